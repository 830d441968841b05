/*
 * Writes a Scope as two numbered Parcel fields, version and name, and rebuilds it by field number.
 * The Creator overrides forward to readScope and newScopeArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class ScopeCreator implements Parcelable.Creator {
    public static void writeScope(Scope scope, Parcel out, int flags) {
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, scope.mVersionCode);
        // The name comes from scope.zzrw() and is read back as field 2 into scopeName.
        ParcelWriter.writeString(out, 2, scope.zzrw(), false);
        ParcelWriter.finishObjectHeader(out, position);
    }

    public Scope readScope(Parcel in) {
        int version = 0;
        int end = ParcelReader.validateObjectHeader(in);
        // If field 2 is missing, the Scope is constructed with a null name. If field 1 is missing,
        // the version is 0.
        String scopeName = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            // Numbers other than 1 and 2 go to skipUnknownField. A repeated number overwrites the
            // earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    scopeName = ParcelReader.createString(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // The position must land exactly on end; having passed it throws.
        if (in.dataPosition() == end) {
            return new Scope(version, scopeName);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Scope[] newScopeArray(int size) {
        return new Scope[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readScope(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newScopeArray(i);
    }
}
