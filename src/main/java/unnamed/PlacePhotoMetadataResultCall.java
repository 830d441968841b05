/*
 * Call base whose zzc override builds a PlacePhotoMetadataResult from the given Status and null.
 * This differs from the buffer calls, which pass only the status code onward. The Api and client
 * go unchanged to PlacesApiCall.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;

public abstract class PlacePhotoMetadataResultCall<A extends ConnectionClient>
  extends PlacesApiCall
{
  public PlacePhotoMetadataResultCall(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  protected PlacePhotoMetadataResult createPhotoMetadataResult(Status status)
  {
    return new PlacePhotoMetadataResult(status, null);
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return createPhotoMetadataResult(status);
  }
}
