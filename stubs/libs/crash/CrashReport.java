package crash;

/** Stand-in for Crashlytics' CrashlyticsReport: the kind of event its report queue sends. */
public final class CrashReport {
}
