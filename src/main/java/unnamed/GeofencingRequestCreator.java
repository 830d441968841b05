/*
 * Carries a GeofencingRequest through a Parcel as three id-tagged fields: a typed list of
 * ParcelableGeofence (1), the initial trigger int (2) and the version code (1000). The static
 * writer and the instance reader must agree on these ids, and the Creator overrides only forward
 * to them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.ArrayList;

public class GeofencingRequestCreator implements Parcelable.Creator {
    /**
     * The list comes from zzCq and is written with writeTypedList. The reader mirrors this with
     * createTypedList and ParcelableGeofence.CREATOR.
     */
    public static void writeGeofencingRequest(GeofencingRequest request, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeTypedList(parcel, 1, request.zzCq(), false);
        ParcelFieldWriter.writeInt(parcel, 2, request.getInitialTrigger());
        ParcelFieldWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    public GeofencingRequest readGeofencingRequest(Parcel parcel) {
        int initialTrigger = 0;
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        // Stays null when id 1 is absent, so the constructor then gets a null list. An id-1 field
        // replaces it with the decoded list.
        ArrayList geofences = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    geofences = ParcelFieldReader.createTypedList(parcel, header, ParcelableGeofence.CREATOR);
                    break;
                case 2:
                    initialTrigger = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
            }
        }

        // A read that crossed end leaves the position beyond it, and the whole request is
        // rejected.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new GeofencingRequest(versionCode, geofences, initialTrigger);
    }

    public GeofencingRequest[] newGeofencingRequestArray(int size) {
        return new GeofencingRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readGeofencingRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newGeofencingRequestArray(size);
    }
}
