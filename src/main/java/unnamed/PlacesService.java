/*
 * Retrofit declaration that fetches one place's details by its place id from the json endpoint,
 * decoded into GooglePlace.
 */
package unnamed;

import com.zalvovio.care.myhealth.doctorInfo.GooglePlace;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Place Details, relative to GoogleApiClient.BASE_URL.
 */
public interface PlacesService {
    @GET("json")
    Call<GooglePlace> getPlaceDetails(@Query("placeid") String placeId);
}
