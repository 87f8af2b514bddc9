package storage;

/** The store of the user's session, as the repository receives it. */
public interface SessionStore {
}
