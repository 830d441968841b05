/*
 * Call base whose zzc override turns a Status into a PlaceBuffer. The buffer is built from
 * DataHolder.zzbQ of the status code, with null as the second constructor argument. The Api and
 * client go unchanged to PlacesApiCall.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.PlaceBuffer;

public abstract class PlaceBufferCall<A extends ConnectionClient>
  extends PlacesApiCall
{
  public PlaceBufferCall(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  protected PlaceBuffer createPlaceBuffer(Status status)
  {
    return new PlaceBuffer(DataHolder.zzbQ(status.getStatusCode()), null);
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return createPlaceBuffer(status);
  }
}
