package com.zalvovio.care.myhealth.appointment;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class holding the full and the filtered lists of doctors
 */

public class DoctorResult {
    /**
     * JSON keys contain spaces and must match the server text exactly.
     */
    @SerializedName(value = "All Results")
    ArrayList<Doctor> allResults;

    @SerializedName(value = "Filtered Results")
    ArrayList<Doctor> filteredResults;
}
