package com.zalvovio.care.myhealth.appointment;

import java.sql.Date;
import java.sql.Time;

import unnamed.FieldName;

/**
 * Appointment as the JSON sends it; each field is bound to the snake_case key in its FieldName
 * annotation.
 */
public class Appointment {

    @FieldName(value = "appointment_id") String appointmentId;
    @FieldName(value = "doc_name") String doctorName;
    @FieldName(value = "date") Date date;
    @FieldName(value = "start_time") Time startTime;
    @FieldName(value = "end_time") Time endTime;
    @FieldName(value = "specialty") String speciality;
    @FieldName(value = "slot_interval") int slotInterval;
    @FieldName(value = "doc_id") String doctorId;
    @FieldName(value = "cli_name") String clinicName;
    @FieldName(value = "health_center_id") String healthCenterId;
    @FieldName(value = "time_slot_id") Integer timeSlotId;
    /**
     * Starts at -1 so an object whose JSON has no slot_number keeps that value rather than 0.
     */
    @FieldName(value = "slot_number") int slotNumber = -1;
    @FieldName(value = "time_bucket") String timeBucket;
    @FieldName(value = "confirmed") Integer confirmed;
}
