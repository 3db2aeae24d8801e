package app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aaf.zwgouwn.qaefvx.di.Activity.GGsplashScreen;
import app.main.SplashActivity;
import app.webview.RetrofitFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import standin.ConfigServer;
import standin.SampleData;

/**
 * The host's part of a start: Robolectric stands in for the device. Starts the music app's launcher
 * (GGsplashScreen), or with -Dstart=web the web side's SplashActivity (asking the config-host stand-in,
 * started here unless -Dapp.webview.baseUrl names one), with the stand-ins and the sample data that
 * -Dstandin.sampleData names, lets the first screen settle, prints its texts and
 * saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        SampleData.loadFromProperty();
        boolean web = "web".equals(System.getProperty("start"));
        if (web && System.getProperty(RetrofitFactory.BASE_URL_PROPERTY) == null) {
            System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, ConfigServer.start(0).baseUrl());
        }
        Class<? extends Activity> launcher = web ? SplashActivity.class : GGsplashScreen.class;
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-" + (web ? "web" : "music") + ".png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
