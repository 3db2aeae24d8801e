// Stand-in for ImageSlider (com.denzcoskun.imageslider), which no registry here serves: a view that
// shows one slide at a time, the image loaded with Glide, moving to the next every 3 s, and
// reports a click with the shown slide's index.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    /** How long each slide stays before the next one is shown. */
    private static final long PERIOD_MS = 3000;

    private final ImageView imageView;
    private final TextView titleView;
    private final List<SlideModel> slides = new ArrayList<>();
    private ScaleTypes defaultScaleType;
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
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x66000000);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(view -> {
            if (itemClickListener != null && current < slides.size()) {
                itemClickListener.onItemSelected(current);
            }
        });
    }

    public void setImageList(List<SlideModel> imageList) {
        setImageList(imageList, null);
    }

    /** Shows the first slide; scaleType applies to slides that name none. */
    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        slides.clear();
        if (imageList != null) {
            slides.addAll(imageList);
        }
        defaultScaleType = scaleType;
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
            titleView.setVisibility(GONE);
            return;
        }
        SlideModel slide = slides.get(current);
        ScaleTypes scaleType = slide.getScaleType() != null ? slide.getScaleType() : defaultScaleType;
        imageView.setScaleType(toImageScale(scaleType));
        if (slide.getImageUrl() == null) {
            Glide.with(this).clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            Glide.with(this).load(slide.getImageUrl()).into(imageView);
        }
        titleView.setText(slide.getTitle());
        titleView.setVisibility(slide.getTitle() == null ? GONE : VISIBLE);
    }

    private static ImageView.ScaleType toImageScale(ScaleTypes scaleType) {
        if (scaleType == ScaleTypes.CENTER_CROP) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        if (scaleType == ScaleTypes.CENTER_INSIDE) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.FIT_XY;
    }
}
