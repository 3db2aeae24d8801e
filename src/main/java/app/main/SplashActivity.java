package app.main;

import aaf.zwgouwn.qaefvx.di.Activity.GGsplashScreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.music.player.R;
import app.webview.ContinueStartupTask;
import app.webview.DeviceIdUtil;
import app.webview.HostProvider;
import app.webview.PrefsStore;
import app.webview.RetrofitFactory;
import app.webview.RunnableTask;
import app.webview.ShowMainTask;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start. Asks the configured host for its config: a config with a page address opens
 * that page in MainActivity; no page, an error answer or a failed request goes on to the music
 * app (GGsplashScreen).
 */
public class SplashActivity extends AppCompatActivity {
    // The message of the error that stands for "the host has no page for this install"
    public static final String MARKED_ERROR = "hrqeqreedfddr";

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The id the page reads through JsBridge.getID, made once per install
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(getApplication());
        }
        if (!PrefsStore.prefs.contains("googleadid")) {
            PrefsStore.prefs.edit().putString("googleadid", DeviceIdUtil.getDeviceId(this)).apply();
        }
        // Retrofit answers on its own thread; every outcome is handed to the main thread
        RetrofitFactory.buildRetrofit().create(HostProvider.class).getHost().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    handler.post(new ContinueStartupTask(SplashActivity.this, 0));
                    return;
                }
                try {
                    AdConfig config = new Gson().fromJson(response.body(), AdConfig.class);
                    if (config == null || config.getAdd() == null || config.getAdd().isEmpty()) {
                        throw new Exception(MARKED_ERROR);
                    }
                    handler.post(new RunnableTask(SplashActivity.this, config));
                } catch (Exception e) {
                    handler.post(new RunnableTask(e, SplashActivity.this));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                handler.post(new RunnableTask(t instanceof Exception ? (Exception) t : new Exception(t), SplashActivity.this));
            }
        });
    }

    // Opens the page the config names
    public void onConfigDecoded(SplashActivity activity, String url) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        activity.finish();
    }

    // The host has no page for this install: the music app starts
    public void onMarkedError(SplashActivity activity) {
        activity.handler.post(new ShowMainTask(activity, 0));
    }

    // Goes on to the music app
    public void continueStartup(SplashActivity activity) {
        activity.startActivity(new Intent(activity, GGsplashScreen.class));
        activity.finish();
    }
}
