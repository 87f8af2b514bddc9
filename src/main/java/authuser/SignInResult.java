/*
 * An AuthRequestData that carries one signed-in user's AuthData, fixed at construction.
 */
package authuser;

import authmodel.AuthRequestData;

public class SignInResult implements AuthRequestData {
    public final AuthData user;

    public SignInResult(AuthData user) {
        this.user = user;
    }
}
