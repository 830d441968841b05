/*
 * Converts a UserAddressRequest to and from a Parcel as two tagged fields: id 1 is the version
 * code and id 2 is the zzaTK list of CountrySpecification. createFromParcel reads fields by id up
 * to the header's end and rebuilds the list through CountrySpecification.CREATOR, so the element
 * format comes from that creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.ArrayList;

public class UserAddressRequestCreator implements Parcelable.Creator<UserAddressRequest> {

    public static void writeToParcel(UserAddressRequest obj, Parcel dest, int flags) {
        int objStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        // writeTypedList pairs with createTypedList on the read side; both must use id 2.
        ParcelWriter.writeTypedList(dest, 2, obj.zzaTK, false);
        ParcelWriter.finishObjectHeader(dest, objStart);
    }

    @Override
    public UserAddressRequest createFromParcel(Parcel parcel) {
        int version = 0;
        // Stays null when id 2 is absent, so the constructor then receives null rather than an
        // empty list.
        ArrayList<CountrySpecification> specs = null;

        int objEnd = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objEnd) {
            int field = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(field)) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    specs = ParcelReader.createTypedList(parcel, field, CountrySpecification.CREATOR);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped, leaving their defaults in place.
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        // A position past objEnd means a field overran the object; this throws instead of
        // returning a partial request.
        if (parcel.dataPosition() != objEnd) {
            throw new ParcelReadException(
                    "Overread allowed size end=" + objEnd, parcel);
        }
        return new UserAddressRequest(version, specs);
    }

    @Override
    public UserAddressRequest[] newArray(int size) {
        return new UserAddressRequest[size];
    }

}
