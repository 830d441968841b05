/*
 * Runs the follow-up questions that come after DynamicQuestionsActivity, adjusting each candidate
 * condition's score from the answers and then publishing the top results in static fields before
 * opening ResultsSummary. onCreate resets those statics, copies the earlier screen's conditions
 * and non-TYPE_0 questions into parallel lists, and shows the first question through
 * prepareNextQn. A question with one symptom is asked as yes/no. Otherwise symptoms appear in a
 * grid: TYPE_1 shows all of them at once, while TYPE_2 shows batches of four, ranked by
 * probability times current condition score. The Next button scores the ticked and unticked
 * symptoms, then packUpCheck decides whether one or two conditions stand out. When they do, or
 * when the questions run out, packup ranks the conditions, keeps up to six, reads treatments from
 * the database and hands over to the results screen.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class ProbeQuestionsActivity extends AppCompatActivity {

    Button yesButton;
    Button noButton;
    Button nextButton;
    TextView question;
    GridView symptomsGridView;
    ArrayAdapter<Item> symptomsAdapter;
    ProgressBar progressBar;
    /**
     * Reset to 0 by initialize; nothing else in this class changes it.
     */
    public static float progressSize=0;
    /**
     * Index into the filtered per-question lists below, not the server's question number; it is
     * advanced only in prepareNextQn.
     */
    Integer qn_num = 0;
    ArrayList<Item> displayedSymptoms = new ArrayList<>();
    ArrayList<Integer> questionNo = new ArrayList<>();
    ArrayList<String> questions = new ArrayList<>();
    ArrayList<String> questionType = new ArrayList<>();
    /**
     * These six lists are parallel: index i describes one condition in the order of
     * DynamicQuestionsActivity.initialConditionScores. Scores and severityScores change as answers
     * arrive; the rest stay fixed.
     */
    ArrayList<Integer> potentialConditions = new ArrayList<>();
    ArrayList<Double> potentialConditionScores = new ArrayList<>();
    ArrayList<String> potentialConditionNames = new ArrayList<>();
    ArrayList<String> potentialConditionDisplayNames = new ArrayList<>();
    ArrayList<Integer> potentialConditionCriticality = new ArrayList<>();
    /**
     * Holds the conditions scoring at least 12, built once in packup and sorted by conditionsSort.
     */
    ArrayList<ScoresData> scoresDataArrayList = new ArrayList<>();
    /**
     * In these per-question lists the outer index is qn_num, and inner index j is one
     * symptom-condition entry shared across symptoms, probabilities, conditions, yesScores,
     * noScores and weightSymptom.
     */
    ArrayList<ArrayList<String>> symptoms = new ArrayList<>();
    ArrayList<ArrayList<Double>> probabilities = new ArrayList<>();
    ArrayList<ArrayList<Integer>> conditions = new ArrayList<>();
    ArrayList<ArrayList<Double>> yesScores = new ArrayList<>();
    ArrayList<ArrayList<Double>> noScores = new ArrayList<>();
    ArrayList<ArrayList<Double>> weightSymptom = new ArrayList<>();
    /**
     * Starts from each condition's initial severity and grows by the weight of every ticked grid
     * symptom; calc_severity turns it into a level from 1 to 3.
     */
    ArrayList<Double> severityScores = new ArrayList<>();
    /**
     * TYPE_2 symptoms of the current question that have not been shown yet, together with their
     * current ranking value.
     */
    ArrayList<SymptomsData> uniqSymptoms = new ArrayList<>();
    String imageId;
    public static int finalConditionId;
    public static int severity_final = 0;
    public static int criticality = 1;
    public static double final_score = 50;
    public static final String imageURL = "https://s3-us-west-2.amazonaws.com/elth.care/images/app_content_images/";
    public static ArrayList<ScoresData> final_scores_list = new ArrayList<>();
    /**
     * Set when the current question has nothing left to show, so the next prepareNextQn call moves
     * on to the following question instead of redrawing this one.
     */
    private boolean goToNextQuestion = false;
    /**
     * One flag per grid cell, 1 when highlighted. It is recreated whenever the adapter is
     * replaced, so its length always matches the displayed items.
     */
    int[] gridFlags;
    /**
     * HTML treatment text written at the end of getTreatmentAndSpecialists, or "Not Available"
     * when no treatment rows exist.
     */
    public static String summaryMessage=null;
    public static ArrayList<ScoresData> single_condition = new ArrayList<>();

    /**
     * findViewById searches the layout set by setContentView, so this must run after it.
     */
    private void bindViews() {
        yesButton = (Button) findViewById(R.id.button_one);
        noButton = (Button) findViewById(R.id.button_two);
        nextButton = (Button) findViewById(R.id.button_next);
        question = (TextView) findViewById(R.id.questionTextView);
        symptomsGridView = (GridView) findViewById(R.id.symptomsGridView);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
    }

    private void conditionsSort() {
        // Orders by score, highest first. The difference is cast to int, so scores less than 1
        // apart (for example 130.7 and 130.2 give 0) compare equal and keep their list order,
        // because Collections.sort is stable.
        Collections.sort(scoresDataArrayList, new Comparator<ScoresData>() {
            @Override
            public int compare(ScoresData lhs, ScoresData rhs) {

                return (int) (rhs.score - lhs.score);
            }
        });
    }

    /**
     * Replaces uniqSymptoms with the question's symptom-to-probability entries in the map's
     * iteration order, so the caller sorts them afterwards.
     */
    private void formFreshUniqSymptoms(Integer questionNumber) {
        uniqSymptoms.clear();
        Set<Map.Entry<String, Double>> set = DynamicQuestionsActivity.uniqueSymptomsAndProbabilities.get(questionNumber).entrySet();

        for (Map.Entry<String, Double> anSet : set) {
            uniqSymptoms.add(new SymptomsData(anSet.getKey(), anSet.getValue()));
        }
    }

    /**
     * TYPE_0 questions are skipped here, so qn_num counts only the questions kept, and every
     * per-question list gets exactly one element per kept question.
     */
    private void getDataFromDynamicQuestions() {
        for (ScoresData d : DynamicQuestionsActivity.initialConditionScores) {
            potentialConditions.add(d.conditionId);
            potentialConditionScores.add(d.score);
            severityScores.add(d.severity);
            potentialConditionNames.add(d.conditionName);
            potentialConditionDisplayNames.add(d.conditionDisplayName);
            potentialConditionCriticality.add(d.criticality);
        }
        for (ServerQuestionsResult q : DynamicQuestionsActivity.serverQuestionsResults) {
            if(!q.question_type.equals("TYPE_0")) {
                questionNo.add(q.question_no);
                questions.add(q.question);
                questionType.add(q.question_type);
                conditions.add(q.conditions);
                symptoms.add(q.symptoms);
                probabilities.add(q.probabilities);
                yesScores.add(q.yes_score);
                noScores.add(q.no_score);
                weightSymptom.add(q.weights);
            }
        }
    }

    /**
     * Builds an HTML summary of the treatments for a condition and severity. Rows with a null
     * severity apply at any severity. Rows come sorted by treatment order, into arrays sized to
     * the rows returned.
     */
    private void getTreatmentAndSpecialists(int conditionId, int conditionSevirity)
    {
        // This local shadows the static field of the same name, and the field is only assigned at
        // the end.
        String summaryMessage = null;
        TestAdapter testAdapter = new TestAdapter(ProbeQuestionsActivity.this);
        // createDatabase runs before open, so the database exists before the query is made.
        testAdapter.createDatabase();
        testAdapter.open();
        int i=0;
        int maxtreatments=0;
        // The ORDER BY on treatment_order then priority is what the message loop below relies on:
        // rows of one step sit together, best priority first.
        String query="SELECT CP.treatment_order, CP.priority, P.display_title, S.super_specialty_name FROM condition_procedure CP LEFT JOIN procedure_specialty PS ON CP.procedure_id = PS.procedure_id LEFT JOIN procedures P ON PS.procedure_id = P._id LEFT JOIN specialties S ON PS.specialty_id = S._id WHERE CP.condition_id = " + conditionId + " AND (CP.severity = " + conditionSevirity + " OR CP.severity IS NULL) ORDER BY CP.treatment_order, CP.priority";
        Log.d("sql_query",query);
        Cursor c = testAdapter.selectQuery(query);
        // The arrays are sized to the row count, and i ends equal to the number of rows copied.
        String display_names[] = new String[c.getCount()];
        String speciality_names[] = new String[c.getCount()];
        int priorities[] = new int[c.getCount()];
        int treatmentOrders[] = new int[c.getCount()];

        /********Assigning values from cursor to arrays********/
        if (c != null && c.moveToFirst()) {
            do {

                display_names[i] = c.getString(c.getColumnIndex("display_title"));
                speciality_names[i] = c.getString(c.getColumnIndex("super_specialty_name"));
                priorities[i] = c.getInt(c.getColumnIndex("priority"));
                treatmentOrders[i] = c.getInt(c.getColumnIndex("treatment_order"));
                // maxtreatments ends as the highest treatment_order, which is the number of
                // sequential steps written out below.
                maxtreatments = Math.max(treatmentOrders[i], maxtreatments);
                i++;
                Log.d("treatments_count",""+maxtreatments);

            } while (c.moveToNext());
        }
        /***********Forming the message**********/
        if(maxtreatments>1)
            summaryMessage="You need to first undergo <font color=#FF9800>";
        else if((maxtreatments==1 || maxtreatments==0) && i>=1)
            summaryMessage="You need to undergo <font color=#FF9800>";
        // When rows exist but all have order 0, they still form one step, so the loop below runs
        // once.
        if(maxtreatments==0 && i>0)
            maxtreatments=1;
        int k=0,currentTreatmentOrder=1;
        // Each pass is one step: the first unread row is always appended, then the while loop adds
        // rows of the same step as alternatives. Example with orders [1,1,2]: row 0, then " or "
        // row 1, then " followed by ", then row 2.
        for(int j=0;j<maxtreatments && k<i;j++,currentTreatmentOrder++)
        {
            summaryMessage=summaryMessage+display_names[k]+"</font>"+" by "+"<font color=#FF9800> "+speciality_names[k]+"</font> ";
            k++;
            // k is compared to i before treatmentOrders[k] is read. Orders 0 and the current
            // step both count as alternatives for that step.
            while(k<i && (treatmentOrders[k]==currentTreatmentOrder || treatmentOrders[k]==0))
            {
                summaryMessage=summaryMessage+" or "+display_names[k]+"</font> by <font color=#FF9800> "+speciality_names[k]+"</font>";
                k++;

            }
            // The separator is added only between steps and only while rows remain unread.
            if(j<maxtreatments-1 && k<i)
                summaryMessage=summaryMessage+" followed by ";
        }
        testAdapter.close();

        // With no rows, i stays 0, no opening sentence is chosen, and the result is "Not
        // Available".
        if(summaryMessage==null)
            this.summaryMessage="Not Available";
        else
            this.summaryMessage=summaryMessage;
        Log.d("Message-->",""+summaryMessage);
        Log.d("SummaryMessage-->",this.summaryMessage);
    }

    /**
     * Clears the static results shared with other screens, so stale results from a previous run
     * are not shown.
     */
    private void initialize() {
        progressSize=0;
        final_scores_list.clear();
        single_condition.clear();
        finalConditionId = 0;
        severity_final = 0;
        criticality = 1;
        final_score = 50;
        summaryMessage = null;
    }

    /**
     * Shows up to four symptoms from the head of uniqSymptoms, so the list must already be sorted.
     * Then it drops them from the list. Once nothing is left, the next prepareNextQn moves on to
     * the following question.
     */
    private void moveFourUniqSymptomsToDisplayedSymptoms() {
        // count is taken before any removal so both loops use the same batch size. With 6 symptoms
        // this shows 4 and keeps 2; the next call shows the last 2 and sets goToNextQuestion.
        int count = uniqSymptoms.size();
        for (int i = 0; i < Math.min(count, 4); i++) {
            imageId = DynamicQuestionsActivity.symptomImageIdMap.get(uniqSymptoms.get(i).symptom);
            displayedSymptoms.add(new Item(uniqSymptoms.get(i).symptom, imageURL + imageId + ".png"));
        }
        for (int i = 0; i < Math.min(count, 4); i++) {
            // Index 0 is removed each time because the remaining entries shift down after every
            // removal.
            uniqSymptoms.remove(0);        //removes the elements that are shown
        }
        if (uniqSymptoms.size() == 0) {
            goToNextQuestion = true;
        }
    }

    /**
     * Returns true only when exactly one or two conditions pass the last threshold tried, and it
     * then sets finalConditionId to the qualifying condition latest in list order.
     */
    final Boolean packUpCheck()
    {
        Boolean flag=false;
        int local_final_condition_id=0;
        int count=0;
        // The very first question, when it is TYPE_1, never ends the questioning early.
        if(!(qn_num==0 && questionType.get(qn_num).equals("TYPE_1"))) {
            for (int i = 0; i < potentialConditionScores.size(); i++) {
                if (potentialConditionScores.get(i) >= 125) {
                    count++;
                    // severity_final is written for every condition reaching 125, whatever this
                    // method returns; packup later overwrites it.
                    severity_final = calc_severity(severityScores.get(i), potentialConditionScores.get(i));
                    local_final_condition_id = potentialConditions.get(i);
                    Log.d("125-->",""+local_final_condition_id);
                }
            }
            // The threshold rises through 150, 175 and 200 only while more than one condition
            // still qualifies. Example: scores 130, 160 and 180 give a count of 3, then 2 at 150,
            // then 1 at 175, so 180's condition is chosen.
            if (count > 1) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 150) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("150-->",""+local_final_condition_id);
                    }
                }
            }
            if (count > 1) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 175) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("175-->",""+local_final_condition_id);
                    }
                }
            }
            if (count > 1) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 200) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("200-->",""+local_final_condition_id);
                    }
                }
            }
            // The fallback runs only once every symptom of a non-TYPE_1 question has been shown.
            // It lowers the threshold (100, 75, 56, 37, 25) while no condition qualifies.
            if (count == 0 && !questionType.get(qn_num).equals("TYPE_1") && uniqSymptoms.size() == 0) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 100) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("100-->",""+local_final_condition_id);
                    }
                }
            }
            if (count == 0 && uniqSymptoms.size() == 0 && !questionType.get(qn_num).equals("TYPE_1")) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 75) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("75-->",""+local_final_condition_id);
                    }
                }
            }
            if (count == 0 && uniqSymptoms.size() == 0 && !questionType.get(qn_num).equals("TYPE_1")) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 56) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("56-->",""+local_final_condition_id);
                    }
                }
            }
            if (count == 0 && uniqSymptoms.size() == 0 && !questionType.get(qn_num).equals("TYPE_1")) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 37) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("37-->",""+local_final_condition_id);
                    }
                }
            }
            if (count == 0 && uniqSymptoms.size() == 0 && !questionType.get(qn_num).equals("TYPE_1")) {
                count = 0;
                for (int i = 0; i < potentialConditionScores.size(); i++) {
                    if (potentialConditionScores.get(i) >= 25) {
                        count++;
                        local_final_condition_id = potentialConditions.get(i);
                        Log.d("25-->",""+local_final_condition_id);
                    }
                }
            }
            // A tie of two also ends the questioning, taking the later of the two in list order.
            if (count == 1) {
                flag = true;
                finalConditionId = local_final_condition_id;
            }
            else if (count == 2) {
                flag = true;
                finalConditionId = local_final_condition_id;
            }
            Log.d("finalCondition-->",""+finalConditionId);
            Log.d("count-->",""+count);
        }
        return flag;
    }

    /**
     * Keeps conditions scoring at least 12, sorts them highest first and adds up to six to
     * final_scores_list. The first one also fills the result statics. The final condition's
     * treatments are then loaded before ResultsSummary opens.
     */
    final void packup() {
        int index=0;
        Log.d("Packup-->","Reached Packup");
        Log.d("PCSize-->",""+potentialConditions.size());
        for(int i=0;i<potentialConditions.size();i++)
        {
            if(potentialConditionScores.get(i)>=12) {
                ScoresData data = new ScoresData();
                data.conditionId = potentialConditions.get(i);
                data.conditionName = potentialConditionNames.get(i);
                data.conditionDisplayName = potentialConditionDisplayNames.get(i);
                data.score = potentialConditionScores.get(i);
                data.criticality = data.calculated_criticality = potentialConditionCriticality.get(i);
                data.severity = severityScores.get(i);
                scoresDataArrayList.add(data);
            }
        }

        Log.d("scoresDataSize-->",""+scoresDataArrayList.size());
        conditionsSort();
        for (ScoresData d : scoresDataArrayList) {
            Log.d("Final Check-->",d.conditionName+" "+d.score+" "+d.calculated_criticality+" "+d.severity);
            if(index<6) {
                if (index == 0) {
                    // The result statics take the raw score here, before normalizeScore overwrites
                    // d.score in place below.
                    finalConditionId=d.conditionId;
                    severity_final=calc_severity(d.severity,d.score);
                    criticality=d.criticality;
                    final_score=d.score;
                }
                // After this line, d.score holds a display band (20, 40, 60 or 80), not the
                // accumulated score.
                d.score = normalizeScore(d.score);

                final_scores_list.add(d);
                index++;
            }
        }
        // If no condition reached 12, finalConditionId is still the 0 that initialize set.
        if(finalConditionId!=0) {
            // severity_final comes from calc_severity and selects matching treatment rows, along
            // with rows that have no severity.
            getTreatmentAndSpecialists(finalConditionId, severity_final);
            startActivity(new Intent(this, ResultsSummary.class));
            // finish removes this screen, so going back from the results does not return to a
            // half-finished question.
            finish();
        }
        else
        {
            DynamicQuestionsActivity.noConditionsAlert(this);
        }
    }


    /**
     * Every caller passes qn_num, so questionNumber and qn_num are the same here. Questions that
     * are exhausted or have no symptoms are skipped by recursion, which may pass over several in
     * one call.
     */
    final void prepareNextQn(Integer questionNumber) {

        // Running past the last question always ends in packup, even when packUpCheck never
        // passed.
        if (questions == null || questions.size() == 0 || questionNumber >= questions.size())
            packup();
        else {
            // Empty symptom maps are skipped just like finished questions.
            if (goToNextQuestion || DynamicQuestionsActivity.uniqueSymptomsAndProbabilities.get(questionNumber).size() == 0) {
                goToNextQuestion = false;
                qn_num = qn_num + 1;
                prepareNextQn(qn_num);
            } else if (DynamicQuestionsActivity.uniqueSymptomsAndProbabilities.get(questionNumber).size() != 1) {

                question.setText(questions.get(questionNumber));
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                symptomsGridView.setVisibility(View.VISIBLE);
                // Cleared so the grid shows only the current batch.
                displayedSymptoms.clear();

                switch (questionType.get(questionNumber)) {
                    case "TYPE_1":
                        Set<Map.Entry<String, Double>> set = DynamicQuestionsActivity.uniqueSymptomsAndProbabilities.get(questionNumber).entrySet();
                        for (Map.Entry<String, Double> anSet : set) {
                            imageId = DynamicQuestionsActivity.symptomImageIdMap.get(anSet.getKey());
                            displayedSymptoms.add(new Item(anSet.getKey(), imageURL + imageId + ".png"));
                        }
                        // TYPE_1 shows everything at once, so the next call advances.
                        goToNextQuestion = true;
                        break;
                    case "TYPE_2":
                        // Symptoms left over from an earlier batch are kept; the list is refilled
                        // only once it is empty.
                        if (uniqSymptoms.size() == 0) {
                            formFreshUniqSymptoms(qn_num);
                        }
                        // Ranking values are recomputed from the current condition scores before
                        // every batch, so answers to earlier batches change which symptoms come
                        // next.
                        updateProbabilities(qn_num);
                        sortAccordingToProbabilities();
                        moveFourUniqSymptomsToDisplayedSymptoms();
                        break;
                }
                // A new adapter starts with no items ticked, and the new gridFlags array starts
                // all 0 to match.
                symptomsAdapter = new GridAdapter(ProbeQuestionsActivity.this, R.layout.custom_list_items, displayedSymptoms);
                gridFlags = new int[displayedSymptoms.size()];
                symptomsGridView.setAdapter(symptomsAdapter);

            } else {

                // Takes the first entry of the question's symptom list. goToNextQuestion is set so
                // that answering yes or no advances to the next question.
                question.setText("Do you have " + symptoms.get(qn_num).get(0) + " ?");
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
                symptomsGridView.setVisibility(View.GONE);
                question.setGravity(Gravity.CENTER_VERTICAL);
                goToNextQuestion = true;

            }
        }
    }

    private void sortAccordingToProbabilities() {
        Collections.sort(uniqSymptoms, new Comparator<SymptomsData>() {
            @Override
            public int compare(SymptomsData lhs, SymptomsData rhs) {
                // Highest probability first. The difference is scaled by 10^7 before the int cast,
                // so 0.3 against 0.25 gives 500000 and still orders correctly.
                return (int) ((rhs.probability - lhs.probability) * 10000000);
            }
        });

    }

    /**
     * For each remaining symptom, the value becomes the largest product of entry probability and
     * current score of that entry's condition, and it is never lowered. Example: probability 0.4
     * with score 80 gives 32, which replaces a stored 20.
     */
    private void updateProbabilities(Integer qn_num) {
        for (int i = 0; i < uniqSymptoms.size(); i++) {
            for (int j = 0; j < symptoms.get(qn_num).size(); j++) {
                if (uniqSymptoms.get(i).symptom.equals(symptoms.get(qn_num).get(j))) {
                    for (int k = 0; k < potentialConditions.size(); k++) {
                        if (conditions.get(qn_num).get(j).equals(potentialConditions.get(k))) {
                            Double prob = (probabilities.get(qn_num).get(j) * potentialConditionScores.get(k));
                            if (prob > uniqSymptoms.get(i).probability) {
                                uniqSymptoms.get(i).probability = prob;
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * weight is the accumulated severity score. At 1 or above the result is 3; below 1 it is 1
     * when the score is at most 50, otherwise 2. For example, weight 0.5 with score 70 gives 2.
     */
    int calc_severity(double weight,double score)
    {
        if(weight>=1)
            return 3;
        else if((weight<1)&&(score<=50))
            return 1;
        else
            return 2;
    }

    /**
     * Maps a score to a band: above 100 gives 80, above 80 gives 60, above 50 gives 40, otherwise
     * 20 (for example 95 gives 60). The final 50 is reached only by NaN, which fails every
     * comparison.
     */
    public double normalizeScore(double score) {

        if(score>100)
            return 80;
        else if(score<=100 && score>80)
            return 60;
        else if(score<=80 && score>50)
            return 40;
        else if(score<=50)
            return 20;
        else
            return 50;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_probe_questions);
        // Statics are reset before anything can read them. bindViews must come before setTypeface
        // and prepareNextQn, because both use the views.
        initialize();
        bindViews();
        getDataFromDynamicQuestions();
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
        question.setTypeface(myfont);
        prepareNextQn(qn_num);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every condition entry of the question is scored with its own yes score.
                for (int i = 0; i < conditions.get(qn_num).size(); i++)
                    for (int j = 0; j < potentialConditions.size(); j++) {
                        if (potentialConditions.get(j).equals(conditions.get(qn_num).get(i))) {
                            potentialConditionScores.set(j, potentialConditionScores.get(j) + yesScores.get(qn_num).get(i));
                            break;
                        }
                    }

                for (int i = 0; i < potentialConditions.size(); i++)
                    Log.d("Step-" + qn_num + "Scores-->", potentialConditions.get(i) + "->" + potentialConditionScores.get(i) + " " + potentialConditionNames.get(i) + " " + potentialConditionCriticality.get(i));

                prepareNextQn(qn_num);
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the yes path, but each entry's no score is added instead.
                for (int i = 0; i < conditions.get(qn_num).size(); i++)
                    for (int j = 0; j < potentialConditions.size(); j++) {
                        if (potentialConditions.get(j).equals(conditions.get(qn_num).get(i))) {
                            potentialConditionScores.set(j, potentialConditionScores.get(j) + noScores.get(qn_num).get(i));
                            break;
                        }
                    }

                for (int i = 0; i < potentialConditions.size(); i++)
                    Log.d("Step-" + qn_num + "Scores-->", potentialConditions.get(i) + "->" + potentialConditionScores.get(i) + " " + potentialConditionNames.get(i) + " " + potentialConditionCriticality.get(i));

                prepareNextQn(qn_num);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int itemsNum;
                if (questionType.get(qn_num).equals("TYPE_1")) {
                    // For TYPE_1 every symptom of the map is on screen, so the map size equals the
                    // number of grid items.
                    itemsNum = DynamicQuestionsActivity.uniqueSymptomsAndProbabilities.get(qn_num).size();
                } else {
                    // The batch on screen; uniqSymptoms no longer holds it.
                    itemsNum = displayedSymptoms.size();
                }

                // Reading past the adapter's items stops the scoring loop instead of ending the
                // handler with an exception.
                outer:
                for (int i = 0; i < itemsNum; i++) {
                    try {
                        Item item = symptomsAdapter.getItem(i);
                        // Each entry j of the shown symptom is scored with its own yes or no score.
                        if (item.isChecked()) {
                            for (int j = 0; j < symptoms.get(qn_num).size(); j++) {
                                // A ticked symptom adds only positive yes scores, and also adds
                                // that entry's weight to the condition's severity. Example: yes 20
                                // and weight 0.5 add 20 to the score and 0.5 to the severity.
                                if (item.getTitle().equals(symptoms.get(qn_num).get(j)) && yesScores.get(qn_num).get(j) > 0) {
                                    for (int k = 0; k < potentialConditions.size(); k++)
                                        if (potentialConditions.get(k).equals(conditions.get(qn_num).get(j))) {
                                            potentialConditionScores.set(k, potentialConditionScores.get(k) + yesScores.get(qn_num).get(j));
                                            severityScores.set(k, severityScores.get(k) + weightSymptom.get(qn_num).get(j));
                                            break;
                                        }
                                }
                            }
                        } else {
                            for (int j = 0; j < symptoms.get(qn_num).size(); j++) {
                                // An unticked symptom changes a score only when that entry's no
                                // score is negative; for example, -10 subtracts 10.
                                if (item.getTitle().equals(symptoms.get(qn_num).get(j)) && noScores.get(qn_num).get(j) < 0)
                                    for (int k = 0; k < potentialConditions.size(); k++) {
                                        if (potentialConditions.get(k).equals(conditions.get(qn_num).get(j))) {
                                            potentialConditionScores.set(k, potentialConditionScores.get(k) + noScores.get(qn_num).get(j));

                                            break;
                                        }
                                    }
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        break outer;
                    }
                }

                // Scoring has to finish before this check, which may end the questioning early;
                // otherwise the next batch or question is shown.
                if (packUpCheck())
                    packup();
                else {
                    prepareNextQn(qn_num);
                }
            }
        });

        symptomsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // gridFlags only drives the background colour. Scoring reads the item's checked
                // state, which is toggled below.
                if (gridFlags[position] == 0) {
                    gridFlags[position] = 1;
                    //noinspection deprecation
                    view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    gridFlags[position] = 0;
                    //noinspection deprecation
                    view.setBackgroundColor(getResources().getColor(R.color.item_not_marked));
                }

                Item item = symptomsAdapter.getItem(position);
                item.toggleChecked();
                GridAdapter.ViewHolder viewHolder = (GridAdapter.ViewHolder) view.getTag();
                // The checkbox held in the view tag is kept in step with the item, so the tick
                // shown matches what Next will read.
                viewHolder.getCheckBox().setChecked(item.isChecked());
            }

        });
    }
}
