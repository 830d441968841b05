/*
 * Writes a PlaceFilter to a Parcel under ids 1, 3, 4, 6 and 1000, and reads it back by dispatching
 * on each field's id. UserDataType entries in id 4 are decoded with UserDataType.CREATOR. The
 * Creator interface methods forward to readPlaceFilter and newPlaceFilterArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.UserDataType;

import java.util.ArrayList;

public class PlaceFilterCreator
  implements Parcelable.Creator
{
  public static void writePlaceFilter(PlaceFilter filter, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    // Ids 2 and 5 are not used. The reader has no case for them, so a parcel carrying either would
    // have it passed to skipUnknownField.
    ParcelWriter.writeIntegerList(parcel, 1, filter.zzaWy, false);
    ParcelWriter.writeBoolean(parcel, 3, filter.zzaWO);
    ParcelWriter.writeTypedList(parcel, 4, filter.zzaWz, false);
    ParcelWriter.writeStringList(parcel, 6, filter.zzaWx, false);
    ParcelWriter.writeInt(parcel, 1000, filter.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public PlaceFilter readPlaceFilter(Parcel parcel)
  {
    boolean flag = false;
    int end = ParcelReader.validateObjectHeader(parcel);
    ArrayList<String> placeIds = null;
    ArrayList userDataTypes = null;
    ArrayList<Integer> placeTypes = null;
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
        placeTypes = ParcelReader.createIntegerList(parcel, header);
        break;
      case 3: 
        flag = ParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        userDataTypes = ParcelReader.createTypedList(parcel, header, UserDataType.CREATOR);
        break;
      case 6: 
        placeIds = ParcelReader.createStringList(parcel, header);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // The constructor order is placeTypes, flag, placeIds, userDataTypes, which is ids 1, 3, 6, 4.
    // Moving an argument must follow the constructor, not the id sequence. Absent lists arrive as
    // null.
    return new PlaceFilter(versionCode, placeTypes, flag, placeIds, userDataTypes);
  }
  
  public PlaceFilter[] newPlaceFilterArray(int size)
  {
    return new PlaceFilter[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readPlaceFilter(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newPlaceFilterArray(size);
  }
}
