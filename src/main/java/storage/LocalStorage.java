package storage;

/** The app's local storage, as the repository receives it. */
public interface LocalStorage {
}
