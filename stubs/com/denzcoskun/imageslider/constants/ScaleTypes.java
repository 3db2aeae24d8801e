// Stand-in for ImageSlider's ScaleTypes (com.denzcoskun.imageslider.constants), which no registry
// here serves: how a slide's image fills the slider.
package com.denzcoskun.imageslider.constants;

/**
 * Holds only FIT; the library's ScaleTypes also has CENTER_CROP and CENTER_INSIDE.
 */
public enum ScaleTypes {
    FIT
}
