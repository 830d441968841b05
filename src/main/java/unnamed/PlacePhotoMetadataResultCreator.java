/*
 * Serialises a PlacePhotoMetadataResult as a Status at id 1, the DataHolder field zzaWS at id 2
 * and the version at id 1000, and reads these back by field id. Both nested objects are decoded
 * with their own CREATOR, so their Parcel formats must match what writeParcelable emits here. The
 * Creator methods delegate to the typed reader and the array factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;

public class PlacePhotoMetadataResultCreator
  implements Parcelable.Creator
{
  public static void writePlacePhotoMetadataResult(PlacePhotoMetadataResult result, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeParcelable(parcel, 1, result.getStatus(), flags, false);
    ParcelWriter.writeParcelable(parcel, 2, result.zzaWS, flags, false);
    ParcelWriter.writeInt(parcel, 1000, result.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public PlacePhotoMetadataResult readPlacePhotoMetadataResult(Parcel parcel)
  {
    int versionCode = 0;
    // status and dataHolder stay null if their ids are missing, and the three-argument constructor
    // receives them as read.
    int end = ParcelReader.validateObjectHeader(parcel);
    Status status = null;
    DataHolder dataHolder = null;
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
        dataHolder = ParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // The loop exits only when the position is at or past end. Inequality here therefore means a
    // nested Parcelable was read beyond this object's bounds.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PlacePhotoMetadataResult(versionCode, status, dataHolder);
  }
  
  public PlacePhotoMetadataResult[] newPlacePhotoMetadataResultArray(int size)
  {
    return new PlacePhotoMetadataResult[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readPlacePhotoMetadataResult(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newPlacePhotoMetadataResultArray(size);
  }
}
