package com.zalvovio.care.myhealth.loginandprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Test
    public void startShowsTheSplashImageAndWithoutTokenOpensLoginAfterFillingTheSearchListAfresh() throws InterruptedException {
        server.Server.ensureStarted();
        searchContent stale = new searchContent();
        SplashScreen.searchData.add(stale);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SplashScreen.searchData.contains(stale));
        assertFalse(SplashScreen.searchData.isEmpty());
        assertNotNull(((ImageView) splash.findViewById(R.id.splash_image)).getDrawable());
    }

    @Test
    public void typedPhoneNumberIsStoredAndHomeOpens() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Intent accountKit = shadowOf(login).getNextStartedActivityForResult().intent;
        AccountKitActivity screen = Robolectric.buildActivity(AccountKitActivity.class, accountKit).setup().get();
        LinearLayout form = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("9876543210");
        form.getChildAt(1).performClick();
        shadowOf(login).receiveResult(accountKit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertEquals("9876543210", RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0).getString("mobile", null));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
