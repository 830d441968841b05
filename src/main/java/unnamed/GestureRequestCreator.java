/*
 * Moves a GestureRequest through a Parcel as an Integer list under id 1 and a version code under
 * id 1000, and rebuilds it on read. The writer's writeIntegerList pairs with the reader's
 * createIntegerList, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.GestureRequest;

import java.util.ArrayList;

public class GestureRequestCreator implements Parcelable.Creator {
    public static void writeGestureRequest(GestureRequest request, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeIntegerList(parcel, 1, request.zzCr(), false);
        ParcelFieldWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Ids other than 1 and 1000 are skipped. If id 1 never appears, the constructor gets a null
     * list, and a missing 1000 gives version 0.
     */
    public GestureRequest readGestureRequest(Parcel parcel) {
        ArrayList<Integer> gestures = null;
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    gestures = ParcelFieldReader.createIntegerList(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
            }
        }

        // A read that passed end means the block was malformed, so parsing stops with an
        // exception.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new GestureRequest(versionCode, gestures);
    }

    public GestureRequest[] newGestureRequestArray(int size) {
        return new GestureRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readGestureRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newGestureRequestArray(size);
    }
}
