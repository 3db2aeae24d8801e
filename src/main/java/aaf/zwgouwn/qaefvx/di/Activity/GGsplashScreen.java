package aaf.zwgouwn.qaefvx.di.Activity;

import app.music.firestore.SplashRunnable;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Shows the splash layout, then hands off to SplashRunnable on the main thread after a fixed
 * 3000 ms.
 */
public class GGsplashScreen extends AppCompatActivity {

    public FirebaseAuth auth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427379);

        auth = FirebaseAuth.getInstance();

        // Continue after 3 seconds
        new Handler().postDelayed(new SplashRunnable(this), 3000);
    }

}
