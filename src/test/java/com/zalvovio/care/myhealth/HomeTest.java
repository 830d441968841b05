/*
 * Drives the home screen under Robolectric: slider ads fetched from a local test server, the
 * tiles, the toolbar menu and drawer, the sign-in hand-off and the disclaimer dialog. The home
 * helper stores a signed-in user id and the terms flag before building MainActivity, and those two
 * values decide whether the sign-in screen or the disclaimer appears at start. Started screens are
 * checked through Robolectric's record of started intents, which opened removes one at a time.
 */
package com.zalvovio.care.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInActivity;
import com.zalvovio.care.myhealth.BudgetInfo.BudgetMain;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.DiagnosticTests.DiagnosticTestActivity;
import com.zalvovio.care.myhealth.appointment.MyAppointments;
import com.zalvovio.care.myhealth.doctorInfo.searchDoctor;
import com.zalvovio.care.myhealth.loginandprofile.TermsNconditions;
import com.zalvovio.care.myhealth.loginandprofile.UserProfileActivity;
import com.zalvovio.care.myhealth.slider.ScreenSlidePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Holds the user's name and the terms flag; tests read it after an action to see what the
     * screens stored.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0);

    /** The state after a Google and Firebase sign-in, with the terms agreed or not. */
    private MainActivity home(boolean terms) {
        // The tests that build MainActivity without this uid see a sign-in screen started for a
        // result.
        RuntimeEnvironment.getApplication().getSharedPreferences("firebase_auth", 0).edit().putString("uid", "u1").apply();
        prefs.edit().putBoolean("terms", terms).apply();
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static void opened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheServersAdsAndItsTilesAndMenuOpenTheirScreens() throws InterruptedException {
        // Starts the local server the ads come from, then polls for up to ten seconds, idling the
        // looper every 50 ms, until the pager gets an adapter, because the fetch finishes off the
        // main thread.
        server.Server.ensureStarted();
        MainActivity home = home(true);
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        for (long end = System.currentTimeMillis() + 10000; pager.getAdapter() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, pager.getAdapter().getCount());
        // findViewById returns the first slide's image, whose action opens the doctor search with
        // "from" set to "slider".
        pager.findViewById(R.id.sliderImage).performClick();
        Intent ad = shadowOf(home).getNextStartedActivity();
        assertEquals(searchDoctor.class.getName(), ad.getComponent().getClassName());
        assertEquals("slider", ad.getStringExtra("from"));

        ((LinearLayout) home.findViewById(R.id.HealthCheckupIcon).getParent()).performClick();
        opened(home, DiagnosisActivity.class);
        home.findViewById(R.id.expenseEstimatorText).performClick();
        opened(home, BudgetMain.class);
        ((LinearLayout) home.findViewById(R.id.HealthIcon).getParent()).performClick();
        opened(home, searchDoctor.class);
        // clickMenuItem runs the activity's options-item handling for that toolbar item.
        shadowOf(home).clickMenuItem(R.id.action_search);
        opened(home, SearchActivity.class);
        shadowOf(home).clickMenuItem(R.id.action_myAppointments);
        opened(home, MyAppointments.class);
    }

    @Test
    public void googleSignInStoresTheNameThatTheDrawerHeaderShows() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The sign-in intent is run in its own activity. A name is typed into the form's first
        // field and its second child is clicked, and the result is handed back to home as the
        // platform would.
        Intent signIn = shadowOf(home).getNextStartedActivityForResult().intent;
        GoogleSignInActivity screen = Robolectric.buildActivity(GoogleSignInActivity.class, signIn).setup().get();
        LinearLayout form = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Asha Rao");
        form.getChildAt(1).performClick();
        shadowOf(home).receiveResult(signIn, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertEquals("Asha Rao", prefs.getString("name", null));
        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        assertEquals("Asha Rao", ((TextView) nav.getHeaderView(0).findViewById(R.id.profile_name)).getText().toString());
    }

    @Test
    public void aCancelledSignInAsksAgainUnderTheOneDisclaimer() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Intent signIn = shadowOf(home).getNextStartedActivityForResult().intent;
        // After a cancelled result, sign-in must start again and exactly one dialog must be
        // showing, so disclaimers do not stack.
        shadowOf(home).receiveResult(signIn, Activity.RESULT_CANCELED, null);

        assertEquals(GoogleSignInActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) showing++;
        }
        assertEquals(1, showing);
    }

    @Test
    public void aSliderAdWithoutAnActionShowsAndATapOpensNothing() {
        MainActivity home = home(true);
        Bundle ad = new Bundle();
        ad.putString("sliderImageId", "https://content.example/images/ad.png");
        // The action is a real null while the image id is the string "null"; a tap must treat both
        // as absent and start nothing.
        ad.putString("onClickAction", null);
        ad.putString("onClickImageId", "null");
        ScreenSlidePageFragment page = new ScreenSlidePageFragment();
        page.setArguments(ad);
        // Adding the page straight onto the content view creates it apart from the pager.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.getView().findViewById(R.id.sliderImage).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeTextsWithoutATypefaceOfTheirOwnShowTheBundledFont() {
        // The home text sets no typeface of its own and is expected to report Typeface.MONOSPACE
        // as the bundled font.
        assertEquals(Typeface.MONOSPACE, ((TextView) home(true).findViewById(R.id.healthCheckupText)).getTypeface());
    }

    @Test
    public void disclaimerAgreeIsStoredAndDisagreeLeaves() {
        // With terms false the disclaimer shows at start. Its terms link opens the terms screen
        // without closing the dialog, and agree stores true and dismisses it.
        MainActivity home = home(false);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.disclaimer_terms).performClick();
        opened(home, TermsNconditions.class);
        dialog.findViewById(R.id.agree_button_disclaimer).performClick();
        assertTrue(prefs.getBoolean("terms", false));
        assertFalse(dialog.isShowing());

        // A fresh home, again with terms false; disagree finishes the activity and leaves the flag
        // false.
        home = home(false);
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.disagree_button_disclaimer).performClick();
        assertTrue(home.isFinishing());
        assertFalse(prefs.getBoolean("terms", true));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackTwiceLeaves() {
        MainActivity home = home(true);
        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.myProfile, 0);
        opened(home, UserProfileActivity.class);
        nav.getMenu().performIdentifierAction(R.id.oral, 0);
        opened(home, DiagnosticTestActivity.class);
        nav.getMenu().performIdentifierAction(R.id.rate, 0);
        // The rate item opens the store page for the app's own package through a data URI.
        assertEquals("market://details?id=com.zalvovio.care.myhealth", shadowOf(home).getNextStartedActivity().getDataString());

        // The first back press only arms a second one and starts nothing; the second leaves by
        // starting the home launcher intent.
        home.onBackPressed();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        home.onBackPressed();
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
