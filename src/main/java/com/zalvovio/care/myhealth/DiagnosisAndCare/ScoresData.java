/*
 * Holds one condition's score, severity, criticality values, id and names.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

public class ScoresData {
    Double score,severity;
    int criticality,calculated_criticality;
    int conditionId;
    String conditionName;
    String conditionDisplayName;
}
