/*
 * Marker callback interface with no methods of its own; every AuthService method takes one as its
 * last argument.
 */
package auth.internal;

import android.os.IInterface;

public interface AuthCallbacks extends IInterface {
}
