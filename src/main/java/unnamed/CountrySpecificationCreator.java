/*
 * Converts CountrySpecification to and from a Parcel as tagged fields. writeToParcel opens an
 * object header, writes id 1 as the version code and id 2 as the zzNZ string, then closes the
 * header; createFromParcel reads fields by id until the header's end. The ids on both sides must
 * stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.CountrySpecification;

public class CountrySpecificationCreator implements Parcelable.Creator<CountrySpecification> {

    public static void writeToParcel(CountrySpecification obj, Parcel dest, int flags) {
        int objStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        ParcelWriter.writeString(dest, 2, obj.zzNZ, false);
        ParcelWriter.finishObjectHeader(dest, objStart);
    }

    @Override
    public CountrySpecification createFromParcel(Parcel parcel) {
        int version = 0;
        String code = null;

        // The returned end offset bounds the loop, so data after this object in the parcel is left
        // for the caller.
        int objEnd = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objEnd) {
            int field = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(field)) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    code = ParcelReader.createString(parcel, field);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped; absent fields keep the defaults 0 and
                    // null.
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        // A position past objEnd means a field overran the object; this throws instead of
        // returning a partial object.
        if (parcel.dataPosition() != objEnd) {
            throw new ParcelReadException(
                    "Overread allowed size end=" + objEnd, parcel);
        }
        return new CountrySpecification(version, code);
    }

    @Override
    public CountrySpecification[] newArray(int size) {
        return new CountrySpecification[size];
    }

}
