package logging;

/** The logger the repository writes to. */
public interface Logger {
}
