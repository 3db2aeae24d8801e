// Stand-in for ImageSlider's ItemClickListener (com.denzcoskun.imageslider.interfaces), which no
// registry here serves: told the index of the slide that was clicked.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
