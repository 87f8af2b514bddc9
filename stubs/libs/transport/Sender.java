package transport;

/** Stand-in for Google datatransport's Transport: sends events of one kind to a backend. */
public interface Sender<T> {
}
