package com.zalvovio.care.myhealth.appointment;

import java.math.BigInteger;

import unnamed.JsonKey;

@SuppressWarnings("WeakerAccess")
public class Doctor {

    /**
     * Read as BigInteger so long numbers keep every digit.
     */
    @JsonKey(value = "contact")
    BigInteger contact;

    @JsonKey(value = "name")
    String doctorName;

    @JsonKey(value = "specialty")
    String specialty;

    @JsonKey(value = "gender")
    String gender;

    @JsonKey(value = "active")
    Integer active;

    /**
     * Filled from the JSON key "pid".
     */
    @JsonKey(value = "pid")
    Integer tableId;

    @JsonKey(value = "doctor_id")
    String doctorId;

    @JsonKey(value = "doc_pic_url")
    String doctorProfilePicUrl;

}
