/*
 * Converts UserAddress to and from a Parcel as tagged fields. writeToParcel writes ids 1 to 16
 * inside an object header, and createFromParcel reads them back by id into locals before calling
 * the sixteen-argument constructor. The reader does not care about the order fields arrive in, but
 * each id must name the same member on both sides, and constructor argument order must follow ids
 * 1 through 16.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public class UserAddressCreator implements Parcelable.Creator<UserAddress> {

    public static void writeToParcel(UserAddress obj, Parcel dest, int flags) {
        // objStart marks where this object begins; finishObjectHeader below needs it to close the
        // same object.
        int objStart = ParcelWriter.beginObjectHeader(dest);
        // Id 1 carries the version code, which becomes the first constructor argument.
        ParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        ParcelWriter.writeString(dest, 2, obj.name, false);
        ParcelWriter.writeString(dest, 3, obj.zzaTN, false);
        ParcelWriter.writeString(dest, 4, obj.zzaTO, false);
        ParcelWriter.writeString(dest, 5, obj.zzaTP, false);
        ParcelWriter.writeString(dest, 6, obj.zzaTQ, false);
        ParcelWriter.writeString(dest, 7, obj.zzaTR, false);
        ParcelWriter.writeString(dest, 8, obj.zzaTS, false);
        ParcelWriter.writeString(dest, 9, obj.zzaTT, false);
        // Id 10 carries zzNZ; the reader stores it as countryCode.
        ParcelWriter.writeString(dest, 10, obj.zzNZ, false);
        ParcelWriter.writeString(dest, 11, obj.zzaTU, false);
        ParcelWriter.writeString(dest, 12, obj.zzaTV, false);
        ParcelWriter.writeString(dest, 13, obj.phoneNumber, false);
        // Id 14 is the only boolean; it is written with writeBoolean and must be read with
        // readBoolean, not createString.
        ParcelWriter.writeBoolean(dest, 14, obj.zzaTW);
        ParcelWriter.writeString(dest, 15, obj.zzaTX, false);
        ParcelWriter.writeString(dest, 16, obj.zzaTY, false);
        // Every write between beginObjectHeader and this call belongs to the object the reader
        // bounds with objEnd.
        ParcelWriter.finishObjectHeader(dest, objStart);
    }

    @Override
    public UserAddress createFromParcel(Parcel parcel) {
        // The end offset is read first so the loop below stops at this object's boundary.
        int objEnd = ParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any id that never appears: 0, null and false.
        int version = 0;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String address4 = null;
        String address5 = null;
        String address6 = null;
        String address7 = null;
        String countryCode = null;
        // Locals follow wire ids, not content: address8 is id 11, after countryCode at id 10.
        String address8 = null;
        String address9 = null;
        String phoneNumber = null;
        boolean flag = false;
        String address10 = null;
        String address11 = null;
        // Each pass reads one field header and dispatches on its id; an id seen twice keeps its
        // last value.
        while (parcel.dataPosition() < objEnd) {
            int field = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(field)) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    name = ParcelReader.createString(parcel, field);
                    break;
                case 3:
                    address1 = ParcelReader.createString(parcel, field);
                    break;
                case 4:
                    address2 = ParcelReader.createString(parcel, field);
                    break;
                case 5:
                    address3 = ParcelReader.createString(parcel, field);
                    break;
                case 6:
                    address4 = ParcelReader.createString(parcel, field);
                    break;
                case 7:
                    address5 = ParcelReader.createString(parcel, field);
                    break;
                case 8:
                    address6 = ParcelReader.createString(parcel, field);
                    break;
                case 9:
                    address7 = ParcelReader.createString(parcel, field);
                    break;
                case 10:
                    countryCode = ParcelReader.createString(parcel, field);
                    break;
                case 11:
                    address8 = ParcelReader.createString(parcel, field);
                    break;
                case 12:
                    address9 = ParcelReader.createString(parcel, field);
                    break;
                case 13:
                    phoneNumber = ParcelReader.createString(parcel, field);
                    break;
                case 14:
                    flag = ParcelReader.readBoolean(parcel, field);
                    break;
                case 15:
                    address10 = ParcelReader.createString(parcel, field);
                    break;
                case 16:
                    address11 = ParcelReader.createString(parcel, field);
                    break;
                default:
                    // Ids outside 1 to 16 are skipped rather than failing the read.
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // A field that ran past objEnd leaves the position beyond it; throwing stops a corrupt
        // parcel from yielding a UserAddress.
        if (parcel.dataPosition() != objEnd) {
            throw new ParcelReadException("Overread allowed size end=" + objEnd, parcel);
        }
        // Positions must mirror ids: countryCode (id 10) is tenth and flag (id 14) fourteenth, so
        // swapping two locals silently swaps their values.
        return new UserAddress(version, name, address1, address2, address3, address4, address5, address6,
                address7, countryCode, address8, address9, phoneNumber, flag, address10, address11);
    }

    @Override
    public UserAddress[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays; every element starts as null.
        return new UserAddress[size];
    }

}
