/*
 * An empty type with no fields or methods; instances carry no data.
 */
package authapi;

public class FetchProvidersRequest {
}
