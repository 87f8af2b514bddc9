package repository;

/** The repository's authentication service (not auth.internal.AuthService, the sign-in binder). */
public interface AuthService {
}
