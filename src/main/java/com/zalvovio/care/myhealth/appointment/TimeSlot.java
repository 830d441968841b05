/*
 * Gson model for one time-slot record, mapping the JSON keys named in the annotations onto its
 * fields.
 */
package com.zalvovio.care.myhealth.appointment;

import java.sql.Date;
import java.sql.Time;

import com.google.gson.annotations.SerializedName;

public class TimeSlot {
    @SerializedName(value = "time_slot_id")
    Integer timeSlotId;
    @SerializedName(value = "time_bucket")
    String timeBucket;
    @SerializedName(value = "cli_name")
    String clinicName;
    @SerializedName(value = "start_time")
    Time startTime;
    @SerializedName(value = "end_time")
    Time endTime;
    @SerializedName(value = "doc_id")
    String doctorId;
    @SerializedName(value = "day_num")
    Integer dayNumber;
    @SerializedName(value = "date")
    Date date;
    @SerializedName(value = "doc_name")
    String doctorName;
    /**
     * Stays -1 when the JSON has no slot_number, which TimeSlotAdapter treats as a record without
     * a booked slot.
     */
    @SerializedName(value = "slot_number")
    int slotNumber = -1;
    @SerializedName(value = "slot_interval")
    int slotInterval;
 }
