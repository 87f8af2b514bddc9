package com.appx.core.model;

/** A pop-up announcement shown at the start: like a slide, a title and an image URL. */
public class PopUpModel extends SliderModel {
}
