package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Registers the messaging token for a mobile.
 */
public interface TokenService {
    @FormUrlEncoded
    @POST("token")
    Call<Boolean> registerToken(@Field("mobile") String mobile, @Field("token") String token);
}
