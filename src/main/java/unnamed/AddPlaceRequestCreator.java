/*
 * Converts AddPlaceRequest objects to and from a Parcel as id-tagged fields wrapped in an object
 * header. writeAddPlaceRequest emits ids 1 to 6, plus 1000 for the version code.
 * readAddPlaceRequest matches each id it meets to a local, so the two methods must keep the same
 * id for each field. The Parcelable.Creator methods only delegate to the typed reader and the
 * array factory.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class AddPlaceRequestCreator
  implements Parcelable.Creator
{
  public static void writeAddPlaceRequest(AddPlaceRequest request, Parcel parcel, int flags)
  {
    // The position returned here is handed to finishObjectHeader after the last field, so every
    // field write has to sit between these two calls.
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, request.getName(), false);
    ParcelWriter.writeParcelable(parcel, 2, request.getLatLng(), flags, false);
    ParcelWriter.writeString(parcel, 3, request.getAddress(), false);
    ParcelWriter.writeIntegerList(parcel, 4, request.getPlaceTypes(), false);
    ParcelWriter.writeString(parcel, 5, request.getPhoneNumber(), false);
    ParcelWriter.writeParcelable(parcel, 6, request.getWebsiteUri(), flags, false);
    ParcelWriter.writeInt(parcel, 1000, request.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public AddPlaceRequest readAddPlaceRequest(Parcel parcel)
  {
    int versionCode = 0;
    // end is the position where this object's fields stop. A field missing from the parcel keeps
    // the null or 0 set below, and a repeated id overwrites the earlier value.
    int end = ParcelReader.validateObjectHeader(parcel);
    String phoneNumber = null;
    Uri websiteUri = null;
    String address = null;
    ArrayList<Integer> placeTypes = null;
    LatLng latLng = null;
    String name = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        // Ids not listed in this switch go to skipUnknownField, so the loop can move on to the
        // next header instead of failing.
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        name = ParcelReader.createString(parcel, header);
        break;
      case 2: 
        latLng = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        break;
      case 3: 
        address = ParcelReader.createString(parcel, header);
        break;
      case 4: 
        placeTypes = ParcelReader.createIntegerList(parcel, header);
        break;
      case 5: 
        phoneNumber = ParcelReader.createString(parcel, header);
        break;
      case 6: 
        websiteUri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // The loop stops only once the position reaches or passes end, so a mismatch here means a
    // field was read past this object's end.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new AddPlaceRequest(versionCode, name, latLng, address, placeTypes, phoneNumber, websiteUri);
  }
  
  public AddPlaceRequest[] newAddPlaceRequestArray(int size)
  {
    return new AddPlaceRequest[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readAddPlaceRequest(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newAddPlaceRequestArray(size);
  }
}
