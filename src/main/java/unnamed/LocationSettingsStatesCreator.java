/*
 * Encodes LocationSettingsStates as six booleans plus a version code and decodes them back. Ids 1
 * to 3 hold whether GPS, network location and BLE are usable, ids 4 to 6 whether each is present,
 * and id 1000 holds the version. The reader passes them to the constructor in id order, after the
 * version.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsStates;

public class LocationSettingsStatesCreator implements Parcelable.Creator {
    /**
     * Each flag comes from its own getter and goes under a fixed id. Write order matters only in
     * that every write must sit between the begin and finish calls.
     */
    public static void writeLocationSettingsStates(LocationSettingsStates states, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeBoolean(parcel, 1, states.isGpsUsable());
        ParcelFieldWriter.writeBoolean(parcel, 2, states.isNetworkLocationUsable());
        ParcelFieldWriter.writeBoolean(parcel, 3, states.isBleUsable());
        ParcelFieldWriter.writeBoolean(parcel, 4, states.isGpsPresent());
        ParcelFieldWriter.writeBoolean(parcel, 5, states.isNetworkLocationPresent());
        ParcelFieldWriter.writeBoolean(parcel, 6, states.isBlePresent());
        ParcelFieldWriter.writeInt(parcel, 1000, states.getVersionCode());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Every flag defaults to false, so a missing id reads as not usable or not present.
     */
    public LocationSettingsStates readLocationSettingsStates(Parcel parcel) {
        boolean blePresent = false;
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        boolean networkLocationPresent = false;
        boolean gpsPresent = false;
        boolean bleUsable = false;
        boolean networkLocationUsable = false;
        boolean gpsUsable = false;
        int versionCode = 0;
        // For example, a parcel with ids 1 and 4 true and 1000 set to 1 yields gpsUsable and
        // gpsPresent true, the other four false, and version 1.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    gpsUsable = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 2:
                    networkLocationUsable = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 3:
                    bleUsable = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 4:
                    gpsPresent = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 5:
                    networkLocationPresent = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 6:
                    blePresent = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
            }
        }

        // Leaving the loop beyond end means a field read overran the block, so no object is built.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new LocationSettingsStates(versionCode, gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
    }

    public LocationSettingsStates[] newLocationSettingsStatesArray(int size) {
        return new LocationSettingsStates[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readLocationSettingsStates(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newLocationSettingsStatesArray(size);
    }
}
