package unnamed;

/**
 * Converts between nullable Booleans and a tri-state byte (1 = true, 0 = false, -1 = null).
 */
public final class BooleanByteConverter {

    /**
     * Example: null gives -1, true gives 1, false gives 0.
     */
    public static byte booleanToByte(Boolean value) {
        if (value == null) {
            return (byte) -1;
        }

        return value ? (byte) 1 : (byte) 0;
    }

    /**
     * Any byte other than 0 or 1, not only -1, reads back as null.
     */
    public static Boolean byteToBoolean(byte value) {
        switch (value) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
