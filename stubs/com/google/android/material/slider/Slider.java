// Stand-in for Material Slider (a value slider).
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A SeekBar here; Material's Slider is not one.
 */
public class Slider extends android.widget.SeekBar {
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
