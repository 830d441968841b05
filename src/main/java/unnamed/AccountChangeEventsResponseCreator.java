/*
 * Writes an AccountChangeEventsResponse as a version plus a typed list of events, and reads it
 * back by field number. Each list element is rebuilt through AccountChangeEvent.CREATOR, so list
 * elements follow that class's own field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.ArrayList;

public class AccountChangeEventsResponseCreator implements Parcelable.Creator {
    public static void writeAccountChangeEventsResponse(AccountChangeEventsResponse accountChangeEventsResponse, Parcel out, int flags) {
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, accountChangeEventsResponse.mVersion);
        // The list is written as field 2, and the reader rebuilds it with
        // AccountChangeEvent.CREATOR. The element type on both sides must match.
        ParcelWriter.writeTypedList(out, 2, accountChangeEventsResponse.zzqD, false);
        ParcelWriter.finishObjectHeader(out, position);
    }

    public AccountChangeEventsResponse readAccountChangeEventsResponse(Parcel parcel) {
        // The raw ArrayList stays null if field 2 never appears, and the response is then
        // constructed with a null list rather than an empty one.
        ArrayList events = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Only numbers 1 and 2 are stored. Any other number goes to skipUnknownField, and a
            // repeated number replaces the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    events = ParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits at or past end, so only an exact match is accepted.
        if (parcel.dataPosition() == end) {
            return new AccountChangeEventsResponse(version, events);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public AccountChangeEventsResponse[] newAccountChangeEventsResponseArray(int size) {
        return new AccountChangeEventsResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAccountChangeEventsResponse(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newAccountChangeEventsResponseArray(i);
    }
}
