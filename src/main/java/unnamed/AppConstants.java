/*
 * Holds the app key and secret as public static fields that any code can reassign.
 */
package unnamed;

public class AppConstants {
    public static String appKey = "APP_KEY_PLACEHOLDER";
    public static String appSecret = "APP_SECRET_PLACEHOLDER";
}
