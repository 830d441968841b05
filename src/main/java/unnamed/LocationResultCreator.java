/*
 * Parcels a LocationResult as a typed list of android Location objects (id 1) plus a version code
 * (id 1000), and reads it back through Location.CREATOR. The Creator overrides delegate to the
 * typed methods.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public class LocationResultCreator implements Parcelable.Creator {
    public static void writeLocationResult(LocationResult result, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeTypedList(parcel, 1, result.getLocations(), false);
        ParcelFieldWriter.writeInt(parcel, 1000, result.getVersionCode());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    public LocationResult readLocationResult(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        // Unlike the other readers, the list starts as LocationResult.zzaVt rather than null. A
        // parcel without id 1 therefore yields that value instead of a null list.
        List locations = LocationResult.zzaVt;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    locations = ParcelFieldReader.createTypedList(parcel, header, Location.CREATOR);
                    break;
                case 1000:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
            }
        }

        // Only a field read that ran past end can leave the position unequal here, and that aborts
        // the parse.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new LocationResult(versionCode, locations);
    }

    public LocationResult[] newLocationResultArray(int size) {
        return new LocationResult[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readLocationResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newLocationResultArray(size);
    }
}
