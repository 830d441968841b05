/*
 * Writes a CameraPosition into a Parcel as id-tagged fields and reads one back, acting as its
 * Parcelable.Creator. Unlike the location types, the version code sits under id 1. It is followed
 * by the target LatLng (2), zoom (3), tilt (4) and bearing (5), and writer and reader must keep
 * these ids in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraPositionCreator implements Parcelable.Creator {
    /**
     * All fields go between beginObjectHeader and finishObjectHeader, and the second call needs
     * the start offset returned by the first.
     */
    public static void writeCameraPosition(CameraPosition position, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, position.getVersionCode());
        ParcelFieldWriter.writeParcelable(parcel, 2, position.target, flags, false);
        ParcelFieldWriter.writeFloat(parcel, 3, position.zoom);
        ParcelFieldWriter.writeFloat(parcel, 4, position.tilt);
        ParcelFieldWriter.writeFloat(parcel, 5, position.bearing);
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    public CameraPosition readCameraPosition(Parcel parcel) {
        float tilt = 0.0F;
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        int versionCode = 0;
        LatLng target = null;
        float bearing = 0.0F;
        float zoom = 0.0F;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                // Although it is listed first, this branch runs only for ids other than 1 to 5. A
                // missing field leaves zoom, tilt and bearing at 0 and target null.
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    target = ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = ParcelFieldReader.readFloat(parcel, header);
            }
        }

        // A position beyond end means the last field read overran its block, so the parse fails
        // here.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new CameraPosition(versionCode, target, zoom, tilt, bearing);
    }

    public CameraPosition[] newCameraPositionArray(int size) {
        return new CameraPosition[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readCameraPosition(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCameraPositionArray(size);
    }
}
