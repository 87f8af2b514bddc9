package handlers;

/** Marks a class that handles the results of the requests it starts. */
public interface ResultHandler {
}
