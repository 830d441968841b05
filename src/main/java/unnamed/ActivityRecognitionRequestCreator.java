/*
 * Writes an ActivityRecognitionRequest into a Parcel as a block of id-tagged fields and rebuilds
 * it from one, acting as the Parcelable.Creator for that type. Writer and reader must agree on
 * every id: 1 is the interval, 2 and 6 the two flags, 3 the WorkSource, 4 the tag, 5 the int
 * array, 7 the account name and 1000 the version code. createFromParcel and newArray just forward
 * to the typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.ActivityRecognitionRequest;

public class ActivityRecognitionRequestCreator implements Parcelable.Creator {
    /**
     * Keeps the start offset from beginObjectHeader so finishObjectHeader can close the block, and
     * every field write must sit between the two calls. Write order need not match the reader,
     * which dispatches by id.
     */
    public static void writeActivityRecognitionRequest(ActivityRecognitionRequest request, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeLong(parcel, 1, request.getIntervalMillis());
        ParcelFieldWriter.writeBoolean(parcel, 2, request.zzCm());
        ParcelFieldWriter.writeParcelable(parcel, 3, request.zzCn(), flags, false);
        ParcelFieldWriter.writeString(parcel, 4, request.getTag(), false);
        ParcelFieldWriter.writeIntArray(parcel, 5, request.zzCo(), false);
        ParcelFieldWriter.writeBoolean(parcel, 6, request.zzCp());
        ParcelFieldWriter.writeString(parcel, 7, request.getAccountName(), false);
        ParcelFieldWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * A field that never appears keeps the default set here. For example, a parcel holding only
     * ids 1 and 1000 gives that interval and version, both flags false and every reference null.
     */
    public ActivityRecognitionRequest readActivityRecognitionRequest(Parcel parcel) {
        boolean secondFlag = false;
        String accountName = null;
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        long intervalMillis = 0L;
        int[] intArray = null;
        String tag = null;
        WorkSource workSource = null;
        boolean firstFlag = false;
        int versionCode = 0;
        // Fields are read in any order. A repeated id overwrites the earlier value, and an unknown
        // id is skipped rather than failing.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    intervalMillis = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 2:
                    firstFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 3:
                    workSource = ParcelFieldReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 4:
                    tag = ParcelFieldReader.createString(parcel, header);
                    break;
                case 5:
                    intArray = ParcelFieldReader.createIntArray(parcel, header);
                    break;
                case 6:
                    secondFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 7:
                    accountName = ParcelFieldReader.createString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
            }
        }

        // The loop stops only at or past end, so a mismatch means a field read ran past the block,
        // and the parse is rejected.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new ActivityRecognitionRequest(versionCode, intervalMillis, firstFlag, workSource, tag, intArray, secondFlag, accountName);
    }

    public ActivityRecognitionRequest[] newActivityRecognitionRequestArray(int size) {
        return new ActivityRecognitionRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readActivityRecognitionRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newActivityRecognitionRequestArray(size);
    }
}
