/*
 * Converts a NearbyAlertRequest to and from a Parcel using seven numbered fields plus the version
 * code at 1000. The writer takes values from the request's accessors, including zzCC, zzCG, zzCH,
 * zzCI, zzCJ and zzCK. The reader restores them into named locals by field id before calling the
 * eight-argument constructor. The nested PlaceFilter and NearbyAlertFilter are decoded through
 * their own CREATORs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.NearbyAlertFilter;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;

public class NearbyAlertRequestCreator
  implements Parcelable.Creator
{
  public static void writeNearbyAlertRequest(NearbyAlertRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    // Ids 1 and 2 carry zzCC and zzCG, and the reader puts them into alertType and alertDelay, so
    // both sides must keep this mapping.
    ParcelWriter.writeInt(parcel, 1, request.zzCC());
    ParcelWriter.writeInt(parcel, 2, request.zzCG());
    ParcelWriter.writeParcelable(parcel, 3, request.zzCH(), flags, false);
    ParcelWriter.writeParcelable(parcel, 4, request.zzCI(), flags, false);
    ParcelWriter.writeBoolean(parcel, 5, request.zzCJ());
    ParcelWriter.writeInt(parcel, 6, request.zzCK());
    ParcelWriter.writeInt(parcel, 7, request.getPriority());
    ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public NearbyAlertRequest readNearbyAlertRequest(Parcel parcel)
  {
    int versionCode = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    // Unlike the other locals, a missing id 7 yields priority 110 and a missing id 2 yields
    // alertDelay -1, not 0.
    int priority = 110;
    NearbyAlertFilter nearbyAlertFilter = null;
    int alertSetting = 0;
    boolean flag = false;
    PlaceFilter placeFilter = null;
    int alertDelay = -1;
    int alertType = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        alertType = ParcelReader.readInt(parcel, header);
        break;
      case 2: 
        alertDelay = ParcelReader.readInt(parcel, header);
        break;
      case 3: 
        placeFilter = ParcelReader.createParcelable(parcel, header, PlaceFilter.CREATOR);
        break;
      case 4: 
        nearbyAlertFilter = ParcelReader.createParcelable(parcel, header, NearbyAlertFilter.CREATOR);
        break;
      case 5: 
        flag = ParcelReader.readBoolean(parcel, header);
        break;
      case 6: 
        alertSetting = ParcelReader.readInt(parcel, header);
        break;
      case 7: 
        priority = ParcelReader.readInt(parcel, header);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // After the version code, the arguments follow ids 1 to 7 in order. A parcel with only id 1000
    // therefore produces a request with null filters, priority 110 and alertDelay -1.
    return new NearbyAlertRequest(versionCode, alertType, alertDelay, placeFilter, nearbyAlertFilter, flag, alertSetting, priority);
  }
  
  public NearbyAlertRequest[] newNearbyAlertRequestArray(int size)
  {
    return new NearbyAlertRequest[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readNearbyAlertRequest(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newNearbyAlertRequestArray(size);
  }
}
