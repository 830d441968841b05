/*
 * Call base whose zzc override answers a Status with a DataHolderResult wrapping DataHolder.zzbQ
 * of the status code. Only the code is passed on, not the Status object itself. The Api and client
 * pass straight to PlacesApiCall.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class PlaceLikelihoodBufferResultCall<A extends ConnectionClient>
  extends PlacesApiCall
{
  public PlaceLikelihoodBufferResultCall(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  protected DataHolderResult createLikelihoodBufferResult(Status status)
  {
    return new DataHolderResult(DataHolder.zzbQ(status.getStatusCode()));
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return createLikelihoodBufferResult(status);
  }
}
