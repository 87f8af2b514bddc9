package common;

/**
 * Binding of the "no network" include that list screens hold. The holders in app.binding only
 * keep it; the members its users read are added with those users.
 */
public final class NoNetworkBinding {
}
