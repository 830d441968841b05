/*
 * Serializes a LocationSettingsRequest as a typed list of LocationRequest (id 1), two booleans
 * (ids 2 and 3) and a version code (id 1000), and decodes it back. The two flags are told apart
 * only by id, so swapping their ids on one side alone would swap their values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public class LocationSettingsRequestCreator implements Parcelable.Creator {
    /**
     * The list under id 1 comes from zzyj and the flags from zzCs and zzCt, all written between
     * the begin and finish calls of one header.
     */
    public static void writeLocationSettingsRequest(LocationSettingsRequest request, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeTypedList(parcel, 1, request.zzyj(), false);
        ParcelFieldWriter.writeBoolean(parcel, 2, request.zzCs());
        ParcelFieldWriter.writeBoolean(parcel, 3, request.zzCt());
        ParcelFieldWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Missing fields fall back to null for the list and false for both flags. For example, a
     * parcel with only id 2 set true gives firstFlag true and secondFlag false.
     */
    public LocationSettingsRequest readLocationSettingsRequest(Parcel parcel) {
        boolean secondFlag = false;
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        ArrayList locationRequests = null;
        boolean firstFlag = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    locationRequests = ParcelFieldReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 3:
                    // Id 3 carries the value from zzCt, passed to the constructor as its fourth
                    // argument.
                    secondFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
            }
        }

        // The position lands past end only if a field read overran the block, and that is treated
        // as a malformed parcel.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new LocationSettingsRequest(versionCode, locationRequests, firstFlag, secondFlag);
    }

    public LocationSettingsRequest[] newLocationSettingsRequestArray(int size) {
        return new LocationSettingsRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readLocationSettingsRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newLocationSettingsRequestArray(size);
    }
}
