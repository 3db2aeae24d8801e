/*
 * Click handler for ProfileFragment whose mode picks the action: 0 opens the image gallery, 1
 * shows the dialog, and any other value sends a password reset email to the address typed in that
 * dialog. Mode 1 gives the dialog's button mode 2, so the reset path reads the emailField that
 * mode 1 stored on the fragment.
 */
package app.music;

import app.music.firestore.PlayClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class ProfileActionListener implements View.OnClickListener {
	public final int mode;
	public final ProfileFragment owner;

	@Override
	public final void onClick(View view) {
		switch (mode){
			case 0:
				ProfileFragment fragment = this.owner;
				int pickDefault = ProfileFragment.NONE;
				// The chosen image comes back to the fragment's onActivityResult with request code
				// 123.
				Objects.requireNonNull(fragment);
				// pick an image from the gallery
				Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				((Fragment) fragment).startActivityForResult(intent, 123);
				return;
			case 1:
				ProfileFragment profile = this.owner;
				int dialogDefault = ProfileFragment.NONE;
				Objects.requireNonNull(profile);
				Dialog dialog = new Dialog(profile.getContext());
				// no title bar
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.dialog_box);
				Window window = dialog.getWindow();
				if (window != null) {
					// The width fills the screen, the height wraps the content, the background is
					// transparent and the window is centered.
					window.setLayout(-1, -2);
					window.setBackgroundDrawable(new ColorDrawable(0));
					WindowManager.LayoutParams params = window.getAttributes();
					params.gravity = 17;
					window.setAttributes(params);
					dialog.setCanceledOnTouchOutside(true);
					// Stored on the fragment so the mode 2 listener can read emailField when the
					// button is pressed.
					profile.emailField = (EditText) dialog.findViewById(R.id.emailDialog);
					profile.chooseImageButton = (Button) dialog.findViewById(R.id.choose_image);
					Button resetButton=(Button) dialog.findViewById(R.id.action_button);

					resetButton.setOnClickListener(new ProfileActionListener(profile, 2));
					profile.chooseImageButton.setOnClickListener(new PlayClickListener(dialog));
					dialog.show();
					return;
				}

				return;
			default:
				ProfileFragment profileFragment = this.owner;
				String email = profileFragment.emailField.getText().toString().trim();
				// An empty or whitespace-only address only flags the field and sends nothing.
				if (email.isEmpty()) profileFragment.emailField.setError("Nhập Email");
				else {
					profileFragment.auth.sendPasswordResetEmail(email)
							.addOnSuccessListener(new ProfileLoadListener(profileFragment, 1))
							.addOnFailureListener(new ProfileUpdateListener(profileFragment, 1));
					return;
				}

		}

	}

	public ProfileActionListener(ProfileFragment owner, int m) {
		mode=m;
		this.owner = owner;
	}
}
