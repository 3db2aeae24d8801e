package app.music;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

/**
 * Fills the profile form from a Firestore read. It also shows a toast when a Void task succeeds.
 */
public final class ProfileLoadListener implements OnCompleteListener<DocumentSnapshot>, OnSuccessListener<Void> {
    public final ProfileFragment profileFragment;

    public ProfileLoadListener(ProfileFragment profileFragment, int type) {
        this.profileFragment = profileFragment;
    }


    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        final int NONE = profileFragment.NONE;

        // Đảm bảo ProfileFragment không phải là null
        Objects.requireNonNull(profileFragment);

        // Kiểm tra xem task có thành công không
        if (task.isSuccessful()) {
            // Lấy kết quả từ Firestore (DocumentSnapshot)
            DocumentSnapshot document = task.getResult();

            // Dùng trim() để loại bỏ các khoảng trắng đầu và cuối
            final String username = Objects.toString(document.getString("Username"), "").trim();
            // getString returns null for a missing field or document, which fills an empty field.
            final String email = Objects.toString(document.getString("Email"), "").trim();
            final String address = Objects.toString(document.getString("Address"), "").trim();
            final String phone = Objects.toString(document.getString("Phone"), "").trim();

            // Cập nhật giao diện người dùng trong ProfileFragment
            profileFragment.usernameField.setText(username);
            profileFragment.emailField.setText(email);
            profileFragment.addressField.setText(address);
            profileFragment.phoneField.setText(phone);


        } else {
            // Nếu task không thành công, in ra lỗi
            Log.d("TAG", "get failed with ", task.getException());
        }
    }

    @Override
    public void onSuccess(Void unused) {
        final int NONE = profileFragment.NONE;
        // getContext() is null once the fragment is detached, so this must run while it is
        // attached.
        Toast.makeText(profileFragment.getContext().getApplicationContext(), "Đã gửi link cho Email", Toast.LENGTH_LONG).show();

    }
}
