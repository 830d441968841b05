/*
 * Writes an AccountChangeEvent into a Parcel as numbered fields and rebuilds one from such a
 * Parcel. The Parcelable.Creator overrides forward to the typed read and array methods. The writer
 * and the reader share one numbering: 1 is the version, 2 the long, and 3 to 6 the remaining
 * strings and ints. A number changed on one side must be changed on the other, or the value lands
 * in the wrong constructor argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;

public class AccountChangeEventCreator implements Parcelable.Creator {
    public static void writeAccountChangeEvent(AccountChangeEvent accountChangeEvent, Parcel out, int flags) {
        // The position returned here must be handed back to finishObjectHeader after the last
        // field, so the header can be completed around all six fields.
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, accountChangeEvent.mVersion);
        ParcelWriter.writeLong(out, 2, accountChangeEvent.zzaaQ);
        ParcelWriter.writeString(out, 3, accountChangeEvent.zzaaR, false);
        ParcelWriter.writeInt(out, 4, accountChangeEvent.zzaaS);
        ParcelWriter.writeInt(out, 5, accountChangeEvent.zzaaT);
        ParcelWriter.writeString(out, 6, accountChangeEvent.zzaaU, false);
        ParcelWriter.finishObjectHeader(out, position);
    }

    public AccountChangeEvent readAccountChangeEvent(Parcel parcel) {
        String changeData = null;
        // The returned end bounds the loop below, and every field of this object must lie before
        // it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field whose number never appears keeps its default of 0 or null. For example, a parcel
        // holding only fields 1 and 3 yields id 0 and changeData null.
        long id = 0;
        String accountName = null;
        int changeType = 0;
        int eventIndex = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Fields are matched by number, not by position, so they may come in any order. A
            // repeated number overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    accountName = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    changeType = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    eventIndex = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    changeData = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // A number with no case here, such as 7, goes to skipUnknownField instead of
                    // being stored.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, so equality means the last field
        // ended exactly at the boundary. A position past end throws instead.
        if (parcel.dataPosition() == end) {
            return new AccountChangeEvent(version, id, accountName, changeType, eventIndex, changeData);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public AccountChangeEvent[] newAccountChangeEventArray(int size) {
        return new AccountChangeEvent[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAccountChangeEvent(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newAccountChangeEventArray(i);
    }
}
