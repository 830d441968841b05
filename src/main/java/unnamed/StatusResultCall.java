/*
 * Call base whose zzc override returns the given Status itself as the result, through
 * passThroughStatus, so no new result object is built. The Api and client go to PlacesApiCall.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultCall<A extends ConnectionClient>
  extends PlacesApiCall
{
  public StatusResultCall(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  protected Status passThroughStatus(Status status)
  {
    return status;
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return passThroughStatus(status);
  }
}
