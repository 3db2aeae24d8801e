package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A listener to handle touch events for dismissing the main player panel with a swipe-down gesture.
 */
public class PanelSwipeListener implements View.OnTouchListener {

    public final FFMainActivity activity;
    /**
     * Raw screen coordinates are used because they stay stable while the panel itself moves under
     * the finger.
     */
    public float startY; // The initial Y coordinate of the touch
    public int panelHeight; // The height of the player panel

    public PanelSwipeListener(FFMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Record the starting point of the touch
                startY = event.getRawY();
                // The height is captured on touch down. It serves as both the dismiss threshold
                // and the slide-out target.
                panelHeight = activity.playerPanel.getHeight();
                return true;

            case MotionEvent.ACTION_MOVE:
                float currentY = event.getRawY();
                float diffY = currentY - startY;

                // Only allow dragging the panel downwards
                if (diffY > 10) { // Use a small threshold to avoid accidental drags
                    // As the user drags, move the panel down by the same amount
                    activity.playerPanel.setTranslationY(diffY);
                    return true;
                }
                return false;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Decide whether to dismiss the panel or snap it back
                if (activity.playerPanel.getTranslationY() > panelHeight / 2) {
                    // Dragged more than halfway, dismiss the panel
                    activity.playerPanel.animate().translationY(panelHeight).start();
                    activity.playerPanel.setVisibility(View.GONE);
                    // Stopping is skipped when there is no player.
                    if (activity.mediaPlayer != null) {
                        activity.mediaPlayer.stop(); // Stop music when panel is closed
                    }
                } else {
                    // Not dragged far enough, snap back to the original position
                    activity.playerPanel.animate().translationY(0).start();
                    // Snapping back also shows the mini player.
                    activity.showMiniPlayer();
                }
                return true;
        }
        return false;
    }
}
