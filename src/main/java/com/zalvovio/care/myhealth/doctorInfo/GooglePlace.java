package com.zalvovio.care.myhealth.doctorInfo;

import java.util.ArrayList;

import unnamed.JsonName;

public class GooglePlace {
    /**
     * Maps JSON keys to fields; status and result use their own names.
     */
    @JsonName(a = "html_attributions")
    ArrayList<String> htmlAttributions;

    String status;
    Result result;

    public class Result {
        /**
         * The API's international phone number is stored as contact.
         */
        @JsonName(a = "international_phone_number")
        String contact;
    }
}
