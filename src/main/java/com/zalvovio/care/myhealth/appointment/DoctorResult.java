package com.zalvovio.care.myhealth.appointment;

import java.util.ArrayList;

import unnamed.JsonKey;

/**
 * POJO class holding the full and the filtered lists of doctors
 */

public class DoctorResult {
    /**
     * JSON keys contain spaces and must match the server text exactly.
     */
    @JsonKey(value = "All Results")
    ArrayList<Doctor> allResults;

    @JsonKey(value = "Filtered Results")
    ArrayList<Doctor> filteredResults;
}
