/*
 * Retrofit call declarations. Four doctor queries share the doctors endpoint and differ only in
 * the filter parameters they add to the place id, while availability asks for one doctor's slots
 * at a centre on a date.
 */
package unnamed;

import com.zalvovio.care.myhealth.appointment.DoctorResult;
import com.zalvovio.care.myhealth.appointment.TimeSlot;

import java.sql.Date;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The doctors of a health centre and a doctor's time slots, from the appointment API.
 */
public interface ApiInterface {
    @GET("doctors")
    Call<DoctorResult> getDoctors(@Query("place_id") String placeId);

    @GET("doctors")
    Call<DoctorResult> getDoctorsByTreatment(@Query("place_id") String placeId, @Query("treatment_id") String treatmentId);

    /**
     * Severity is sent as text beside the condition id.
     */
    @GET("doctors")
    Call<DoctorResult> getDoctorsByCondition(@Query("place_id") String placeId, @Query("condition_id") String conditionId, @Query("severity") String severity);

    @GET("doctors")
    Call<DoctorResult> getDoctorsBySpeciality(@Query("place_id") String placeId, @Query("speciality_id") String specialityId);

    @GET("availability")
    Call<ArrayList<TimeSlot>> getAvailability(@Query("health_center_id") String healthCenterId, @Query("doctor_id") String doctorId, @Query("date") Date date);
}
