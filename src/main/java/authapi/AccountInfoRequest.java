/*
 * An empty request type that carries no fields or methods.
 */
package authapi;

public class AccountInfoRequest {
}
