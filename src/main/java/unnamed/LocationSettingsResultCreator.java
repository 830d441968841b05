/*
 * Carries a LocationSettingsResult through a Parcel as a nested Status (id 1), a nested
 * LocationSettingsStates (id 2) and a version code (id 1000). Each nested object is written with
 * writeParcelable and read back with createParcelable and its own CREATOR. The typed writer and
 * reader must keep these three ids in step, and the Creator overrides only forward to them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public class LocationSettingsResultCreator implements Parcelable.Creator {
    /**
     * The flags argument is handed on to both nested writes.
     */
    public static void writeLocationSettingsResult(LocationSettingsResult result, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeParcelable(parcel, 1, result.getStatus(), flags, false);
        ParcelFieldWriter.writeParcelable(parcel, 2, result.getLocationSettingsStates(), flags, false);
        ParcelFieldWriter.writeInt(parcel, 1000, result.getVersionCode());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * If the Status or states field is missing, the constructor gets null for it. A repeated id
     * keeps the last decoded object.
     */
    public LocationSettingsResult readLocationSettingsResult(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Status status = null;
        LocationSettingsStates states = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    status = ParcelFieldReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    states = ParcelFieldReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                    break;
                case 1000:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
            }
        }

        // Overrunning end while reading either nested object leaves the position past it and
        // throws.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new LocationSettingsResult(versionCode, status, states);
    }

    public LocationSettingsResult[] newLocationSettingsResultArray(int size) {
        return new LocationSettingsResult[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readLocationSettingsResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newLocationSettingsResultArray(size);
    }
}
