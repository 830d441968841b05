/*
 * Writes a UserDataType as the string zzNR (id 1), the int zzaXs (id 2) and the version code (id
 * 1000). Reads them back into typeName, typeId and versionCode by field id. The Creator methods
 * forward to the typed reader and the array factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.UserDataType;

public class UserDataTypeCreator
  implements Parcelable.Creator
{
  public static void writeUserDataType(UserDataType type, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, type.zzNR, false);
    ParcelWriter.writeInt(parcel, 2, type.zzaXs);
    ParcelWriter.writeInt(parcel, 1000, type.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public UserDataType readUserDataType(Parcel parcel)
  {
    // typeId and versionCode default to 0, and typeName to null, when their ids are absent. A
    // repeated id keeps its last value.
    int typeId = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    String typeName = null;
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
        typeName = ParcelReader.createString(parcel, header);
        break;
      case 2: 
        typeId = ParcelReader.readInt(parcel, header);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // Reaching here past end means a field overran the object, which aborts the read with
    // ParcelReadException.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new UserDataType(versionCode, typeName, typeId);
  }
  
  public UserDataType[] newUserDataTypeArray(int size)
  {
    return new UserDataType[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readUserDataType(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newUserDataTypeArray(size);
  }
}
