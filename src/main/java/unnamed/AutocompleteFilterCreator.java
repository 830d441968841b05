/*
 * Writes an AutocompleteFilter into a Parcel as id-tagged fields: 1 for the boolean zzaWu, 2 for
 * the integer list zzaWv and 1000 for the version. Reads them back in any order by switching on
 * each field id. The Creator methods forward to the typed reader and the array factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AutocompleteFilter;

import java.util.ArrayList;

public class AutocompleteFilterCreator
  implements Parcelable.Creator
{
  public static void writeAutocompleteFilter(AutocompleteFilter filter, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeBoolean(parcel, 1, filter.zzaWu);
    ParcelWriter.writeIntegerList(parcel, 2, filter.zzaWv, false);
    ParcelWriter.writeInt(parcel, 1000, filter.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public AutocompleteFilter readAutocompleteFilter(Parcel parcel)
  {
    int versionCode = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    ArrayList<Integer> placeTypes = null;
    // Stays false when the parcel lacks id 1. Likewise, placeTypes stays null without id 2 and
    // versionCode stays 0 without id 1000.
    boolean flag = false;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        flag = ParcelReader.readBoolean(parcel, header);
        break;
      case 2: 
        placeTypes = ParcelReader.createIntegerList(parcel, header);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // Reaching this check past end means the last field overran the bounds set by
    // validateObjectHeader, so the read is rejected with ParcelReadException.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new AutocompleteFilter(versionCode, flag, placeTypes);
  }
  
  public AutocompleteFilter[] newAutocompleteFilterArray(int size)
  {
    return new AutocompleteFilter[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readAutocompleteFilter(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newAutocompleteFilterArray(size);
  }
}
