/*
 * Checks which screen SplashActivity opens next, against a local ConfigServer. Setup clears
 * PrefsStore's static instance and prefs and points the base-URL property at a fresh server.
 * Teardown stops that server and clears the property, so no test sees another test's server.
 * next() builds a new splash and polls until it starts an activity, so each call is a fresh run
 * against whatever the server answers at that moment.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import aaf.zwgouwn.qaefvx.di.Activity.GGsplashScreen;
import android.content.Context;
import android.content.Intent;
import app.webview.JsBridge;
import app.webview.PrefsStore;
import app.webview.RetrofitFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    ConfigServer server;
    SplashActivity splash;

    @Before public void up() throws Exception {
        // These are static and outlive each test's application, so they are reset to keep one
        // test's stored state out of the next.
        PrefsStore.instance = null;
        PrefsStore.prefs = null;
        server = ConfigServer.start(0);
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After public void down() {
        server.stop();
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY);
    }

    private Intent next() throws InterruptedException {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to 250 polls with 20 ms real sleeps, about 5 s, give the reply time to arrive on
        // another thread. Idling then runs whatever it posted.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("splash started nothing");
    }

    @Test public void configWithPageOpensIt() throws Exception {
        Intent next = next();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.pageUrl(), next.getStringExtra("url"));
        assertTrue(splash.isFinishing());
        String id = new JsBridge(splash).getID();
        // The ID the bridge reports must be exactly 32 lowercase hex characters.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
    }

    @Test public void isTheLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test public void everyFailureGoesOnToTheMusicApp() throws Exception {
        // Four failures in turn: JSON with no page, a body that is not JSON, HTTP 500 with no
        // body, and no server at all. Every next() builds a new splash, and each failure must lead
        // to the music splash.
        server.configBody = "{}";
        assertEquals(GGsplashScreen.class.getName(), next().getComponent().getClassName());
        server.configBody = "not json";
        assertEquals(GGsplashScreen.class.getName(), next().getComponent().getClassName());
        server.configBody = null;
        server.configStatus = 500;
        assertEquals(GGsplashScreen.class.getName(), next().getComponent().getClassName());
        server.stop();
        assertEquals(GGsplashScreen.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
