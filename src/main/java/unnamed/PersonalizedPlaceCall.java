/*
 * Places call base with result type zze, whose constructor passes null for both the Api and the
 * client.
 */
package unnamed;

import com.google.android.gms.location.places.personalized.zze;

public abstract class PersonalizedPlaceCall<A extends ConnectionClient>
  extends PlacesApiCall<zze, A>
{
  protected PersonalizedPlaceCall()
  {
    super(null, null);
  }
}
