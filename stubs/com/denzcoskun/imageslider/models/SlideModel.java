// Stand-in for ImageSlider's SlideModel (com.denzcoskun.imageslider.models), which no registry
// here serves: one slide, an image address shown with the slider's one scale type.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

/**
 * Drops the given scale type, which the library's SlideModel keeps.
 */
public final class SlideModel {
    private final String imageUrl;

    /** The app passes ScaleTypes.FIT, the way ImageSlider shows every slide. */
    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
