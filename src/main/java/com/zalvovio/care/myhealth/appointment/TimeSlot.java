package com.zalvovio.care.myhealth.appointment;

import java.sql.Date;
import java.sql.Time;

import unnamed.ccj;

/**
 * Fields are filled from the JSON keys in the annotations.
 */
public class TimeSlot {
    @ccj(a = "time_slot_id")
    Integer timeSlotId;
    @ccj(a = "time_bucket")
    String timeBucket;
    @ccj(a = "cli_name")
    String clientName;
    @ccj(a = "start_time")
    Time startTime;
    @ccj(a = "end_time")
    Time endTime;
    @ccj(a = "doc_id")
    String doctorId;
    @ccj(a = "day_num")
    Integer dayNumber;
    @ccj(a = "date")
    Date date;
    @ccj(a = "doc_name")
    String doctorName;
    /**
     * A value of -1 means the slot has no booked position. Any other value is a slot index that is
     * already taken.
     */
    @ccj(a = "slot_number")
    int slotNumber = -1;
    @ccj(a = "slot_interval")
    int slotInterval;
 }
