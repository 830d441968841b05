/*
 * Holds one question's number, set, text and type, with lists of condition names, display names,
 * ids, criticalities, symptoms, image ids and yes, no, weight, probability and score values.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import java.util.ArrayList;

public class ServerQuestionsResult {
    Integer question_no, set;
    String question, question_type;
    ArrayList<String> condition_names;
    ArrayList<String> condition_display_names;
    ArrayList<String> symptoms;
    ArrayList<String> image_ids;
    ArrayList<Integer> criticalities;
    ArrayList<Integer> conditions;
    ArrayList<Double> no_score;
    ArrayList<Double> yes_score;
    ArrayList<Double> weights;
    ArrayList<Double> probabilities;
    ArrayList<Double> scores;

}
