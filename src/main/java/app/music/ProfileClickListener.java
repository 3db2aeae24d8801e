/*
 * One listener class serves three buttons of ProfileFragment, and the constructor's mode chooses
 * the action. Mode 0 builds the edit dialog and stores its fields and buttons on the fragment. It
 * loads the user's document into them through ProfileLoadListener and wires the save button with a
 * mode-2 instance of this class. That save branch reads the same fragment fields back, so it
 * depends on the dialog branch having assigned them first. Mode 1 signs out and replaces the
 * activity with the login screen.
 */
package app.music;

import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import app.music.firestore.ItemClickListener;

import androidx.appcompat.widget.AppCompatButton;

import java.util.HashMap;

public final class ProfileClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction. 0 and 1 have their own branches, and every other value, such as the 2
     * used for the save button, runs the save branch.
     */
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int n) {
        this.mode = n;
        this.fragment = profileFragment;
    }

    // mode 0 opens the edit dialog, mode 1 signs out, any other mode saves the profile
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ProfileFragment profileFragment = this.fragment;
                Dialog dialog = new Dialog(profileFragment.getContext());
                // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
                // setContentView, so these two calls cannot swap.
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131427408);
                Window window = dialog.getWindow();
                // Without a window nothing is wired or shown, and the fragment's fields keep any
                // earlier values.
                if (window != null) {
                    // -1 by -2 is MATCH_PARENT width and WRAP_CONTENT height. The transparent
                    // drawable lets the layout's own background show, and gravity 17 is
                    // Gravity.CENTER.
                    window.setLayout(-1, -2);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = 17;
                    window.setAttributes(attributes);
                    dialog.setCanceledOnTouchOutside(true);
                    // These views go on the fragment, not into locals, so the separate save
                    // listener instance can read them later.
                    profileFragment.usernameField = (EditText) dialog.findViewById(2131231892);
                    profileFragment.emailField = (EditText) dialog.findViewById(2131231889);
                    profileFragment.addressField = (EditText) dialog.findViewById(2131231887);
                    profileFragment.phoneField = (EditText) dialog.findViewById(2131231891);
                    profileFragment.closeButton = (Button) dialog.findViewById(2131231245);
                    profileFragment.saveButton = (AppCompatButton) dialog.findViewById(2131231253);
                    // The load is asynchronous, so the dialog opens before the fields are filled.
                    // A save tapped before it completes sends whatever text the fields hold at
                    // that moment.
                    profileFragment.firestore.collection("Users")
                            .document(profileFragment.currentUser.getUid().trim()).get()
                            .addOnCompleteListener(new ProfileLoadListener(profileFragment, 0));
                    profileFragment.saveButton.setOnClickListener(new ProfileClickListener(profileFragment, 2));
                    profileFragment.closeButton.setOnClickListener(new ItemClickListener(dialog));
                    dialog.show();
                }
                return;
            }
            case 1: {
                ProfileFragment profileFragment = this.fragment;
                // finish() removes the host activity, so pressing back from the login screen does
                // not return to this signed-out profile.
                profileFragment.auth.signOut();
                profileFragment.startActivity(new Intent(profileFragment.getContext(), HHloginActivity.class));
                profileFragment.getActivity().finish();
                return;
            }
            default: {
                ProfileFragment profileFragment = this.fragment;
                // The keys are the document's field names. update() changes only these four
                // fields, and Firestore fails an update on a document that does not exist.
                HashMap<String, Object> map = new HashMap<>();
                map.put("Phone", profileFragment.phoneField.getText().toString());
                map.put("Username", profileFragment.usernameField.getText().toString());
                map.put("Address", profileFragment.addressField.getText().toString());
                map.put("Email", profileFragment.emailField.getText().toString());
                profileFragment.firestore.collection("Users")
                        .document(profileFragment.currentUser.getUid()).update(map)
                        .addOnSuccessListener(new ProfileUpdateListener(profileFragment, 0))
                        .addOnFailureListener(app.music.firestore.BannerSongsFragment.UPDATE_FAILED);
                return;
            }
        }
    }
}
