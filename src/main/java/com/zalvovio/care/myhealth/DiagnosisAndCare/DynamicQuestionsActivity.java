/*
 * Fetches the diagnosis questions for the symptoms the user chose and stages them for the next
 * screen. onCreate starts getQuestionsFromAPI. Its onPreExecute clears the shared lists and turns
 * the symptom data into comma-joined query strings. doInBackground then builds the request URL
 * from those strings and stored preferences, parses the JSON reply into ServerQuestionsResult
 * objects, splits them into condition scores and option maps, and drops questions left with no
 * options. onPostExecute opens ProbeQuestionsActivity on success, and each failure path shows a
 * blocking dialog instead. The parsed data sits in static fields, so it stays readable after this
 * activity finishes.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.loginandprofile.LoginActivity;
import com.zalvovio.care.myhealth.utils.InternetConnectionDetector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DynamicQuestionsActivity extends AppCompatActivity {
    /**
     * These lists are static, so they outlive this activity instance; onPreExecute clears the
     * scores and option maps before each request, and doInBackground replaces
     * serverQuestionsResults with the parsed reply.
     */
    public static ArrayList<ServerQuestionsResult> serverQuestionsResults = new ArrayList<>();
    public static HashMap<String,String> symptomImageIdMap = new HashMap<>();
    public static ArrayList<ScoresData> initialConditionScores = new ArrayList<>();
    public static ArrayList<LinkedHashMap<String,Double>> uniqueSymptomsAndProbabilities = new ArrayList<>();

    /**
     * These comma-joined query values are filled by parseFromDiagnosisData and stay null when
     * there are no symptoms.
     */
    String symptomIds;
    String intensity;
    String onset;
    String body_part;
    /**
     * Holds one entry per TYPE_0, TYPE_1 or TYPE_2 result, in result order; an entry is true when
     * that question has no usable option. The pruning loop in doInBackground relies on this
     * alignment.
     */
    ArrayList<Boolean> nullOptionsFlag = new ArrayList<>();
    String acute;
    String chronic;


    /**
     * Rebuilds the symptom-to-image lookup, pairing each symptom with the image id at the same
     * index; a symptom seen in two results keeps the later id. It runs before the null-option
     * pruning, so it also covers questions that pruning later removes.
     */
    final void formSymptomImageIdMap(){
        symptomImageIdMap.clear();
        for(ServerQuestionsResult serverQuestionsResult : serverQuestionsResults){
            if(serverQuestionsResult.symptoms!=null){
                for(int j=0;j<serverQuestionsResult.symptoms.size();j++){
                    symptomImageIdMap.put(serverQuestionsResult.symptoms.get(j),serverQuestionsResult.image_ids.get(j));
                }
            }
        }
    }

    /**
     * Turns one question's options into an ordered symptom-to-probability map, appends it to
     * uniqueSymptomsAndProbabilities and appends a matching nullOptionsFlag entry. The callers
     * pass new ArrayList copies, so the removals here leave the ServerQuestionsResult lists
     * untouched.
     */
    final void formUniqueSymptoms(ArrayList<String> symptomsLocal, ArrayList<Double> probabilitiesLocal){
        int count = symptomsLocal.size();
        // A lone null option gives an empty map and a true flag, without running the filter below.
        if(count==1&&symptomsLocal.get(0)==null){
            uniqueSymptomsAndProbabilities.add(new LinkedHashMap<String,Double>());
            nullOptionsFlag.add(true);
            return;
        }
        LinkedHashMap<String,Double> map = new LinkedHashMap<>();
        if(count>0){
            for (int i = 0; i < count; i++) {
                // A null, empty or literal "null" option is dropped together with the probability
                // at the same index, and count and i step back so the element shifted into slot i
                // is checked too. For example, ["a", null, "b"] with [0.2, 0.5, 0.3] leaves ["a",
                // "b"] with [0.2, 0.3].
                if(symptomsLocal.get(i)==null||symptomsLocal.get(i).isEmpty()||symptomsLocal.get(i).equals("null")){
                    symptomsLocal.remove(i);
                    probabilitiesLocal.remove(i);
                    count--;
                    i--;
                }
            }
        }
        for (int i = 0; i < count; i++) {
            // LinkedHashMap keeps the server's order; a repeated symptom keeps one key holding its
            // last probability.
            map.put(symptomsLocal.get(i),probabilitiesLocal.get(i));
        }
        uniqueSymptomsAndProbabilities.add(map);
        nullOptionsFlag.add(symptomsLocal.size()==0);
    }

    /**
     * Runs a blocking GET, so it must be called off the main thread. An IOException yields null,
     * which Gson turns into a null list that doInBackground handles as a failed request.
     */
    public static String getResponseFromServer(String urlQuery) {
        String responseString;
        try {
            Request request = new Request.Builder().url(urlQuery).build();
            responseString = new OkHttpClient().newCall(request).execute().body().string();

        } catch (IOException e) {
            e.printStackTrace();
            responseString = null;
        }
        return responseString;
    }

    /**
     * The dialog can't be cancelled, so only OK closes it. OK dismisses it and goes back from the
     * activity, so context must be an Activity or the cast fails.
     */
    public static void noConditionsAlert(final Context context){
        new AlertDialog.Builder(context)
                .setTitle("Please Select More Symptoms")
                .setMessage("So sorry! We could not find any conditions for the symptoms you selected. Please try a different combination. Thanks")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((Activity) context).onBackPressed();

                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Builds comma-joined query values in DiagnosisActivity.dataList order; for example, ids 3, 7
     * and 12 give "3,7,12". The six strings stay index-aligned. The acute and chronic flags come
     * from SelectedSymptoms.dataList, which holds the duration answers in the same order; a
     * symptom not there (a search goes straight here) sends its own flags. When dataList is
     * empty, none of the fields is assigned.
     */
    final void parseFromDiagnosisData(){

        // Each list gets one entry per symptom in dataList order, and each is joined into its
        // query field below.
        ArrayList<Integer> allSymptoms = new ArrayList<>();
        ArrayList<Integer> allIntensities = new ArrayList<>();
        ArrayList<Integer> allOnsets = new ArrayList<>();
        ArrayList<Integer> allBodyParts = new ArrayList<>();
        ArrayList<Integer> allAcute = new ArrayList<>();
        ArrayList<Integer> allChronic = new ArrayList<>();

        for(DataList data: DiagnosisActivity.dataList){
            Log.d("Symptoms"," "+data.symptom_id);
            allSymptoms.add(data.symptom_id);
            allIntensities.add(data.intensity_flag);
            allOnsets.add(data.onset_flag);
            allBodyParts.add(data.body_part_id);
            DataList flags = data;
            for(DataList selected: SelectedSymptoms.dataList){
                // If a symptom appears more than once in SelectedSymptoms.dataList, the last match
                // supplies the flags.
                if(selected.symptom_id==data.symptom_id) flags = selected;
            }
            allAcute.add(flags.acute_flag);
            allChronic.add(flags.chronic_flag);
        }
        if(allSymptoms.size()>0){
            symptomIds = String.valueOf(allSymptoms.get(0));
            for(int i=1;i<allSymptoms.size();i++) {
                symptomIds = symptomIds + ","+allSymptoms.get(i);
            }
        }

        if(allSymptoms.size()>0){
            intensity = String.valueOf(allIntensities.get(0));
            for(int i=1;i<allSymptoms.size();i++) {
                intensity = intensity + ","+allIntensities.get(i);
            }
        }

        if(allSymptoms.size()>0){
            onset = String.valueOf(allOnsets.get(0));
            for(int i=1;i<allSymptoms.size();i++) {
                onset = onset + ","+allOnsets.get(i);
            }
        }

        if(allSymptoms.size()>0){
            body_part = String.valueOf(allBodyParts.get(0));
            for(int i=1;i<allSymptoms.size();i++) {
                body_part = body_part + ","+allBodyParts.get(i);
            }
        }
        if(allSymptoms.size()>0){
            acute = TextUtils.join(",", allAcute);
            chronic = TextUtils.join(",", allChronic);
        }


    }

    /**
     * Adds one ScoresData per condition, reading the name, display name, criticality and score
     * lists at the same index, so those lists must be at least as long as conditions. Severity
     * starts at 0.0. The list is cleared only in onPreExecute, so scores from several TYPE_0
     * results accumulate.
     */
    final void storeConditionInfo(ServerQuestionsResult serverQuestionsResult){
        for(int i=0;i<serverQuestionsResult.conditions.size();i++){
            ScoresData scoresData = new ScoresData();
            scoresData.conditionDisplayName = serverQuestionsResult.condition_display_names.get(i);
            scoresData.conditionId = serverQuestionsResult.conditions.get(i);
            scoresData.conditionName = serverQuestionsResult.condition_names.get(i);
            scoresData.criticality = serverQuestionsResult.criticalities.get(i);
            scoresData.severity = 0.0;
            scoresData.score = serverQuestionsResult.scores.get(i);
            initialConditionScores.add(scoresData);
        }
    }

    /**
     * Returns the index of the saved language in Names.languages, or 0 when no entry equals the
     * stored value. That index is both the language query parameter and the index into localized
     * string arrays.
     */
    int getLanguageId(){
        SharedPreferences prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        String language = prefs.getString("language", "null");
        int languageId = 0;
        for(int i=0;i<Names.languages.length;i++){
            if(language.equals(Names.languages[i])){
                languageId = i;
                break;
            }
        }
        return languageId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Logs an analytics event named after this activity's class, then starts the fetch task
        // that drives the rest of the screen.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(this.getLocalClassName(),null);
        new getQuestionsFromAPI(this).execute();

    }

    /**
     * The task holds the activity in an explicit field and makes every UI change from
     * doInBackground through runOnUiThread. doInBackground returns true only when questions were
     * parsed and pruned.
     */
    public static class getQuestionsFromAPI extends AsyncTask<Void, Void, Boolean> {
        final DynamicQuestionsActivity activity;
        ProgressDialog loadingDialog;
        public getQuestionsFromAPI(DynamicQuestionsActivity dynamicQuestionsActivity) {
            activity = dynamicQuestionsActivity;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                InternetConnectionDetector internetConnectionDetector = new InternetConnectionDetector(activity.getBaseContext());
                if(internetConnectionDetector.isConnectingToInternet()){

                    SharedPreferences prefs = activity.getSharedPreferences("mypref", MODE_PRIVATE);
                    // Age is stored as text and defaults to "20"; a non-numeric value throws here
                    // and ends in the generic error dialog below.
                    Integer age = Integer.parseInt(prefs.getString(LoginActivity.age_pref, "20"));
                    String mobile = prefs.getString("mobile", "null");
                    String gender = prefs.getString("gender", "null");
                    // Only the exact text "Male" sends gender=1; any other value, including the
                    // missing-value default, sends 0.
                    Integer male = 0;
                    if (gender.equals("Male")) {
                        male = 1;
                    }

                    // Through string concatenation, a field left null by parseFromDiagnosisData is
                    // sent as the text "null".
                    String url = "intensity=" + activity.intensity + "&onset=" + activity.onset + "&body_part=" + activity.body_part + "&acute_flags=" + activity.acute + "&chronic_flags=" + activity.chronic + "&age=" + age + "&gender=" + male + "&language=" + activity.getLanguageId() + "&mobile=" + mobile;

                    String urlQuery = "https://diagnosis.example/diagnosis";
                    urlQuery = urlQuery + "?symptoms_ids=" + activity.symptomIds + "&" + url+"#";

                    Log.d("URL-->", urlQuery);

                    String responseStringServerQuestionsResults = DynamicQuestionsActivity.getResponseFromServer(urlQuery);
                    Gson gsonServerQuestionsResults = new Gson();
                    // The anonymous TypeToken subclass captures the full generic type, which Gson
                    // needs to build ServerQuestionsResult elements rather than generic maps.
                    Type listServerQuestionsResult = new TypeToken<ArrayList<ServerQuestionsResult>>() {
                    }.getType();
                    DynamicQuestionsActivity.serverQuestionsResults = gsonServerQuestionsResults.fromJson(responseStringServerQuestionsResults, listServerQuestionsResult);

                    // An empty list and a null (unparseable or failed) response both show the
                    // no-conditions alert and report failure, so the question screen does not
                    // open. Null is replaced by an empty list.
                    if (DynamicQuestionsActivity.serverQuestionsResults != null &&DynamicQuestionsActivity.serverQuestionsResults.size() < 1) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DynamicQuestionsActivity.noConditionsAlert(activity);
                            }
                        });
                        return false;
                    } else if(DynamicQuestionsActivity.serverQuestionsResults == null){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DynamicQuestionsActivity.noConditionsAlert(activity);
                            }
                        });
                        DynamicQuestionsActivity.serverQuestionsResults = new ArrayList<>();
                        return false;
                    }
                    if(DynamicQuestionsActivity.serverQuestionsResults!=null){

                        for (ServerQuestionsResult serverQuestionsResult : DynamicQuestionsActivity.serverQuestionsResults) {
                            // Each TYPE_0, TYPE_1 or TYPE_2 result adds exactly one
                            // nullOptionsFlag entry, so for these types flag i belongs to result
                            // i; TYPE_0 adds condition scores but no option map.
                            switch (serverQuestionsResult.question_type) {
                                case "TYPE_0":
                                    activity.storeConditionInfo(serverQuestionsResult);
                                    activity.nullOptionsFlag.add(false);
                                    break;
                                case "TYPE_1":
                                    activity.formUniqueSymptoms(new ArrayList<String>(serverQuestionsResult.symptoms), new ArrayList<Double>(serverQuestionsResult.probabilities));

                                    break;
                                case "TYPE_2":
                                    activity.formUniqueSymptoms(new ArrayList<String>(serverQuestionsResult.symptoms), new ArrayList<Double>(serverQuestionsResult.probabilities));
                                    break;
                            }
                        }
                    }
                    activity.formSymptomImageIdMap();

                    // size shrinks with each removal, so the loop stops at the list's new end.
                    Integer size = DynamicQuestionsActivity.serverQuestionsResults.size();
                    // Removes results whose options are all null, with their flag and their map.
                    // Result i and flag i describe the same question; TYPE_0 has no map, so m counts
                    // only the TYPE_1/TYPE_2 results before i.
                    for(int i=0,m=0;i<size;i++){
                        // Example: results [TYPE_0, TYPE_1 with only null options, TYPE_2] have
                        // flags [false, true, false] and maps [empty, m2]. At i=0 m stays 0. At
                        // i=1 result 1, map 0 and flag 1 go, and i steps back. The TYPE_2 then
                        // sits at 1 and raises m to 1. The results end as [TYPE_0, TYPE_2] with
                        // maps [m2].
                        if(activity.nullOptionsFlag.get(i)){
                            DynamicQuestionsActivity.serverQuestionsResults.remove(i);
                            DynamicQuestionsActivity.uniqueSymptomsAndProbabilities.remove(m);
                            activity.nullOptionsFlag.remove(i);
                            size--;
                            i--;
                        } else if(!DynamicQuestionsActivity.serverQuestionsResults.get(i).question_type.equals("TYPE_0")){
                            m++;
                        }
                    }


                } else {
                    // When offline, the dialog's OK closes the activity, and returning false keeps
                    // onPostExecute from opening the next screen.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialog.Builder(activity)
                                    .setMessage("Please Connect to Internet to Proceed for further Diagnosis!")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            activity.finish();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    });
                    return false;
                }
            } catch (Exception e){
                // Any exception from the steps above lands here, including a bad stored age or a
                // missing list in a result; the dialog's OK closes the activity.
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(activity)
                                .setMessage("Unknown Error! Please Try Again!")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        activity.finish();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                });
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The spinner from onPreExecute is dismissed on both outcomes; on failure, a dialog
            // shown from doInBackground already handles leaving the screen.
            loadingDialog.dismiss();

            if(aBoolean) {
                // Finishing after the start means ProbeQuestionsActivity takes this activity's
                // place, so Back does not return here.
                activity.startActivity(new Intent(activity,ProbeQuestionsActivity.class));
                activity.finish();

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPreExecute runs on the main thread before doInBackground, so the shared lists are
            // emptied and the query fields are filled before the URL is built.
            DynamicQuestionsActivity.initialConditionScores.clear();
            DynamicQuestionsActivity.uniqueSymptomsAndProbabilities.clear();

            activity.parseFromDiagnosisData();

            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The connecting message is chosen by the same language index that the request sends
            // to the server.
            loadingDialog.setMessage(Names.ConnectingString[activity.getLanguageId()]);
            loadingDialog.setIndeterminate(false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();

        }

    }
}
