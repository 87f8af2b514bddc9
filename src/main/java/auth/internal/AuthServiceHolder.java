package auth.internal;

/**
 * Gives operations the AuthService their remote calls run against. TaskBuilder is typed on this
 * holder.
 */
public interface AuthServiceHolder extends com.google.android.gms.common.api.a_2.f_2 {
    AuthService getService();
}
