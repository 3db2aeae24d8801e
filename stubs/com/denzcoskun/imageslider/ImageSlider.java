// Stand-in for ImageSlider (com.denzcoskun.imageslider), which no registry here serves: a view that
// shows one slide at a time, the image loaded with Glide, moving to the next every 3 s, and
// reports a click with the shown slide's index.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    /** How long each slide stays before the next one is shown. */
    private static final long PERIOD_MS = 3000;

    private final ImageView imageView;
    private final List<SlideModel> slides = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private int current;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) {
                current = (current + 1) % slides.size();
                showCurrent();
                postDelayed(this, PERIOD_MS);
            }
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        // The attrs are passed only to FrameLayout. The library reads slider attributes such as
        // iss_period and iss_auto_cycle from XML, but here the cycle is fixed at 3 s.
        super(context, attrs);
        imageView = new ImageView(context);
        // ScaleTypes.FIT, the one scale type the app's slides name: the image fills the slider.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(view -> {
            if (itemClickListener != null && current < slides.size()) {
                itemClickListener.onItemSelected(current);
            }
        });
    }

    /** Shows the first slide. */
    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        if (imageList != null) {
            slides.addAll(imageList);
        }
        current = 0;
        showCurrent();
        removeCallbacks(advance);
        if (isAttachedToWindow()) {
            postDelayed(advance, PERIOD_MS);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(advance);
        postDelayed(advance, PERIOD_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void showCurrent() {
        if (current >= slides.size()) {
            Glide.with(this).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        SlideModel slide = slides.get(current);
        if (slide.getImageUrl() == null) {
            Glide.with(this).clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            // Only the image is shown. A slide's title is not drawn, and no page indicator
            // appears, unlike the library's slider.
            Glide.with(this).load(slide.getImageUrl()).into(imageView);
        }
    }
}
