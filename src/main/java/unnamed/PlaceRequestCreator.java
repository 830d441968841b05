/*
 * Serialises a PlaceRequest as a nested PlaceFilter (id 2), interval (3), priority (4), expiration
 * time (5) and version (1000). Rebuilds it from whichever of those ids the parcel contains.
 * Missing fields take defaults set before the loop, which are not all zero. The Creator methods
 * forward to readPlaceRequest and newPlaceRequestArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceRequest;

public class PlaceRequestCreator
  implements Parcelable.Creator
{
  public static void writePlaceRequest(PlaceRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    // Numbering starts at 2. The reader has no case for id 1, so such a field would be skipped.
    ParcelWriter.writeParcelable(parcel, 2, request.zzCH(), flags, false);
    ParcelWriter.writeLong(parcel, 3, request.getInterval());
    ParcelWriter.writeInt(parcel, 4, request.getPriority());
    ParcelWriter.writeLong(parcel, 5, request.getExpirationTime());
    ParcelWriter.writeInt(parcel, 1000, request.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public PlaceRequest readPlaceRequest(Parcel parcel)
  {
    int versionCode = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    PlaceFilter placeFilter = null;
    // interval falls back to PlaceRequest.zzaXa when id 3 is absent, and priority falls back to
    // 102 when id 4 is absent.
    long interval = PlaceRequest.zzaXa;
    int priority = 102;
    // A request without id 5 never reaches its expiration time.
    long expirationTime = Long.MAX_VALUE;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 2: 
        placeFilter = ParcelReader.createParcelable(parcel, header, PlaceFilter.CREATOR);
        break;
      case 3: 
        interval = ParcelReader.readLong(parcel, header);
        break;
      case 4: 
        priority = ParcelReader.readInt(parcel, header);
        break;
      case 5: 
        expirationTime = ParcelReader.readLong(parcel, header);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // A parcel holding only id 1000 yields a request with a null filter, interval zzaXa, priority
    // 102 and expiration Long.MAX_VALUE.
    return new PlaceRequest(versionCode, placeFilter, interval, priority, expirationTime);
  }
  
  public PlaceRequest[] newPlaceRequestArray(int size)
  {
    return new PlaceRequest[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readPlaceRequest(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newPlaceRequestArray(size);
  }
}
