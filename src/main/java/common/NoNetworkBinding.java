package common;

import android.view.View;

/**
 * Binding of the "no network" include that list screens hold (layout no_network). The holders in
 * app.binding only keep it; the members its users read are added with those users.
 */
public final class NoNetworkBinding {
    public static NoNetworkBinding bind(View root) {
        return new NoNetworkBinding();
    }
}
