/*
 * Holds the values that ConditionDetails reads from the database for one condition: a base and a
 * display string for each text section, where the display string is the translation or, failing
 * that, the base text. It also holds base and display lists for symptoms, primary care and
 * preventive care, each pair kept index-aligned. The constructor creates all six lists empty so
 * callers can add to them directly.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

import java.util.ArrayList;

/**
 * This class holds the values read from the database for a condition
 */
class ConditionDetailsData
{
    String condition;
    String condition_display_name;
    String causes;
    String causes_display;
    String overview;
    String overview_display;
    String complications;
    String complications_display;
    String prevalence;
    String prevalence_display;
    String video_id;
    ArrayList<String> symptoms;
    ArrayList<String> symptoms_display_name;
    ArrayList<String> primary_care;
    ArrayList<String> primary_care_display_name;
    ArrayList<String> preventive_care;
    ArrayList<String> preventive_care_display_name;
    final ConditionDetails activity;

    ConditionDetailsData(ConditionDetails conditiondetails)
    {
        activity = conditiondetails;

        symptoms = new ArrayList<>();
        symptoms_display_name = new ArrayList<>();
        primary_care = new ArrayList<>();
        primary_care_display_name = new ArrayList<>();
        preventive_care = new ArrayList<>();
        preventive_care_display_name = new ArrayList<>();
    }
}
