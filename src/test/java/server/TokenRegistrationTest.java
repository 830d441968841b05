/*
 * Checks that a token refresh in MyFirebaseInstanceIdService gets the current instance-id token
 * recorded in Clinics.TOKENS under the mobile number stored in "mypref".
 */
package server;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvovio.care.myhealth.fireBase.MyFirebaseInstanceIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenRegistrationTest {

    @Test
    public void tokenRefreshRegistersTheTokenForTheStoredMobile() throws Exception {
        Server.ensureStarted();
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .edit().putString("mobile", "+919876543210").commit();

        Robolectric.setupService(MyFirebaseInstanceIdService.class).onTokenRefresh();

        // Registration completes on another thread, so the test polls every 100 ms for up to about
        // 10 s.
        for (int i = 0; i < 100 && registered("+919876543210") == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(FirebaseInstanceId.getInstance().getToken(), registered("+919876543210"));
    }

    private static String registered(String mobile) {
        // Holding the Server class monitor orders this read after any update made under that lock.
        synchronized (Server.class) {
            return Clinics.TOKENS.get(mobile);
        }
    }
}
