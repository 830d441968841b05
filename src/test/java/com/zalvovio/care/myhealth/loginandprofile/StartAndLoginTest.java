/*
 * Robolectric tests of the start-up path: SplashScreen replaces its static searchData list with
 * rows loaded off the main thread and then opens LoginActivity, which hands off to the account-kit
 * screen and, given that screen's result, stores the phone number and opens MainActivity. The
 * splash tests seed a stale entry first, so a list that is appended to rather than replaced fails.
 */
package com.zalvovio.care.myhealth.loginandprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.searchContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Test
    public void startShowsTheSplashImageAndWithoutTokenOpensLoginAfterFillingTheSearchListAfresh() throws InterruptedException {
        server.Server.ensureStarted();
        searchContent stale = new searchContent();
        SplashScreen.searchData.add(stale);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        Intent next = null;
        // The splash work finishes on another thread and posts back, so the loop idles the main
        // looper every 50 ms and stops at the first started activity or after 5 s.
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SplashScreen.searchData.contains(stale));
        // the seeded search list through TestAdapter: each header (_id 0) leads its group
        List<String> rows = new ArrayList<>();
        for (searchContent s : SplashScreen.searchData) {
            rows.add(s.type + ":" + s.id + ":" + s.name);
        }
        assertEquals("Diseases:0:Diseases", rows.get(0));
        assertEquals("Diseases:1:Common Cold", rows.get(1));
        assertEquals(rows.indexOf("Symptoms:0:Symptoms") + 1, rows.indexOf("Symptoms:1:Fever"));
        assertTrue(rows.contains("Treatments:1:Oral Rehydration Therapy"));
        // Exactly 53 rows, so a leftover stale entry or a doubled load fails here.
        assertEquals(3 + 9 + 20 + 21, rows.size());
        assertNotNull(((ImageView) splash.findViewById(R.id.splash_image)).getDrawable());
    }

    @Test
    public void theSplashSearchListTakesItsRowsOnTheMainThread() {
        server.Server.ensureStarted();
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask jobs are captured in loads instead of running, so the test decides when the
        // background half runs.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        searchContent stale = new searchContent();
        SplashScreen.searchData.clear();
        SplashScreen.searchData.add(stale);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        splash.thread.interrupt();
        loads.get(0).run();
        // After the background half runs, the list still holds only the stale entry: the rows are
        // swapped in by the part posted back to the main thread.
        assertEquals(1, SplashScreen.searchData.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper runs that posted part, which drops the stale entry and fills all
        // 53 rows.
        assertFalse(SplashScreen.searchData.contains(stale));
        assertEquals(3 + 9 + 20 + 21, SplashScreen.searchData.size());
    }

    @Test
    public void typedPhoneNumberIsStoredAndHomeOpens() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The same intent builds the account-kit screen and later carries its result back to
        // LoginActivity.
        Intent accountKit = shadowOf(login).getNextStartedActivityForResult().intent;
        AccountKitActivity screen = Robolectric.buildActivity(AccountKitActivity.class, accountKit).setup().get();
        // The form is the first child of the content view: the phone field at index 0, the submit
        // control at 1.
        LinearLayout form = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("9876543210");
        form.getChildAt(1).performClick();
        // Passes the screen's result code and intent to LoginActivity as the system would after
        // the screen finishes.
        shadowOf(login).receiveResult(accountKit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertEquals("9876543210", RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0).getString("mobile", null));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
