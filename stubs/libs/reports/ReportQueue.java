package reports;

import crash.CrashReport;
import transport.Sender;

/**
 * Stand-in for Crashlytics' ReportQueue (package-private in the library): the queue of crash reports
 * and the sender it hands them to.
 */
public final class ReportQueue {
    public final Sender<CrashReport> sender;

    public ReportQueue(Sender<CrashReport> sender) {
        this.sender = sender;
    }
}
