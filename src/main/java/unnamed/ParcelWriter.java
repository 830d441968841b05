package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Writes an object as a run of fields, each led by one int header holding its id in the low 16
 * bits and its size in the high 16; where those read 0xFFFF, the size is the int that follows.
 * Fixed-size values take the short form; strings, objects, arrays and lists the long one, their
 * size patched in once written, as is the object's own header. A null value writes no field,
 * unless writeNull asks for an empty one.
 */
public class ParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;

    ParcelWriter() {
    }

    /** Starts the object's header and returns the position that finishObjectHeader patches from. */
    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /** Patches the object's size: the bytes from its start to the current position. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static <T> void writeSized(Parcel parcel, int id, T value, boolean writeNull, BiConsumer<Parcel, T> writer) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        writer.accept(parcel, value);
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, Parcel::writeLong);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, Parcel::writeString);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, Parcel::writeByteArray);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, Parcel::writeIntArray);
    }

    /** The object writes itself with the caller's flags. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, (out, item) -> item.writeToParcel(out, flags));
    }

    /** A count, then each element as its own writeToParcel writes it. */
    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, Parcel::writeTypedList);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, Parcel::writeStringList);
    }

    public static void writeIntegerList(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        writeSized(parcel, id, value, writeNull, (out, list) -> {
            out.writeInt(list.size());
            for (Integer item : list) {
                out.writeInt(item);
            }
        });
    }
}
