/*
 * Serialises a NearbyAlertFilter into a Parcel under field ids 1 to 5 and 1000. Rebuilds it by
 * reading headers until the end position from validateObjectHeader is reached. Id 3 holds a typed
 * list whose elements are decoded with UserDataType.CREATOR, so it depends on that type's own
 * Parcel format. The Creator methods just forward to the typed reader and the array factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.NearbyAlertFilter;
import com.google.android.gms.location.places.UserDataType;

import java.util.ArrayList;

public class NearbyAlertFilterCreator
  implements Parcelable.Creator
{
  public static void writeNearbyAlertFilter(NearbyAlertFilter filter, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeStringList(parcel, 1, filter.zzaWx, false);
    ParcelWriter.writeIntegerList(parcel, 2, filter.zzaWy, false);
    // Paired with createTypedList and UserDataType.CREATOR in the reader, so changing the element
    // type here requires changing that creator too.
    ParcelWriter.writeTypedList(parcel, 3, filter.zzaWz, false);
    ParcelWriter.writeString(parcel, 4, filter.zzaWA, false);
    ParcelWriter.writeBoolean(parcel, 5, filter.zzaWB);
    ParcelWriter.writeInt(parcel, 1000, filter.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public NearbyAlertFilter readNearbyAlertFilter(Parcel parcel)
  {
    boolean flag = false;
    int end = ParcelReader.validateObjectHeader(parcel);
    String text = null;
    // Left null, like the other lists and text, when its id is absent. flag stays false and
    // versionCode stays 0 in the same case.
    ArrayList userDataTypes = null;
    ArrayList<Integer> placeTypes = null;
    ArrayList<String> placeIds = null;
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
        placeIds = ParcelReader.createStringList(parcel, header);
        break;
      case 2: 
        placeTypes = ParcelReader.createIntegerList(parcel, header);
        break;
      case 3: 
        userDataTypes = ParcelReader.createTypedList(parcel, header, UserDataType.CREATOR);
        break;
      case 4: 
        text = ParcelReader.createString(parcel, header);
        break;
      case 5: 
        flag = ParcelReader.readBoolean(parcel, header);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // The constructor takes placeIds before placeTypes, the reverse of their ids 1 and 2. Check
    // argument order against the constructor, not against the field ids.
    return new NearbyAlertFilter(versionCode, placeIds, placeTypes, userDataTypes, text, flag);
  }
  
  public NearbyAlertFilter[] newNearbyAlertFilterArray(int size)
  {
    return new NearbyAlertFilter[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readNearbyAlertFilter(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newNearbyAlertFilterArray(size);
  }
}
