/*
 * Holds one doctor record read by Gson, each field filled from the JSON key in its SerializedName
 * annotation; the doctor list code treats an active value of 1 as bookable.
 */
package com.zalvovio.care.myhealth.appointment;

import java.math.BigInteger;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class Doctor {

    @SerializedName(value = "contact")
    BigInteger contact;

    @SerializedName(value = "name")
    String doctorName;

    @SerializedName(value = "specialty")
    String specialty;

    @SerializedName(value = "gender")
    String gender;

    @SerializedName(value = "active")
    Integer active;

    @SerializedName(value = "pid")
    Integer tableId;

    @SerializedName(value = "doctor_id")
    String doctorId;

    @SerializedName(value = "doc_pic_url")
    String doctorProfilePicUrl;

}
