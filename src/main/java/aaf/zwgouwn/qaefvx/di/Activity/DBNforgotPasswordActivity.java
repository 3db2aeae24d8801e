/*
 * Builds a screen with one email field, two buttons and two text links, after taking the default
 * FirebaseAuth. It attaches two listener classes to them. Each listener is built with this
 * activity and a mode of 0 or 1, so one class serves two views.
 */
package aaf.zwgouwn.qaefvx.di.Activity;

import app.music.firestore.ForgotPasswordNavListener;
import app.music.firestore.ForgotPasswordActionListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

public class DBNforgotPasswordActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    public FirebaseAuth auth;

    public EditText emailField;

    public TextView loginLink;
    public TextView signupLink;

    public Button sendButton;
    public Button resetButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427561);

        // Auth is set before the views are bound and the listeners attached.
        auth = FirebaseAuth.getInstance();

        sendButton = (Button)findViewById(2131231244);
        emailField = (EditText)findViewById(2131231889);
        resetButton = (Button)findViewById(2131231256);
        signupLink = (TextView)findViewById(2131235946);
        loginLink = (TextView)findViewById(2131235948);

        // sendButton and loginLink share ForgotPasswordNavListener with modes 0 and 1; signupLink
        // and resetButton share ForgotPasswordActionListener with modes 0 and 1.
        sendButton.setOnClickListener(new ForgotPasswordNavListener(this, 0));
        signupLink.setOnClickListener(new ForgotPasswordActionListener(this, 0));
        loginLink.setOnClickListener(new ForgotPasswordNavListener(this, 1));
        resetButton.setOnClickListener(new ForgotPasswordActionListener(this, 1));
    }
}
