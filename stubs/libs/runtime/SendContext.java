package runtime;

import transport.SendPriority;

/** Stand-in for Google datatransport's TransportContext: a backend and the priority to send at. */
public final class SendContext {
    public final String backendName;
    public final SendPriority priority;

    public SendContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same backend at the given priority. */
    public SendContext withPriority(SendPriority priority) {
        return new SendContext(backendName, priority);
    }
}
