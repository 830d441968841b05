/*
 * Generic call base over result R and connection A, whose constructor only forwards the Api and
 * GoogleApiClient to zznt.zza.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zznt;

public abstract class PlacesApiCall<R extends Result, A extends ConnectionClient>
  extends zznt.zza<R, A>
{
  public PlacesApiCall(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
}
