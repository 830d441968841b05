/*
 * Turns each incoming FCM data message into a system notification. The on_click_action entry
 * chooses which activity a tap opens, and extras carry the target id and type. The title and
 * content fill both the standard notification and, on API 16 and later, an expanded custom layout.
 * When notification_image is present, a Glide load is posted to the main thread and fills the
 * expanded view's image through a NotificationTarget. Every notification uses the id 12345, so a
 * newer message replaces the one shown before it.
 */
package com.zalvovio.care.myhealth.fireBase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.zalvovio.care.myhealth.BudgetInfo.BudgetMain;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.MedicalConditions.MedicalConditionsActivity;
import com.zalvovio.care.myhealth.MedicalProcedures.MedicalProceduresActivity;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.doctorInfo.searchDoctor;
import com.zalvovio.care.myhealth.loginandprofile.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFMService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "FCM Message Id: " + remoteMessage.getMessageId());
        Log.d(TAG, "FCM Notification Message: " + remoteMessage.getNotification());
        Log.d(TAG, "FCM Data Message: " + remoteMessage.getData());


        // Only the data payload is read. A message that carries only a notification payload leaves
        // the title, content and action null here.
        Map<String,String> data        = remoteMessage.getData();
        String content                 = data.get("notification_content");
        String title                   = data.get("notification_title");
        final String image             = data.get("notification_image");
        String action                  = data.get("on_click_action");
        // A switch on a null String throws NullPointerException. A missing action is therefore
        // replaced with the literal "null", which falls to the default case and opens
        // SplashScreen.
        if(action == null)
            action = "null";
        String targetId                = data.get("on_click_target_id");
        String targetType              = data.get("on_click_target_type");

        Intent resultIntent = null;
        Bundle bundle;
        // Example: action "Expense" with on_click_target_id "42" opens BudgetMain with activityId
        // 3, plus the target id and type. Without a target id, activityId stays 1.
        switch (action) {
            case "Expense":
                resultIntent = new Intent(getBaseContext(), BudgetMain.class);
                bundle = new Bundle();
                bundle.putInt("activityId", 1);
                if(targetId != null){
                    // This overwrites the 1 stored just above, so a targeted expense opens with
                    // activityId 3.
                    bundle.putInt("activityId", 3);
                    bundle.putString("onClickTargetId", targetId);
                    bundle.putString("onClickTargetType", targetType);
                }
                resultIntent.putExtras(bundle);
                break;
            case "Diagnosis":
                resultIntent = new Intent(getBaseContext(), DiagnosisActivity.class);
                break;
            case "Clinics":
                resultIntent = new Intent(getBaseContext(), searchDoctor.class);
                resultIntent.putExtra("from", "slider");
                resultIntent.putExtra("isGeneralFilter", false);
                resultIntent.putExtra("isList", false);
                // targetId and targetType may be null. They are passed on as they are.
                resultIntent.putExtra("onClickTargetId", targetId);
                resultIntent.putExtra("onClickTargetType", targetType);
                break;
            case "Library-Condition":
                resultIntent = new Intent(getBaseContext(), MedicalConditionsActivity.class);
                break;
            case "Library-Treatment":
                resultIntent = new Intent(getBaseContext(), MedicalProceduresActivity.class);
                break;
            // Any unrecognised action, including the "null" placeholder, opens the splash screen.
            default:
                resultIntent = new Intent(getBaseContext(), SplashScreen.class);
        }

        // The request code is always 200. A later message whose intent targets the same activity
        // therefore updates that earlier PendingIntent's extras under FLAG_UPDATE_CURRENT.
        NotificationCompat.Builder notifiBuilder = new NotificationCompat.Builder(getBaseContext())
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(PendingIntent.getActivity(getBaseContext(), 200, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_stat_name);

        // drawing the large icon drawable into a bitmap
        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.notification_large_icon);
        // The bitmap takes the drawable's intrinsic size. createBitmap throws on a width or height
        // of 0 or less, so the large icon resource must report a positive intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // The notification is built before the custom view is attached so that the
        // NotificationTarget below can hold this same instance; bigContentView is then set on it.
        Notification notification = notifiBuilder.setLargeIcon(bitmap).build();

        RemoteViews remoteViews;
        // view for the expanded notification

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            // A missing or empty image URL selects the text-only expanded layout; otherwise the
            // image layout is used.
            if (image == null || image.equals("")) {

                remoteViews = new RemoteViews(getPackageName(), R.layout.remote_view_irma_new);

                remoteViews.setTextViewText(R.id.remoteTitle, title);
                remoteViews.setTextViewText(R.id.remoteText, content);
                // The button in the expanded layout fires the same intent as a tap on the
                // notification body.
                remoteViews.setOnClickPendingIntent(R.id.remoteButton, PendingIntent.getActivity(getApplicationContext(), 200, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            } else {

                // building the remote view
                remoteViews = new RemoteViews(getPackageName(), R.layout.remote_view_irma_new_img);

                remoteViews.setTextViewText(R.id.remoteTitle, title);
                remoteViews.setTextViewText(R.id.remoteText, content);
                remoteViews.setOnClickPendingIntent(R.id.remoteButton, PendingIntent.getActivity(getApplicationContext(), 200, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT));


                // The target re-notifies with id 12345 once the bitmap arrives. This matches the
                // id passed to notify below, so the image lands in the notification already shown
                // instead of posting a second one.
                final NotificationTarget target = new NotificationTarget(getApplicationContext(), remoteViews, R.id.remoteImage, notification, 12345);

                // using glide library to load images into notifications directly
                Handler handler = new Handler(Looper.getMainLooper());
                // onMessageReceived runs off the main thread, and Glide must start loads into
                // targets on the main thread, so the request is posted to the main looper.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // The placeholder fills the image slot until the download finishes.
                        Glide.with(getApplicationContext()).load(image).asBitmap().placeholder(R.drawable.notification_placeholder).into(target);
                    }
                });

            }

            // Only API 16 and later get the expanded view. Older devices show just the standard
            // title and text.
            notification.bigContentView = remoteViews;
        }

        NotificationManager notificatioManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE) ;
        // The fixed id makes each message replace the previous notification.
        notificatioManager.notify(12345, notification);

    }

}
