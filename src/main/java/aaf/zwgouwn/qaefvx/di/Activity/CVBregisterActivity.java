/*
 * Sets up a registration screen. onCreate inflates the layout, binds four text fields and two
 * buttons, and takes the default FirebaseAuth and FirebaseFirestore instances. It then gives each
 * button a listener built with this activity, so the listeners reach the fields and Firebase
 * handles through that one reference.
 */
package aaf.zwgouwn.qaefvx.di.Activity;

import app.music.firestore.PlayClickListener;
import app.music.firestore.ItemClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

public class CVBregisterActivity extends AppCompatActivity {

    public FirebaseFirestore firestore;
    public FirebaseAuth auth;

    public EditText passwordField;
    public EditText confirmPasswordField;
    public EditText nameField;
    public EditText emailField;

    public Button registerButton;
    public Button loginButton;

    public String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    public static final int DEFAULT_MODE = 0;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427400);
        
        // findViewById looks only in the layout set just above, so these lookups must come after
        // setContentView.
        registerButton = (Button)findViewById(2131231244);
        passwordField = (EditText)findViewById(2131231890);
        confirmPasswordField = (EditText)findViewById(2131231892);
        nameField = (EditText)findViewById(2131231888);
        emailField = (EditText)findViewById(2131231889);
        loginButton = (Button)findViewById(2131231252);

        // Both Firebase handles are assigned before any listener is attached.
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();

        registerButton.setOnClickListener(new PlayClickListener(this));
        loginButton.setOnClickListener(new ItemClickListener(this));

    }
}
