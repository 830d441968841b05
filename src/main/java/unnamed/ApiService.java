package unnamed;

import com.zalvovio.care.myhealth.appointment.ApiResult;

import java.sql.Date;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Books a time slot, moves an appointment to one, and checks a slot before either.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("appointments/book")
    Call<ArrayList<Boolean>> bookSlot(@Field("symptoms") String symptoms, @Field("time_slot_id") Integer timeSlotId, @Field("mobile") String mobile, @Field("slot_number") String slotNumber, @Field("date") Date date);

    @FormUrlEncoded
    @POST("appointments/reschedule")
    Call<ArrayList<Boolean>> rescheduleSlot(@Field("time_slot_id") Integer timeSlotId, @Field("appointment_id") String appointmentId, @Field("date") Date date, @Field("slot_number") String slotNumber, @Field("symptoms") String symptoms);

    /**
     * Reports whether the slot can be taken by this mobile's booking, or by the appointment when
     * appointmentId is not "-1"; error is false when it can.
     */
    @FormUrlEncoded
    @POST("appointments/check")
    Call<ApiResult> rescheduleSlot(@Field("symptoms") String symptoms, @Field("time_slot_id") Integer timeSlotId, @Field("mobile") String mobile, @Field("slot_number") String slotNumber, @Field("date") Date date, @Field("appointment_id") String appointmentId);
}
