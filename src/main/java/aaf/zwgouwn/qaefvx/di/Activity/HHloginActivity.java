/*
 * Sets up a login screen. It inflates the layout, binds an email field, a password field, one
 * button and two text links, and takes the default FirebaseAuth. Each listener receives this
 * activity. The forgot-password link and the login button share LoginActionListener, told apart by
 * mode 0 or 1. The register link gets ItemClickListener, the same class the registration screen
 * puts on its login button.
 */
package aaf.zwgouwn.qaefvx.di.Activity;

import app.music.firestore.ItemClickListener;
import app.music.firestore.LoginActionListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.music.player.R;
import com.google.firebase.auth.FirebaseAuth;

public class HHloginActivity extends AppCompatActivity
{
    public static final int DEFAULT_MODE = 0;
    public String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    public FirebaseAuth auth;

    public EditText emailField;
    public EditText passwordField;

    public Button loginButton;

    public TextView registerLink;
    public TextView forgotPasswordLink;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131427399);

        // Init
        emailField = (EditText)findViewById(2131231889);
        passwordField = (EditText)findViewById(2131231890);

        loginButton = (Button)findViewById(2131231249);

        forgotPasswordLink = (TextView)findViewById(2131235946);
        registerLink = (TextView)findViewById(2131235947);

        // progressBar is a local, so after onCreate returns nothing in this class holds it;
        // listeners given this activity cannot reach it through a field.
        ProgressBar progressBar = findViewById(R.id.progress_circular);

        auth = FirebaseAuth.getInstance();


        forgotPasswordLink.setOnClickListener(new LoginActionListener(this, 0));

        registerLink.setOnClickListener(new ItemClickListener(this));

        // Uses mode 1, unlike the forgot-password link's mode 0.
        loginButton.setOnClickListener(new LoginActionListener(this, 1));
    }
}
