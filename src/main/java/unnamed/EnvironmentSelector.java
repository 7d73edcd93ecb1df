/*
 * Chooses which EnvironmentConfig the app uses, based on environmentName, and records whether that
 * choice is a development one. getCurrent() returns null until initialize() has run.
 */
package unnamed;

public class EnvironmentSelector {
    private static EnvironmentConfig current;
    public static String environmentName = "";
    public static boolean isDevelopMode = false;

    public static final void initialize() {
        // null, 'develop' and any unknown name, including the default empty string, all fall back
        // to DevEnvironment with isDevelopMode true.
        if (null == environmentName || environmentName.equals("develop")) {
            current = new DevEnvironment();
            isDevelopMode = true;
        }
        else {
            if (environmentName.equals("release")) {
                current = new ProdEnvironment();
                isDevelopMode = false;
            }
            else if (environmentName.equals("prerelease")) {
                current = new PreReleaseEnvironment();
                isDevelopMode = false;
            }
            else {
                current = new DevEnvironment();
                isDevelopMode = true;
            }
        }
    }

    public static final EnvironmentConfig getCurrent() {
        return current;
    }
}
