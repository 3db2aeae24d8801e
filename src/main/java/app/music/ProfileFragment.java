package app.music;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.music.R;

import app.music.firestore.ProfileSnapshotListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProfileFragment extends Fragment {
    // Khai báo các thành phần giao diện và Firebase
    public ImageView avatarImage;
    public CircleImageView profileImage;
    public EditText usernameField, emailField, addressField, phoneField;
    public AppCompatButton editButton, saveButton, cancelButton;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public FirebaseUser currentUser;
    public Button chooseImageButton, extraButton;
    // The edit dialog's close button.
    public Button closeButton;
    public final static int NONE = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        // currentUser is null when nobody is signed in. uploadAvatar checks for this before
        // writing.
        currentUser = auth.getCurrentUser();

        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // The banner view is in the host activity's layout, not this fragment's, so it is looked
        // up through getActivity().
        ImageView bannerIv = getActivity().findViewById(R.id.bannerIv);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
        // The banner follows whichever fragment occupies fragmentContainer: test_banner_1 only for
        // a SearchFragment.
        if (fragment instanceof SearchFragment) {
            bannerIv.setImageResource(R.drawable.test_banner_1);
        } else {
            bannerIv.setImageResource(R.drawable.test_banner);
        }

        profileImage = view.findViewById(R.id.image_circleimageview);
        avatarImage = view.findViewById(R.id.image_logo);
        editButton = view.findViewById(R.id.profile_edit_form_button);
        saveButton = view.findViewById(R.id.profile_save_form_button);
        cancelButton = view.findViewById(R.id.profile_cancel_form_button);

        // Load thông tin người dùng từ Firestore
        firestore.collection("Users").document(currentUser.getUid())
                .addSnapshotListener(new ProfileSnapshotListener(ProfileFragment.this)); // Truyền ProfileFragment vào

        // Sự kiện khi nhấn vào ảnh đại diện để chọn ảnh
        avatarImage.setOnClickListener(new ProfileActionListener(ProfileFragment.this, NONE)); // Truyền tham số case và ProfileFragment

        // Thiết lập sự kiện cho nút Edit
        editButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, NONE)); // Truyền ProfileFragment vào

        // Sự kiện khi nhấn nút Save
        saveButton.setOnClickListener(new ProfileActionListener(ProfileFragment.this, 1)); // Truyền ProfileFragment vào

        // Sự kiện khi nhấn nút Cancel
        cancelButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 1)); // Truyền ProfileFragment vào

        return view;
    }

    // Phương thức tải ảnh lên Firebase (lưu Base64 trong Firestore)
    public final void uploadAvatar(String encodedImage) {
        // Nothing is written when no user is signed in.
        if (currentUser != null) {
            DocumentReference docRef = firestore.collection("Users").document(currentUser.getUid());
            Map<String, Object> data = new HashMap<>();
            // Stored as a data URI. Base64.DEFAULT output includes line breaks, and they are kept
            // in the stored value.
            data.put("Avatar", "data:image/png;base64," + encodedImage);
            // Merge changes only the Avatar field and keeps the document's other fields.
            docRef.set(data, SetOptions.merge())
                    .addOnSuccessListener(app.music.firestore.BannerSongsFragment.PROFILE_SUCCESS)
                    .addOnFailureListener(app.music.firestore.LikeCallbackLogger.AVATAR_UPLOAD_FAILED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 123 with a returned Intent are handled. Other results go
        // to super only.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            // The picked image is shown before encoding and upload, so it appears even if the
            // upload fails.
            profileImage.setImageURI(imageUri);

            // Chuyển ảnh từ Uri thành Base64
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                // A camera photo is scaled to at most 512 px a side, so the encoded avatar stays
                // far below Firestore's 1 MiB document limit.
                float scale = Math.min(1f, 512f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 gives the largest JPEG, and Base64 adds about a third: 300,000 bytes
                // become about 400,000 characters.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

                // Upload ảnh lên Firebase
                uploadAvatar(encodedImage);

            } catch (IOException e) {
                // A failure to read the image is rethrown unchecked out of onActivityResult
                // instead of skipping the upload.
                throw new RuntimeException(e);
            }
        }
    }
}
