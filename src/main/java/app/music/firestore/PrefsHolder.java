package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import aaf.zwgouwn.qaefvx.di.Activity.GGsplashScreen;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.GEGEGSREGSREGSUYHTHTREREGE_2;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.installations.FirebaseInstallations;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Each constructor pairs a type code with a target, and run() casts by that code.
 * ComponentActivity is a subclass of Activity, so overload resolution uses the static type: a
 * ComponentActivity reference gets type 1 (invalidateMenu), while a plain Activity reference gets
 * type 4 (recreate).
 */
public final class PrefsHolder implements Runnable {

    public final int type;
    public final Object target;

    public PrefsHolder(GGsplashScreen splashScreen) {
        this.type = 0;
        this.target = splashScreen;
    }

    public PrefsHolder(Activity activity) {
        this.type = 4;
        this.target = activity;
    }

    public PrefsHolder(ComponentActivity componentActivity) {
        this.type = 1;
        this.target = componentActivity;
    }

    public PrefsHolder(GEGEGSREGSREGSUYHTHTREREGE_2 widget) {
        this.type = 3;
        this.target = widget;
    }

    public PrefsHolder(Toolbar toolbar) {
        this.type = 2;
        this.target = toolbar;
    }

    public PrefsHolder(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.type = 5;
        this.target = contentLoadingProgressBar;
    }

    public PrefsHolder(androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontRequestMetadataLoader) {
        this.type = 6;
        this.target = fontRequestMetadataLoader;
    }

    public PrefsHolder(ListenerRegistration listenerRegistration) {
        this.type = 7;
        this.target = listenerRegistration;
    }

    public PrefsHolder(TransactionRunner transactionRunner) {
        this.type = 8;
        this.target = transactionRunner;
    }

    public PrefsHolder(FirebaseInstallations firebaseInstallations) {
        this.type = 10;
        this.target = firebaseInstallations;
    }

