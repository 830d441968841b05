/*
 * Pairs a symptom text with its probability, both set by the constructor.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

public class SymptomsData {
    Double probability;
    String symptom;

    public SymptomsData(String symptom, Double probability) {
        this.symptom =  symptom;
        this.probability = probability;
    }
}
