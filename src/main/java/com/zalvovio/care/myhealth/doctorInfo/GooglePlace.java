/*
 * Gson model of a place details response: attributions, status and a nested result.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GooglePlace {
    @SerializedName(value = "html_attributions")
    ArrayList<String> htmlAttributions;

    String status;
    Result result;

    public class Result {
        /**
         * The phone number is read from the JSON key international_phone_number.
         */
        @SerializedName(value = "international_phone_number")
        String contact;

        String name, vicinity;
    }
}
