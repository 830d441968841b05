/*
 * Writes TokenData as six numbered Parcel fields: version, token, a boxed Long, two booleans and a
 * string list. It reads them back by field number. The Creator overrides forward to the typed
 * methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;

import java.util.ArrayList;

public class TokenDataCreator implements Parcelable.Creator {
    public static void writeTokenData(TokenData tokenData, Parcel out, int flags) {
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, tokenData.mVersionCode);
        ParcelWriter.writeString(out, 2, tokenData.getToken(), false);
        // The Long is written as a nullable object, paired with readLongObject on the reading
        // side. A primitive write or read would not match it.
        ParcelWriter.writeLongObject(out, 3, tokenData.zzoQ(), false);
        ParcelWriter.writeBoolean(out, 4, tokenData.zzoR());
        ParcelWriter.writeBoolean(out, 5, tokenData.zzoS());
        ParcelWriter.writeStringList(out, 6, tokenData.zzoT(), false);
        ParcelWriter.finishObjectHeader(out, position);
    }

    public TokenData readTokenData(Parcel parcel) {
        // Absent fields keep these defaults. Without field 3, timestamp stays null rather than 0.
        // Without fields 4 and 5, both flags are false, and without field 6, scopes is null.
        ArrayList<String> scopes = null;
        boolean secondFlag = false;
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        Long timestamp = null;
        String token = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Dispatch is by number, so order is free and a repeated number overwrites the earlier
            // value. Unmatched numbers go to skipUnknownField.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    token = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    scopes = ParcelReader.createStringList(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An exact match with end confirms the fields filled the declared size. Overshooting
        // throws ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new TokenData(version, token, timestamp, firstFlag, secondFlag, scopes);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public TokenData[] newTokenDataArray(int size) {
        return new TokenData[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readTokenData(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTokenDataArray(i);
    }
}
