/*
 * Turns Firebase Cloud Messaging data messages into system notifications that open a matching
 * screen when tapped. onMessageReceived hands a non-empty data map to handleNow, which reads the
 * subtitle, title, message, student id and a navigation id and calls sendNotification.
 * sendNotification builds the notification and asks intentToNavigateActivity for the PendingIntent
 * that opens a screen chosen by the subtitle. A notification-only payload is just logged, and the
 * new-token callback only logs as well. Any exception on the data path is caught in handleNow, so
 * a malformed payload ends with a printed stack trace and no notification.
 */
package com.garritra.cybrainschool.data.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.views.activity.Announcement;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.activity.OnlineClasses;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.garritra.cybrainschool.views.activity.QueryChat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "HomeData data payload: " + remoteMessage.getData());

            handleNow(remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "HomeData Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");
    }

    /**
     * Reads the data payload and shows a notification for it.
     */
    private void handleNow(Map<String, String> data) {
        Log.d(TAG, "Short lived task is done.");
        try {

            String subtitleTxt = data.get("subtitle");
            String title = data.get("title");
            String str_msg = data.get("message");
            String stuId = data.get("stu_id");
            // The navigation id is looked up under "Id" first and then under "id". When both are
            // missing or empty it becomes "0", so the value passed on is never null.
            String NotiNavId = data.get("Id");
            if (NotiNavId == null || NotiNavId.isEmpty()) {
                NotiNavId = data.get("id");
                if (NotiNavId == null || NotiNavId.isEmpty()) {
                    NotiNavId = "0";
                }
            }
            sendNotification(subtitleTxt, title, str_msg, stuId,NotiNavId);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String subtitle, String title, String messageBody, String stuId,String NotiNavId) {



        PendingIntent pendingIntent = intentToNavigateActivity(subtitle, title, stuId, messageBody,NotiNavId);

        // The channel id comes from a string resource, so the builder and the channel created
        // below refer to the same id.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The subtitle, not the title, is the visible heading, because the title field holds the
        // numeric id that intentToNavigateActivity parses on most routes. Auto-cancel removes the
        // entry once it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.csm_app_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.drawable.csm_app_icon))

                        .setContentTitle(subtitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a notification must belong to a channel. Creating a channel with an
            // id that already exists does not add a second one, so repeating this on every message
            // leaves a single channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Casting the current time in milliseconds to int gives a new id on almost every call,
            // so each message gets its own entry instead of replacing the previous one.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
        }
    }

    // The id extras are taken from the payload's "title" field.
    private PendingIntent intentToNavigateActivity(String subtitle, String title, String stuId, String messageBody,String NotiNavId) {
        Intent intent;

        // The subtitle picks the destination and is compared without regard to case. For example,
        // "HOMEWORK" with title "42" falls through to the last branch and opens BaseDetailClass
        // with type "work" and id 42. Only the online-class check trims spaces first.
        if (subtitle.equalsIgnoreCase("attendance")) {

            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (subtitle.equalsIgnoreCase("Announcement")) {

            intent = new Intent(this, Announcement.class);
            intent.putExtra("from", "FBM");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (subtitle.trim().equalsIgnoreCase("Online Class Scheduled") || subtitle.trim().equalsIgnoreCase("Online Class Reminder")) {
            intent = new Intent(this, OnlineClasses.class);
            Bundle onlineClassBundle = new Bundle();
            // Integer.valueOf throws NumberFormatException when the title is not a whole number,
            // and handleNow catches it.
            intent.putExtra("id", Integer.valueOf(title));
            intent.putExtra("status", false);
            intent.putExtra("m_date", "");
            intent.putExtra("message", messageBody);
            intent.putExtra("fromNotification", true);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (subtitle.equalsIgnoreCase("Query reply received")) {

            intent = new Intent(this, QueryChat.class);

            intent.putExtra("QueryId", Integer.valueOf(title));

            intent.putExtra("from", "FBM");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        }
        else if (subtitle.equalsIgnoreCase("Online Exam Scheduled")) {

            // Unlike the other routes, the exam id stays a String. putExtras with the bundle
            // writes the same two keys and values again.
            intent = new Intent(this, OnlineExamDetail.class);
            Bundle examBundle = new Bundle();
            examBundle.putString("id",title);
            examBundle.putBoolean("fromNotification", true);
            intent.putExtra("id", title);
            intent.putExtra("fromNotification", true);
            intent.putExtras(examBundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        }
        else {

            // Any other subtitle lands here. An unknown one such as "Fee" is lower-cased and
            // passed as type "fee". This branch adds no NEW_TASK flag, only the CLEAR_TOP added
            // after the branches.
            intent = new Intent(this, BaseDetailClass.class);
            intent.putExtra("from", "FBM");
            // "type" tells the detail screen which kind of item to show
            if (subtitle.equalsIgnoreCase("notice")) {
                intent.putExtra("type", "notify");
            } else if (subtitle.equalsIgnoreCase("homework")) {
                intent.putExtra("type", "work");
            } else if (subtitle.equalsIgnoreCase("assignment")) {
                intent.putExtra("type", "assignment");
            } else {
                intent.putExtra("type", subtitle.toLowerCase());
            }

            intent.putExtra("id", Integer.valueOf(title));
            intent.putExtra("stuId", stuId);
            intent.putExtra("status", false);

        }


        // Adds CLEAR_TOP to every route, so if the target activity is already in its task, the
        // screens above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);




        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. The time-based request code differs per call, so earlier notifications keep their
        // own extras rather than being overwritten.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {

            return PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        }
    }

}
