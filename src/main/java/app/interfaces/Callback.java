package app.interfaces;

/** The screen behind a course list; the list keeps it and calls nothing on it. */
public interface Callback {
}
