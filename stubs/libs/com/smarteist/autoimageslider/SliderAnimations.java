package com.smarteist.autoimageslider;

/** Stand-in for the smarteist auto image slider library (not served): the page transitions called. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
