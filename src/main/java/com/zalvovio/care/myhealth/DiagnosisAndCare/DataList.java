/*
 * Plain holder for one symptom row: names, display names, ids, image name and the integer flags,
 * all public and set directly by callers.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

public class DataList{
    public String symptom_name;
    public String symptom_description;
    public String body_part_name;
    public String body_part_display_name;
    public int body_part_id;
    public int symptom_id;
    public int acute_flag;
    public int chronic_flag;
    public int intensity_flag;
    public int onset_flag;
    public int onset_qn_flag;
    public String image_name;
    public String symptom_display_name;

    public DataList() {
    }
}
