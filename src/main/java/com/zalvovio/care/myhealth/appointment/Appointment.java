/*
 * Each field is filled by the shared Gson from ApiClient. date takes the "yyyy-MM-dd'T'HH:mm:ss"
 * format, and startTime and endTime go through TimeAdapter with "HH:mm:ss". Gson can only bind
 * keys that match the names given here, so renaming a Java field is safe but changing an
 * annotation value is not.
 */
package com.zalvovio.care.myhealth.appointment;

import java.sql.Date;
import java.sql.Time;

import com.google.gson.annotations.SerializedName;

/**
 * Appointment as the JSON sends it; each field is bound to the snake_case key in its SerializedName
 * annotation.
 */
public class Appointment {

    @SerializedName(value = "appointment_id") String appointmentId;
    @SerializedName(value = "doc_name") String doctorName;
    @SerializedName(value = "date") Date date;
    @SerializedName(value = "start_time") Time startTime;
    @SerializedName(value = "end_time") Time endTime;
    @SerializedName(value = "specialty") String speciality;
    @SerializedName(value = "slot_interval") int slotInterval;
    @SerializedName(value = "doc_id") String doctorId;
    @SerializedName(value = "cli_name") String clinicName;
    @SerializedName(value = "health_center_id") String healthCenterId;
    @SerializedName(value = "time_slot_id") Integer timeSlotId;
    /**
     * Gson calls the no-argument constructor here, so this initializer runs first and -1 stays
     * when the JSON has no slot_number key.
     */
    @SerializedName(value = "slot_number") int slotNumber = -1;
    @SerializedName(value = "time_bucket") String timeBucket;
    @SerializedName(value = "confirmed") Integer confirmed;
}
