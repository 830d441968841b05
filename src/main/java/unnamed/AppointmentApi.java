/*
 * Retrofit declarations for reading the appointments booked under a mobile number and for
 * cancelling one by its id with a reason; the cancel call is form-encoded and answers with a
 * single boolean.
 */
package unnamed;

import com.zalvovio.care.myhealth.appointment.Appointment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A mobile's appointments, and their cancelling.
 */
public interface AppointmentApi {
    @GET("appointments")
    Call<ArrayList<Appointment>> getAppointments(@Query("mobile") String mobile);

    @FormUrlEncoded
    @POST("appointments/cancel")
    Call<Boolean> cancelAppointment(@Field("appointment_id") String appointmentId, @Field("description") String description);
}
