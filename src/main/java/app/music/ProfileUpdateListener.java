/*
 * Reports the outcome of a profile write through Toasts shown on the given ProfileFragment's
 * context, with a log line on success; the int constructor argument is not kept.
 */
package app.music;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ProfileUpdateListener implements OnSuccessListener<Void>, OnFailureListener {
    public final ProfileFragment profileFragment;

    public ProfileUpdateListener(ProfileFragment profileFragment, int error) {
        this.profileFragment = profileFragment;
    }

    /**
     * Success shows a short confirmation Toast on the fragment's own context and logs under the
     * tag "TAG".
     */
    @Override
    public void onSuccess(Void unused) {
        final int NONE = profileFragment.NONE;
        // Thông báo cập nhật thành công
        Toast.makeText(profileFragment.getContext(), "Cập nhật thông tin thành công", Toast.LENGTH_SHORT).show();
        Log.d("TAG", "Successfully updated!");
    }

    /**
     * Every failure shows the same long Toast on the application context, whatever the exception
     * is.
     */
    @Override
    public void onFailure(@NonNull Exception e) {
        final int NONE = profileFragment.NONE;
        // Nếu cập nhật thất bại, thông báo lỗi
        Toast.makeText(profileFragment.getContext().getApplicationContext(), "Lỗi! ", Toast.LENGTH_LONG).show();

    }
}
