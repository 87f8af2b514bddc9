/*
 * A type with no members, so an instance holds no state.
 */
package authapi;

public class UpdateProfileRequest {
}
