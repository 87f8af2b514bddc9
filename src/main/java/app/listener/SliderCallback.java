package app.listener;

/** Told when the slides have loaded. */
public interface SliderCallback {
    void bindSliderData();
}
