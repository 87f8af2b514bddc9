package transport;

/** Stand-in for Google datatransport's Priority: how soon events are sent. */
public enum SendPriority {
    HIGHEST
}
