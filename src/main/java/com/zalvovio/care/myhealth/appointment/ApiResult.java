/*
 * Shape of the reply body that rescheduleSlot returns, read by AppointmentSummary.
 */
package com.zalvovio.care.myhealth.appointment;

public class ApiResult {

    Boolean error;
    String message;

}
