/*
 * Call base whose zzc override answers a Status with a PlacePhotoResult carrying that status, with
 * null as the second argument. The Api and client pass unchanged to PlacesApiCall.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacePhotoResult;

public abstract class PlacePhotoResultCall<A extends ConnectionClient>
  extends PlacesApiCall
{
  public PlacePhotoResultCall(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  protected PlacePhotoResult createPhotoResult(Status status)
  {
    return new PlacePhotoResult(status, null);
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return createPhotoResult(status);
  }
}
