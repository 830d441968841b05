/*
 * Writes a PlacePhotoResult as its Status (id 1), the BitmapTeleporter field zzaWU (id 2) and the
 * version code (id 1000). Reads them back in whatever order they appear. The Creator methods
 * forward to readPlacePhotoResult and newPlacePhotoResultArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.location.places.PlacePhotoResult;

public class PlacePhotoResultCreator
  implements Parcelable.Creator
{
  public static void writePlacePhotoResult(PlacePhotoResult result, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeParcelable(parcel, 1, result.getStatus(), flags, false);
    // The reader decodes id 2 with BitmapTeleporter.CREATOR, so this field's type and that creator
    // must stay paired.
    ParcelWriter.writeParcelable(parcel, 2, result.zzaWU, flags, false);
    ParcelWriter.writeInt(parcel, 1000, result.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public PlacePhotoResult readPlacePhotoResult(Parcel parcel)
  {
    int end = ParcelReader.validateObjectHeader(parcel);
    Status status = null;
    BitmapTeleporter teleporter = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
        break;
      case 2: 
        teleporter = ParcelReader.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // A mismatch after the loop means a field was consumed past end. The whole read then throws
    // instead of returning an object.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PlacePhotoResult(versionCode, status, teleporter);
  }
  
  public PlacePhotoResult[] newPlacePhotoResultArray(int size)
  {
    return new PlacePhotoResult[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readPlacePhotoResult(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newPlacePhotoResultArray(size);
  }
}
