package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Stand-in for the smarteist auto image slider library (not served): the indicator animations called. */
public enum IndicatorAnimationType {
    WORM
}
