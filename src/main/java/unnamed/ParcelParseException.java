package unnamed;

import android.os.Parcel;

/**
 * The ParcelFieldReader family's name for ParcelReadException.
 */
public class ParcelParseException extends ParcelReadException {
    public ParcelParseException(String message, Parcel parcel) {
        super(message, parcel);
    }
}
