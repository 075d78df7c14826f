/*
 * Hands data messages straight to MyFirebaseMessagingService.onMessageReceived and reads back the
 * notification it posts through Robolectric's NotificationManager shadow. receive builds the
 * message Bundle and clears earlier notifications first, so each call sees only its own. tap
 * checks the notification's title and text, then returns the activity intent saved in its
 * PendingIntent. The subtitle decides which screen the tap opens, and the title carries the item
 * id, which the routed intents hold as int or string extras.
 */
package com.garritra.cybrainschool.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.garritra.cybrainschool.data.firebase.MyFirebaseMessagingService;
import com.garritra.cybrainschool.views.activity.Announcement;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.activity.OnlineClasses;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.garritra.cybrainschool.views.activity.QueryChat;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Data messages handed to the app's messaging service as the messaging library hands them (the
 * message's extras Bundle wrapped in a RemoteMessage), and the notification each one posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNoticeTest {

    /**
     * Created fresh before each test; notifications is the app's manager, whose shadow lists what
     * the service posted.
     */
    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void createService() {
        // create() runs only onCreate; messages are then delivered by direct calls, not by the
        // messaging library.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Hands the message to the service and returns the one notification it posts (null when none). */
    private Notification receive(String subtitle, String title) {
        // Clearing first makes the single notification read below belong to this message.
        notifications.cancelAll();
        // The service keys each PendingIntent by the millisecond, as two messages never share one on a device.
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // The subtitle picks the screen, the title holds the item id as text, and message becomes
        // the notification's text.
        Bundle message = new Bundle();
        message.putString("from", "school-server");
        message.putString("subtitle", subtitle);
        message.putString("title", title);
        message.putString("message", "Tap to see it.");
        message.putString("stu_id", "101");
        message.putString("Id", "7");
        service.onMessageReceived(new RemoteMessage(message));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Only the first posted notification is returned; null means the service posted none.
        return posted.isEmpty() ? null : posted.get(0);
    }

    /** The screen the notification's tap opens, after checking the notification's text. */
    private Intent tap(String subtitle, String title, Class<? extends Activity> screen) {
        Notification notification = receive(subtitle, title);
        assertEquals(subtitle, shadowOf(notification).getContentTitle().toString());
        assertEquals("Tap to see it.", shadowOf(notification).getContentText().toString());
        // The content intent must start an activity, so its saved Intent names the target screen.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachRoutedSubtitleOpensItsScreen() {
        // Checks that the manifest registers the service for the MESSAGING_EVENT action in this
        // package, so messages would reach it on a device.
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), receivers.get(0).serviceInfo.name);

        tap("attendance", "0", MainActivity.class);
        // Taps routed this way mark their origin with from set to FBM.
        assertEquals("FBM", tap("Announcement", "0", Announcement.class).getStringExtra("from"));

        for (String subtitle : new String[]{"Online Class Scheduled", "Online Class Reminder"}) {
            Intent onlineClass = tap(subtitle, "42", OnlineClasses.class);
            // Both class subtitles route to OnlineClasses, with the title "42" parsed to the int
            // 42 and the message text passed along.
            assertEquals(42, onlineClass.getIntExtra("id", 0));
            assertTrue(onlineClass.getBooleanExtra("fromNotification", false));
            assertEquals("Tap to see it.", onlineClass.getStringExtra("message"));
        }

        Intent reply = tap("Query reply received", "42", QueryChat.class);
        assertEquals(42, reply.getIntExtra("QueryId", 0));
        assertEquals("FBM", reply.getStringExtra("from"));

        Intent exam = tap("Online Exam Scheduled", "42", OnlineExamDetail.class);
        // The exam id stays a string extra, unlike the int ids of the other screens.
        assertEquals("42", exam.getStringExtra("id"));
        assertTrue(exam.getBooleanExtra("fromNotification", false));

        // Each pair maps a subtitle to the type extra BaseDetailClass receives; for example,
        // homework becomes work.
        String[][] details = {{"notice", "notify"}, {"homework", "work"}, {"assignment", "assignment"}, {"Circular", "circular"}};
        for (String[] detail : details) {
            Intent open = tap(detail[0], "42", BaseDetailClass.class);
            assertEquals(detail[1], open.getStringExtra("type"));
            assertEquals(42, open.getIntExtra("id", 0));
            // stuId is copied from the message's stu_id value.
            assertEquals("101", open.getStringExtra("stuId"));
            assertEquals("FBM", open.getStringExtra("from"));
        }
    }

    @Test
    public void aMessageWhoseItemIdIsNotANumberPostsNothing() {
        // A title that cannot be parsed as an id makes the service post nothing, so receive
        // returns null.
        assertEquals(null, receive("notice", "Sports day"));
    }
}
