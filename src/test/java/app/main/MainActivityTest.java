/*
 * Exercises MainActivity's WebView wiring in Robolectric. Each test opens the activity with a
 * "url" extra, then calls the WebView's chrome client, view client, download listener, long-click
 * listener and "android" JavaScript interface directly. It checks the intents, dialogs, toasts and
 * files they produce. The image-read permission is granted before the activity is built, so
 * chooser and save paths run without a prompt unless a test denies it. ShadowToast and
 * ShadowDialog keep the latest toast and dialog, so each check reads whatever was shown last.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.appcompat.app.AlertDialog;
import app.webview.JsBridge;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Passed as the "url" extra. The first loaded address and the history checks are compared
     * against it.
     */
    static final String PAGE = "https://example.org/page.html";
    MainActivity page;
    WebView web;

    @Before public void open() {
        // Each test has its own application; utilcode keeps the one it was given first.
        Utils.init(RuntimeEnvironment.getApplication());
        // Granted before the build so permission-gated paths proceed at once; the chooser test
        // denies it later to reach the request flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        page = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("url", PAGE)).setup().get();
        // Read from the activity's field after setup(), once onCreate has attached the clients and
        // listeners that the tests call.
        web = page.webView;
    }

    @Test public void pageLoadsSpinnerHidesLinksAndBack() {
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        WebChromeClient chrome = web.getWebChromeClient();
        // At 98 the loading view stays visible and at 99 it is gone, so the hiding threshold lies
        // between these two values.
        chrome.onProgressChanged(web, 98);
        assertEquals(View.VISIBLE, page.getLoadingView().getVisibility());
        chrome.onProgressChanged(web, 99);
        assertEquals(View.GONE, page.getLoadingView().getVisibility());

        WebViewClient client = web.getWebViewClient();
        // Each of these links must be claimed (true) and handed out as an ACTION_VIEW intent
        // carrying the same address. "t.me/p" has no scheme and still matches.
        for (String url : new String[] {"https://www.facebook.com/p", "https://twitter.com/p", "https://fb.com/p",
                "https://t.com/p", "t.me/p", "https://www.youtube.com/w", "https://www.instagram.com/p"}) {
            assertTrue(url, client.shouldOverrideUrlLoading(web, url));
            Intent out = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
        // tel: is claimed, but the null check below shows it starts no activity from the page.
        // Plain http and https links on other hosts return false and stay in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:123"));
        assertFalse(client.shouldOverrideUrlLoading(web, "http://example.org/a"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.org/b"));
        assertNull(shadowOf(page).getNextStartedActivity());

        // With two history entries the first back press calls goBack and keeps the activity open.
        // The second press, with only PAGE left, does not call goBack again, so the count stays at
        // 1.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory("https://example.org/b");
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(PAGE, web.getOriginalUrl());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test public void fileChooserHandsThePickedImageToThePage() {
        // A one-element array holds the callback's value, because the lambda can only write
        // through an effectively final reference.
        Uri[][] got = new Uri[1][];
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        // With the permission granted, the chooser request is claimed and started for a result
        // with request code 10000. The chooser wraps a GET_CONTENT intent for images.
        assertTrue(web.getWebChromeClient().onShowFileChooser(web, v -> got[0] = v, params));
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(10000, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // An OK result with data passes a one-element Uri array to the page. The stored callback
        // is then cleared, so a later chooser can register its own.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://m/1")));
        assertArrayEquals(new Uri[] {Uri.parse("content://m/1")}, got[0]);
        assertNull(page.getFilePathCallback());

        web.getWebChromeClient().onShowFileChooser(web, v -> got[0] = v, params);
        chooser = shadowOf(page).getNextStartedActivityForResult();
        // A canceled result without data answers with an empty array, not null.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, got[0].length);

        // Denied: the page's file input is answered with null, so it can open a chooser again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        web.getWebChromeClient().onShowFileChooser(web, v -> got[0] = v, params);
        // After the denial the request goes through utilcode, which starts UtilsTransActivity from
        // the application. Building that activity and reporting a denial drives the denied path.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity asking = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_MEDIA_IMAGES}, new int[] {PackageManager.PERMISSION_DENIED});
        // got[0] held an empty array before, so null here proves the denied path called back with
        // null.
        assertNull(got[0]);
    }

    @Test public void downloadIsEnqueued() {
        String url = "https://example.org/files/notes.txt";
        // Listener arguments in order: address, user agent, content disposition, mime type,
        // length.
        shadowOf(web).getDownloadListener().onDownloadStart(url, "ua", "attachment", "text/plain", 10L);
        // Idling runs anything the listener posted to the main thread before the request count and
        // toast are checked.
        ShadowLooper.idleMainLooper();
        DownloadManager dm = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(shadowOf(dm).getRequest(0)).getUri());
        assertEquals("Descargando", ShadowToast.getTextOfLatestToast());
    }

    @Test public void longPressOnDataImageSavesIt() {
        // A link hit (SRC_ANCHOR_TYPE) still consumes the long press but opens no dialog; only
        // image hits offer saving.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, PAGE));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        assertNull(ShadowDialog.getLatestDialog());

        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        // A real 4x4 JPEG becomes a data URL. NO_WRAP keeps the base64 free of line breaks inside
        // the URL.
        String data = "data:image/jpg;base64," + Base64.encodeToString(jpg.toByteArray(), Base64.NO_WRAP);
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, data));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming saves the decoded bytes, and idling lets the posted work and toast finish.
        // Exactly one non-empty .jpg must then sit directly in public DCIM.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        File[] saved = Environment.getExternalStoragePublicDirectory("DCIM").listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Guardar completado con éxito", ShadowToast.getTextOfLatestToast());
    }

    @Test public void pageSavesJpgDataImage() {
        // Unlike the long press, this save goes through the "android" JavaScript interface as page
        // script would. Its file lands in a webViewCache folder under DCIM, and no idle is needed
        // before the checks.
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        ((JsBridge) shadowOf(web).getJavascriptInterface("android"))
                .saveShareImage("data:image/jpg;base64," + Base64.encodeToString(jpg.toByteArray(), Base64.NO_WRAP));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory("DCIM"), "webViewCache").listFiles();
        assertEquals(1, saved.length);
        assertEquals("Guardar completado con éxito", ShadowToast.getTextOfLatestToast());
    }
}
