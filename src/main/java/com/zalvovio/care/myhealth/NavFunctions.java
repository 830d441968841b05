/*
 * Maps a drawer item id to an action. Most cases build an Intent, which one shared startActivity
 * call at the end launches. The about case shows its dialog directly and leaves intent null. Build
 * the object with the selected id and the current activity, then call selectItem; an id with no
 * case does nothing.
 */
package com.zalvovio.care.myhealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.zalvovio.care.myhealth.DiagnosticTests.DiagnosticTestActivity;
import com.zalvovio.care.myhealth.MedicalConditions.MedicalConditionsActivity;
import com.zalvovio.care.myhealth.MedicalProcedures.MedicalProceduresActivity;
import com.zalvovio.care.myhealth.appointment.MyAppointments;
import com.zalvovio.care.myhealth.loginandprofile.LanguageSelection;
import com.zalvovio.care.myhealth.loginandprofile.TermsNconditions;
import com.zalvovio.care.myhealth.loginandprofile.UserProfileActivity;

import java.util.Arrays;

/**
 * Carries out a selection in the drawer (menu activity_main_drawer) of any screen: opens the screen
 * the item names, shares or rates the app, or shows the about dialog. The caller closes the drawer.
 */
public class NavFunctions {
    int itemId;
    Activity activity;

    public NavFunctions(int itemId, Activity activity) {
        this.itemId = itemId;
        this.activity = activity;
    }

    public void selectItem() {
        Intent intent = null;
        switch (itemId) {
            case R.id.nav_home:
                // CLEAR_TOP returns to an existing MainActivity in the task and finishes the
                // screens above it, instead of stacking a new home screen.
                intent = new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case R.id.condition:
                intent = new Intent(activity, MedicalConditionsActivity.class);
                break;
            case R.id.treatment:
                intent = new Intent(activity, MedicalProceduresActivity.class);
                break;
            case R.id.oral:
                intent = new Intent(activity, DiagnosticTestActivity.class);
                break;
            case R.id.my_appointments:
                intent = new Intent(activity, MyAppointments.class);
                break;
            case R.id.myProfile:
                intent = new Intent(activity, UserProfileActivity.class);
                break;
            case R.id.t_and_c:
                intent = new Intent(activity, TermsNconditions.class);
                break;
            case R.id.translate:
                intent = new Intent(activity, LanguageSelection.class);
                break;
            case R.id.share:
                // With a null chooser title, the user picks the app to share with. The text is the
                // share string followed directly by this app's package name.
                intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + activity.getPackageName()), null);
                break;
            case R.id.rate:
                // The market scheme URI carries this package name, so the store app opens this
                // app's own page.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                break;
            case R.id.about:
                // As on the other screens, a missing or unknown stored language gives index 0, and
                // that index picks both the disclaimer title and the disclaimer text.
                int lang = Math.max(0, Arrays.asList(Names.languages).indexOf(
                        activity.getSharedPreferences("mypref", Activity.MODE_PRIVATE).getString("language", "null")));
                new AlertDialog.Builder(activity).setTitle(Names.disclaimerTitle[lang])
                        .setMessage(Names.disclaimerText[lang]).setPositiveButton(android.R.string.ok, null).show();
                break;
        }
        // intent stays null only for the about case and for ids that match no case.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