    public PrefsHolder(RuntimeException runtimeException) {
        this.type = 9;
        this.target = runtimeException;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Intent intentmain;
                GGsplashScreen splashScreen = (GGsplashScreen) target;

                // A signed-in user goes to the main screen and anyone else to login. finish()
                // after startActivity keeps the splash screen off the back stack.
                if (splashScreen.auth.getCurrentUser() != null) {
                    intentmain = new Intent(splashScreen.getApplicationContext(), FFMainActivity.class);
                } else {
                    intentmain = new Intent(splashScreen.getApplicationContext(), HHloginActivity.class);
                }
                splashScreen.startActivity(intentmain);
                splashScreen.finish();
                return;
            }
            case 1: {
                ComponentActivity componentActivity = (ComponentActivity) target;
                componentActivity.invalidateMenu();
                return;
            }
            case 2: {
                Toolbar toolbar = (Toolbar) target;
                toolbar.invalidateMenu();
                return;
            }
            case 3:
                ((GEGEGSREGSREGSUYHTHTREREGE_2) target).GSREUYGSGSGSHTREGSGSGSREGS();
                return;
            case 4: {
                Activity activity = (Activity) target;
                int coreFlag = androidx.core.app.GEGEUYGSUYREUYREHTRERE_2.GSREUYGSGSGSHTREGSGSGSREGS;
                int version = 0;

                // Recreate the activity; below API 28 it is relaunched through reflection when possible
                if (!activity.isFinishing()) {
                    Class<?> reflectedClass = LeakFixer.Reflect.targetClass;
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        version = 1;
                    } else if (!(LeakFixer.Reflect.isSupported() && LeakFixer.Reflect.dispatchMethod == null
                            || LeakFixer.Reflect.mFieldThree == null && LeakFixer.Reflect.mFieldFour == null)) {
                        try {
                            // If either reflected field reads null, nothing is dispatched here and
                            // the fallback recreate handles it.
                            Object mLoadedApk = LeakFixer.Reflect.mFieldOne.get(activity);
                            if (mLoadedApk != null) {
                                Object mActivityThread = LeakFixer.Reflect.mFieldTwo.get(activity);
                                if (mActivityThread != null) {
                                    Application application = activity.getApplication();
                                    LeakFixer.Reflect.ActivityCallback callback = new LeakFixer.Reflect.ActivityCallback(activity);
                                    // The callback is registered before the relaunch is
                                    // dispatched. Its release is posted in the finally block, so
                                    // it is queued even when invoke throws.
                                    application.registerActivityLifecycleCallbacks(callback);
                                    LeakFixer.Reflect.mMainHandler.post(new LeakFixer.InvokeRunnable(callback, mLoadedApk));
                                    try {
                                        if (LeakFixer.Reflect.isSupported()) {
                                            LeakFixer.Reflect.dispatchMethod.invoke(mActivityThread, mLoadedApk, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        LeakFixer.Reflect.mMainHandler.post(new LeakFixer.ReleaseRunnable(application, callback));
                                    }
                                    // This is reached only when the reflective path finishes
                                    // without throwing. Any exception skips it, leaving version 0
                                    // for the recreate below.
                                    version = 1;
                                }
                            }
                        } catch (Throwable t) {
                            // falls back to a plain recreate below
                        }
                    }

                    if (version == 0) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 5: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                int state = ContentLoadingProgressBar.GEREHTGEREHTHTGEHT;
                // 8 == View.GONE
                progressBar.setVisibility(8);
                return;
            }
            case 6: {
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontRequestMetadataLoader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) target;

                // With no callback there is nothing to notify, so the fetch is skipped entirely.
                synchronized (fontRequestMetadataLoader.GEGSRERERERERERE) {
                    if (fontRequestMetadataLoader.GEREHTUYGEUYHTHT == null) {
                        return;
                    }
                }

                try {
                    fontfetch.FontResult fontResult = fontRequestMetadataLoader.GEGSRERERERERERE();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontRequestMetadataLoader.GEGSRERERERERERE) {
                        }
                    }
                    // Any non-zero code, including 2, is treated as a failure. The thrown
                    // exception reaches the catch below and goes to the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    androidx.emoji2.text.GEGSGSGSUYREUYGS_2 metadataRepo;
                    try {
                        int level = Tracing.TraceHelper.level;
                        Tracing.TraceHelper.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.FontRequestEmojiCompatConfig.GSREUYGSGSGSHTREGSGSGSREGS_2 helper = fontRequestMetadataLoader.GSGEREGEGSGEGSGEGEHTGE;
                        Context context = fontRequestMetadataLoader.GSREUYGSGSGSHTREGSGSGSREGS_5;
                        Objects.requireNonNull(helper);
                        Typeface typeface = typefaces.TypefaceFactory.impl.createFromFonts(
                                context, null, new fontfetch.FontResult[]{fontResult}, 0);

                        // Map the font file into a ByteBuffer
                        ByteBuffer buffer = androidx.core.graphics.GSGEREGEGSGEGSGEGEHTGE_2.GEGSRERERERERERE(
                                fontRequestMetadataLoader.GSREUYGSGSGSHTREGSGSGSREGS_5, null, fontResult.source);
                        // A missing buffer or a missing typeface fails the same way, so metadata
                        // is only built when both exist.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        // Each begin has a matching end in a finally block, so trace sections stay
                        // balanced even when creation throws.
                        try {
                            Tracing.TraceHelper.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.GEGSGSGSUYREUYGS_2(typeface, androidx.emoji2.text.GEGSGSREREHTUYGSGEHTHT_2.GSREUYGSGSGSHTREGSGSGSREGS(buffer));
                        } finally {
                            Tracing.TraceHelper.Section.end();
                        }
                    } finally {
                        Tracing.TraceHelper.Section.end();
                    }

                    // The callback is read again under the lock rather than reused from the first
                    // check, since it may have changed during the fetch.
                    synchronized (fontRequestMetadataLoader.GEGSRERERERERERE) {
                        androidx.emoji2.text.GSREUYUYUYHTREUY_2.GEREHTUYGEUYHTHT_2 loaderCallback = fontRequestMetadataLoader.GEREHTUYGEUYHTHT;
                        if (loaderCallback != null) {
                            loaderCallback.GEGEUYGSUYREUYREHTRERE(metadataRepo);
                        }
                    }
                    // This is called on both the success and failure paths, after the callback is
                    // notified.
                    fontRequestMetadataLoader.GEGEUYGSUYREUYREHTRERE();
                } catch (Throwable t) {
                    synchronized (fontRequestMetadataLoader.GEGSRERERERERERE) {
                        androidx.emoji2.text.GSREUYUYUYHTREUY_2.GEREHTUYGEUYHTHT_2 loaderCallback = fontRequestMetadataLoader.GEREHTUYGEUYHTHT;
                        if (loaderCallback != null) {
                            loaderCallback.GSREUYGSGSGSHTREGSGSGSREGS(t);
                        }
                    }
                    fontRequestMetadataLoader.GEGEUYGSUYREUYREHTRERE();
                }
                return;
            }
            case 7: {
                ListenerRegistration registration = (ListenerRegistration) target;
                registration.remove();
                return;
            }
            case 8:
                TransactionRunner.GSGEREGEGSGEGSGEGEHTGE((TransactionRunner) target);
                return;
            case 9:
                Util.GSREUYGSGSGSHTREGSGSGSREGS((RuntimeException) target);
                return;
            // Only type 10 reaches this branch, so the cast matches the FirebaseInstallations
            // constructor.
            default:
                FirebaseInstallations.GEGEUYGSUYREUYREHTRERE((FirebaseInstallations) target);
                return;
        }
    }
}
