/*
 * Exposes the ApiEndpoints instance, fetched once when this class loads.
 */
package unnamed;

public class ServiceHolder {
    public static ApiEndpoints service = ApiEndpoints.getInstance();
}
