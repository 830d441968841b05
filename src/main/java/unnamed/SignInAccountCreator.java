/*
 * Writes a SignInAccount as numbered Parcel fields 1, 4, 7 and 8, and rebuilds it by number. The
 * gaps in the numbering are mirrored exactly by the reader's cases. Field 7 nests a
 * GoogleSignInAccount.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public class SignInAccountCreator implements Parcelable.Creator {
    public static void writeSignInAccount(SignInAccount signInAccount, Parcel out, int flags) {
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, signInAccount.versionCode);
        ParcelWriter.writeString(out, 4, signInAccount.zzacn, false);
        // The nested account comes from zzpp() and must be decoded with
        // GoogleSignInAccount.CREATOR on the reading side.
        ParcelWriter.writeParcelable(out, 7, signInAccount.zzpp(), flags, false);
        ParcelWriter.writeString(out, 8, signInAccount.zzVA, false);
        ParcelWriter.finishObjectHeader(out, position);
    }

    public SignInAccount readSignInAccount(Parcel in) {
        GoogleSignInAccount googleSignInAccount = null;
        // Unlike the nested account, which stays null, the two strings default to empty strings
        // rather than null when fields 8 or 4 are absent.
        String id = "";
        String name = "";
        int end = ParcelReader.validateObjectHeader(in);
        int version = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            // Fields 2, 3, 5 and 6 have no case and go to skipUnknownField, like any other
            // unmatched number. A repeated number overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(in, header);
                    break;
                case 4:
                    name = ParcelReader.createString(in, header);
                    break;
                case 7:
                    googleSignInAccount = ParcelReader.createParcelable(in, header, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    id = ParcelReader.createString(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // The fields must end exactly on the boundary from validateObjectHeader, or
        // ParcelReadException is thrown.
        if (in.dataPosition() == end) {
            return new SignInAccount(version, name, googleSignInAccount, id);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public SignInAccount[] newSignInAccountArray(int size) {
        return new SignInAccount[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readSignInAccount(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newSignInAccountArray(i);
    }
}
