package runtime;

import transport.Sender;

/**
 * Stand-in for Google datatransport's TransportImpl (package-private in the library): a sender bound
 * to one backend context.
 */
public final class SenderImpl<T> implements Sender<T> {
    public final SendContext context;

    public SenderImpl(SendContext context) {
        this.context = context;
    }
}
