/*
 * Holds one question's data as parallel lists plus a question number.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import java.util.ArrayList;

public class MCQ implements Cloneable {
    ArrayList<String> symptoms = new ArrayList<>();
    ArrayList<Double> probabilities = new ArrayList<>();
    Integer questionNo;
    ArrayList<Integer> conditions = new ArrayList<>();
    ArrayList<Double> yesScores = new ArrayList<>();
    ArrayList<Double> noScores = new ArrayList<>();
    ArrayList<Double> weights = new ArrayList<>();
    ArrayList<String> image_id = new ArrayList<String>();

    /**
     * super.clone() makes a shallow copy, so the clone shares every list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
