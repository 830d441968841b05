/*
 * Writes an AccountChangeEventsRequest as four numbered Parcel fields and reads them back in any
 * order by number. Field 4 nests an Account. The Creator overrides delegate to the typed methods.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;

public class AccountChangeEventsRequestCreator implements Parcelable.Creator {
    public static void writeAccountChangeEventsRequest(AccountChangeEventsRequest accountChangeEventsRequest, Parcel out, int flags) {
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, accountChangeEventsRequest.mVersion);
        ParcelWriter.writeInt(out, 2, accountChangeEventsRequest.zzaaT);
        ParcelWriter.writeString(out, 3, accountChangeEventsRequest.zzaaR, false);
        // flags are passed on to the nested Account's own write. The reader must decode field 4
        // with Account.CREATOR for the two sides to agree.
        ParcelWriter.writeParcelable(out, 4, accountChangeEventsRequest.zzZB, flags, false);
        ParcelWriter.finishObjectHeader(out, position);
    }

    public AccountChangeEventsRequest readAccountChangeEventsRequest(Parcel parcel) {
        // Absent fields leave these defaults in place. A parcel without field 4 builds the request
        // with a null account and version 0 if field 1 is also missing.
        Account account = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        int eventIndex = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field numbers select the target, so a repeated number overwrites the earlier value.
            // Numbers other than 1 to 4 go to skipUnknownField.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    eventIndex = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    accountName = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reaching exactly end means the last field closed on the boundary recorded by
        // validateObjectHeader. Any overshoot throws ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new AccountChangeEventsRequest(version, eventIndex, accountName, account);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public AccountChangeEventsRequest[] newAccountChangeEventsRequestArray(int size) {
        return new AccountChangeEventsRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAccountChangeEventsRequest(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newAccountChangeEventsRequestArray(i);
    }
}
