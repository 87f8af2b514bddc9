/*
 * Abstract binder stub base that also has the AuthCallbacks type; it adds no members.
 */
package auth.internal;

import authapi.BinderStub;

public abstract class AuthCallbacksStub extends BinderStub implements AuthCallbacks {
}
