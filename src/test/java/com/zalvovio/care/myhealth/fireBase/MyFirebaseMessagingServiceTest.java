/*
 * Robolectric tests for MyFirebaseMessagingService: each test builds a data-only message, hands it
 * to onMessageReceived, then reads back the notification posted under id 12345 through the shadow
 * NotificationManager. The helper also inflates the expanded view and unwraps the tap intent, so
 * the tests can check which layout and which screen a given on_click_action leads to.
 */
package com.zalvovio.care.myhealth.fireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.doctorInfo.searchDoctor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void diagnosisMessageOpensDiagnosisActivity() {
        // Null target id and image go into the map as null values, which HashMap accepts; the test
        // expects the plain layout and DiagnosisActivity.
        Notification notification = receive("Diagnosis", null, null);

        assertEquals("Check your symptoms", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.layout.remote_view_irma_new, notification.bigContentView.getLayoutId());
        assertEquals(DiagnosisActivity.class.getName(), opened(notification).getComponent().getClassName());
    }

    @Test
    public void clinicsMessageOpensSearchDoctorWithTheSlidersExtras() {
        // With an image and a target id supplied, the test expects the image layout and the extras
        // below.
        Notification notification = receive("Clinics", "12", "https://s3-us-west-2.amazonaws.com/example-bucket/images/clinic.png");

        assertEquals(R.layout.remote_view_irma_new_img, notification.bigContentView.getLayoutId());
        Intent intent = opened(notification);
        assertEquals(searchDoctor.class.getName(), intent.getComponent().getClassName());
        assertEquals("slider", intent.getStringExtra("from"));
        // getBooleanExtra is given true as its default, so these asserts pass only when the extras
        // were put as false, not when they are absent.
        assertFalse(intent.getBooleanExtra("isGeneralFilter", true));
        assertFalse(intent.getBooleanExtra("isList", true));
        assertEquals("12", intent.getStringExtra("onClickTargetId"));
    }

    /** Hands the service a data message as the host does and returns the notification it posts. */
    private Notification receive(String action, String targetId, String image) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_title", "Check your symptoms");
        data.put("notification_content", "A few questions point you to care");
        data.put("on_click_action", action);
        data.put("on_click_target_id", targetId);
        data.put("notification_image", image);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("1", data));

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(12345);
        // Applying the big content view inflates its layout, so a layout that cannot be built
        // throws here and fails the test before any assert runs.
        notification.bigContentView.apply(app, new FrameLayout(app));
        return notification;
    }

    private static Intent opened(Notification notification) {
        // The PendingIntent shadow keeps the intent it was made from, which is the intent a tap
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
