package runtime;

/** The task runner the runtime host is built with. */
public interface TaskRunner {
}
