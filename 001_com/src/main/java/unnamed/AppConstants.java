package unnamed;

public class AppConstants {
    public static String appKey = "APP_KEY_PLACEHOLDER";
}
