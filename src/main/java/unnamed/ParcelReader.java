/*
 * Static readers that undo ParcelWriter's encoding. A caller reads a header, picks the field by
 * getFieldId and passes the header to the matching read, or to skipUnknownField. Each read works
 * out the field's size from the header, reads the value, then seeks to the field's end, so the
 * parcel stays aligned on the next header. validateObjectHeader returns the end position that the
 * caller loops up to.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads what ParcelWriter writes: each read takes the field's header, reads the value and leaves
 * the position at the field's end as its size gives it.
 */
public class ParcelReader {

    /**
     * The package-private constructor lets ParcelFieldReader extend this class; everything else
     * here is static.
     */
    ParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // The id lives in the low 16 bits; e.g. header 0x00040003 is field 3 with size 4.
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        // A high half of 0xFFFF marks the long form, whose size is the next int. Otherwise the
        // unsigned shift gives the high half itself as the size, e.g. 0x00080002 gives 8.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object's header and returns the position at which the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        // Any other leading id means the parcel is not positioned at an object in this encoding.
        if (getFieldId(header) != ParcelWriter.OBJECT_HEADER) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int size = readSize(parcel, header);
        // The end is measured from just after the size word, the same point from which finishField
        // counts.
        return parcel.dataPosition() + size;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the value without reading it, so ids the caller does not handle are passed
        // over.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static <T> T readSized(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        // A null written on request is a short header of size 0; a value, even an empty one,
        // always has the long form.
        T value = header >>> 16 == 0 ? null : reader.apply(parcel);
        // Seeking to the recorded end, not to wherever the reader stopped, keeps the next
        // readHeader on a header whatever the reader consumed.
        parcel.setDataPosition(end);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readInt);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int reads as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readLong);
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readLong);
    }

    public static float readFloat(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readFloat);
    }

    public static double readDouble(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readDouble);
    }

    public static String createString(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readString);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createByteArray);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createIntArray);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, in -> in.createTypedArrayList(creator));
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createStringArrayList);
    }

    public static ArrayList<Integer> createIntegerList(Parcel parcel, int header) {
        return readSized(parcel, header, in -> {
            // Mirrors writeIntegerList: a count, then that many ints.
            int count = in.readInt();
            ArrayList<Integer> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                list.add(in.readInt());
            }
            return list;
        });
    }
}
