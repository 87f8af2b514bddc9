package com.appx.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The player's video-quality picker, a spinner placed in the player layout. */
public class QualitySelectionSpinner extends AppCompatSpinner {
    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
