/*
 * Encodes CircleOptions as id-tagged Parcel fields and decodes them back, acting as the Creator
 * for that type. Ids 1 to 8 hold, in order, the version code, center, radius as a double, stroke
 * width, stroke color, fill color, z-index and visibility. The reader passes them to the
 * constructor in that same order, and createFromParcel and newArray forward to the typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public class CircleOptionsCreator implements Parcelable.Creator {
    /**
     * Both colors travel as plain ints and the radius as a double. A change to any field's type
     * must be matched in readCircleOptions.
     */
    public static void writeCircleOptions(CircleOptions options, Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, options.getVersionCode());
        ParcelFieldWriter.writeParcelable(parcel, 2, options.getCenter(), flags, false);
        ParcelFieldWriter.writeDouble(parcel, 3, options.getRadius());
        ParcelFieldWriter.writeFloat(parcel, 4, options.getStrokeWidth());
        ParcelFieldWriter.writeInt(parcel, 5, options.getStrokeColor());
        ParcelFieldWriter.writeInt(parcel, 6, options.getFillColor());
        ParcelFieldWriter.writeFloat(parcel, 7, options.getZIndex());
        ParcelFieldWriter.writeBoolean(parcel, 8, options.isVisible());
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * The defaults set here stand for any field missing from the parcel.
     */
    public CircleOptions readCircleOptions(Parcel parcel) {
        float zIndex = 0.0F;
        boolean visible = false;
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        int versionCode = 0;
        LatLng center = null;
        double radius = 0.0D;
        float strokeWidth = 0.0F;
        int strokeColor = 0;
        int fillColor = 0;
        // For example, a parcel holding only ids 2 and 3 yields that center and radius, with
        // version 0, width and z-index 0, both colors 0 and visible false.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    center = ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    radius = ParcelFieldReader.readDouble(parcel, header);
                    break;
                case 4:
                    strokeWidth = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = ParcelFieldReader.readBoolean(parcel, header);
            }
        }

        // A position past end means a field overran the block's declared size, so this throws
        // ParcelParseException instead of returning.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }
        return new CircleOptions(versionCode, center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible);
    }

    public CircleOptions[] newCircleOptionsArray(int size) {
        return new CircleOptions[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readCircleOptions(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCircleOptionsArray(size);
    }
}
