package com.fensavo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.drateto.fensavo.ui.main.view.SplashScreen;
import com.fensavo.Host;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message delivered through the Firebase library, the notification it posts and its tap. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /** The stored message lives for the JVM: leave none for other tests' profile screens. */
    @After
    public void forgetMessage() {
        api.ApiClient.setFromNotification(false);
        api.ApiClient.setResponseObject(null);
    }

    /**
     * Delivers a data message while the app's importance is the given one, as the platform does: the
     * RECEIVE broadcast (a high-priority message) to the receiver of the Firebase library, which
     * starts the service the package manager names for its messaging action; that service is then
     * started and run until it stops itself.
     */
    @SuppressWarnings("unchecked")
    private static ShadowNotificationManager deliver(int importance, String title, String body) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunningAppProcessInfo process = new RunningAppProcessInfo("com.fensavo", Process.myPid(), new String[] {"com.fensavo"});
        process.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "fensavo@fcm.googleapis.com")
                .putExtra("google.message_id", "0:" + System.nanoTime()).putExtra("title", title).putExtra("body", body));
        Intent start = null;
        for (int i = 0; i < 50 && (start == null || start.getComponent() == null); i++) { // Play services' own calls find no app here
            Host.idle(100);
            start = shadowOf(app).getNextStartedService();
        }
        Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(start.getComponent().getClassName()), start)
                .create().startCommand(0, 1).get();
        for (int i = 0; i < 50 && !shadowOf(service).isStoppedBySelf(); i++) Host.idle(100);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The job: a message posts its title and text (the Msg shown from HTML) on channel 2196; a tap starts the app at the splash. */
    @Test
    public void messagePostsNotificationThatOpensSplash() throws Exception {
        ShadowNotificationManager notifications = deliver(RunningAppProcessInfo.IMPORTANCE_SERVICE, "Policy issued",
                "{\"Msg\":\"Policy <b>HP-26-0102</b> is issued\",\"Result\":\"1\"}");
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("2196", notification.getChannelId());
        assertEquals("Policy issued", shadowOf(notification).getContentTitle().toString());
        assertEquals("Policy HP-26-0102 is issued", shadowOf(notification).getContentText().toString());
        assertEquals("1", api.ApiClient.getResponseObject().optString("Result"));

        notification.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        assertEquals("notification", tap.getStringExtra("from"));
        assertEquals("Policy <b>HP-26-0102</b> is issued", tap.getStringExtra("body"));
        Host.server();
        Activity splash = Host.launch(SplashScreen.class, tap);
        assertEquals("notification", splash.getIntent().getStringExtra("from"));
        assertTrue(api.ApiClient.getSkip());
    }

    /** A "LoginAlert" message is kept for the app but posts nothing; with the app in front, a tap starts nothing. */
    @Test
    public void loginAlertPostsNothingAndForegroundTapStaysPut() throws Exception {
        ShadowNotificationManager notifications = deliver(RunningAppProcessInfo.IMPORTANCE_FOREGROUND, "LoginAlert",
                "{\"Msg\":\"Signed in on another device\"}");
        assertEquals(0, notifications.size());
        assertEquals("Signed in on another device", api.ApiClient.getResponseObject().optString("Msg"));

        deliver(RunningAppProcessInfo.IMPORTANCE_FOREGROUND, "Offer", "{\"Msg\":\"New plans\"}");
        assertEquals(1, notifications.size());
        notifications.getAllNotifications().get(0).contentIntent.send();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }
}
