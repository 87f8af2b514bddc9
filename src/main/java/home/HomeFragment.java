package home;

import android.view.View;

import app.course.ui.BaseFragment;

/**
 * The home screen's greeting header. While a home screen shows a greeting, greetingHolder holds it, so
 * that a profile update can refresh the greeting.
 */
public class HomeFragment extends BaseFragment {
    public static GreetingHolder greetingHolder;
    public Binding binding;

    /** The views of the home screen that others update. */
    public static final class Binding {
        public View greeting;
    }

    /** The home screen whose greeting is shown. */
    public static final class GreetingHolder {
        public HomeFragment owner;
    }
}
