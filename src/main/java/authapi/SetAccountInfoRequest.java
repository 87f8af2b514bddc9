/*
 * Declares no fields or methods, so each instance carries no data.
 */
package authapi;

public class SetAccountInfoRequest {
}
