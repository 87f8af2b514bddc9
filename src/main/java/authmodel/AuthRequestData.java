package authmodel;

/**
 * What a sign-in operation's task completes with.
 */
public interface AuthRequestData {
}
