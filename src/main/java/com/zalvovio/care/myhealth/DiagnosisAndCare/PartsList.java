/*
 * Holds one body part's names, numeric id and red, green and blue color components.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

public class PartsList {
    String body_part;
    String body_part_display_name;
    String body_part_section_name;
    int body_part_id;
    int color_code_r;
    int color_code_g;
    int color_code_b;

}
