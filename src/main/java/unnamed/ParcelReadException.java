package unnamed;

import android.os.Parcel;

/**
 * Thrown when a parcel does not hold the object a reader expects.
 */
public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
