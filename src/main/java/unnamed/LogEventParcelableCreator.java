/*
 * Writes a LogEventParcelable as four numbered Parcel fields: a version, a nested
 * PlayLoggerContext, a byte array and an int array. It reads them back in any order by number. The
 * Creator overrides delegate to the typed read and array methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

public class LogEventParcelableCreator implements Parcelable.Creator {
    public static void writeLogEventParcelable(LogEventParcelable logEventParcelable, Parcel out, int flags) {
        int position = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, logEventParcelable.versionCode);
        // flags reach the nested PlayLoggerContext write. Field 2 must be read back with
        // PlayLoggerContext.CREATOR.
        ParcelWriter.writeParcelable(out, 2, logEventParcelable.zzajL, flags, false);
        ParcelWriter.writeByteArray(out, 3, logEventParcelable.zzajM, false);
        ParcelWriter.writeIntArray(out, 4, logEventParcelable.zzajN, false);
        ParcelWriter.finishObjectHeader(out, position);
    }

    public LogEventParcelable readLogEventParcelable(Parcel parcel) {
        // Each local keeps its default when its field is absent. A parcel holding only fields 1
        // and 3 yields a null context and null codes.
        byte[] bytes = null;
        int version = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        PlayLoggerContext playLoggerContext = null;
        int[] codes = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Dispatch is by field number, so the writer's order does not matter. A repeated
            // number replaces the earlier value, and numbers outside 1 to 4 go to
            // skipUnknownField.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    playLoggerContext = ParcelReader.createParcelable(parcel, header, PlayLoggerContext.CREATOR);
                    break;
                case 3:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    codes = ParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop ends at or past end, so equality confirms the fields filled exactly the
        // declared size. Overshooting throws ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new LogEventParcelable(version, playLoggerContext, bytes, codes);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public LogEventParcelable[] newLogEventParcelableArray(int size) {
        return new LogEventParcelable[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readLogEventParcelable(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newLogEventParcelableArray(i);
    }
}
