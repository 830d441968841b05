/*
 * Shared string constants. They cover backend and Google Place endpoint prefixes, keys for medical
 * history, medication and treatment together with their item lists, the preference file and key
 * names, and labels for the types of health-centre results.
 */
package com.zalvovio.care.myhealth.utils;

public class Const {
    //BACKEND APIs
    public static final String HEALTH_CENTER_API = "https://api-staging.example/get-health-centers?mobile=";
    /**
     * Ends in "?", so the query parameters follow it directly.
     */
    public static final String BUDGET_API = "https://api-staging.example/budget?";
    public static final String DOCTOR_API = "https://physicians-api.example/dev/physicians?&experience=all";

    /**Google Place Details Query**/
    public static final String G_PLACE_DETAIL_BASE = "https://maps.googleapis.com/maps/api/place/details/json?placeid=";
    public static final String M ="medication";
    public static final String MH ="medical_history";
    public static final String MT ="medical_treatment";
    /**
     * MH_ARR, M_ARR and MT_ARR hold the item keys that go, by name, with MH, M and MT.
     */
    public static final String[] MH_ARR = {
            "diabetes",
            "hbp",
            "lbp",
            "h_thyroid",
            "l_thyroid"
    };
    public static final String[] M_ARR = {
            "aspirin",
            "heparin",
            "steroids",
            "bp_regulation",
            "antidepressants"
    };
    public static final String[] MT_ARR = {
            "cardiac_surgery",
            "hepatic_surgery"
    };
    public static final String USER_BG = "blood_group";
    public static final String USER_AGE = "age";
    public static final String PROFILE_PIC = "Profile Pic";

    public static final String mypreference = "mypref";
    public static final String Username_pref = "name";
    public static final String Gender_id_pref = "gender";
    public static final String Date_of_birth_pref = "date_of_birth";
    public static final String email_id_pref = "email";
    public static final String Mobile_pref ="mobile";
    public static final String profile_pic_pref = "profile_pic";
    /**
     * Has the same value as USER_AGE, so both names read and write the same "age" key.
     */
    public static final String age_pref = "age";
    public static final String id_pref = "id";
    public static final String Language_pref = "language";
    public static final String OTP_Attempts = "otp_count";
    public static final String Demo_seen = "demo_seen";

    /**
     * Equal to Language_pref, so both names refer to the same stored "language" entry.
     */
    public static final String Session_Language_pref = "language";

    /**
     * The three HC_RESULT_TYPE values are the labels used to tell the kinds of health-centre
     * results apart.
     */
    public static final String HC_RESULT_TYPE1 = "sponsored";
    public static final String HC_RESULT_TYPE2 = "elthcare_listing";
    public static final String HC_RESULT_TYPE3 = "google_listing";
}
