/*
 * Converts a PlaceReport to and from a Parcel as three strings at ids 2 to 4, plus the version
 * code. Unlike the other creators here, the version sits at id 1 rather than 1000. The Creator
 * methods delegate to the typed reader and the array factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

public class PlaceReportCreator
  implements Parcelable.Creator
{
  public static void writePlaceReport(PlaceReport report, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    // The reader takes the version from id 1. An id 1000 field would go to skipUnknownField and
    // leave versionCode at 0.
    ParcelWriter.writeInt(parcel, 1, report.mVersionCode);
    ParcelWriter.writeString(parcel, 2, report.getPlaceId(), false);
    ParcelWriter.writeString(parcel, 3, report.getTag(), false);
    ParcelWriter.writeString(parcel, 4, report.getSource(), false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public PlaceReport readPlaceReport(Parcel parcel)
  {
    int versionCode = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    String source = null;
    String tag = null;
    String placeId = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2: 
        placeId = ParcelReader.createString(parcel, header);
        break;
      case 3: 
        tag = ParcelReader.createString(parcel, header);
        break;
      case 4: 
        // This last case needs no break. Any header with an id outside 1 to 4 is skipped by the
        // default branch.
        source = ParcelReader.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PlaceReport(versionCode, placeId, tag, source);
  }
  
  public PlaceReport[] newPlaceReportArray(int size)
  {
    return new PlaceReport[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readPlaceReport(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newPlaceReportArray(size);
  }
}
