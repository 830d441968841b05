/*
 * Writes a Status as numbered Parcel fields and reads it back by number. The code, message and
 * PendingIntent use fields 1 to 3, and the version uses field 1000.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public class StatusCreator implements Parcelable.Creator {
    public static void writeStatus(Status status, Parcel out, int flags) {
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, status.getStatusCode());
        ParcelWriter.writeString(out, 2, status.getStatusMessage(), false);
        ParcelWriter.writeParcelable(out, 3, status.zzrx(), flags, false);
        // The version is written last with number 1000. The reader matches it by number, so its
        // place in the stream does not matter.
        ParcelWriter.writeInt(out, 1000, status.getVersionCode());
        ParcelWriter.finishObjectHeader(out, position);
    }

    public Status readStatus(Parcel parcel) {
        // Absent fields keep these defaults. A parcel with only field 1 yields a status with a
        // null message, a null intent and version 0.
        PendingIntent pendingIntent = null;
        int version = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        String statusMessage = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusMessage = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                // This case must stay at 1000 to match the writer. Any other unmatched number goes
                // to skipUnknownField.
                case 1000:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits at or beyond end, so only an exact landing builds the Status.
        if (parcel.dataPosition() == end) {
            return new Status(version, statusCode, statusMessage, pendingIntent);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Status[] newStatusArray(int size) {
        return new Status[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readStatus(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newStatusArray(i);
    }
}
