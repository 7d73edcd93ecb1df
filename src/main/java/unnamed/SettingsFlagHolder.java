/*
 * Extends PreferenceBase with a boolean enabled flag set through setEnabled.
 */
package unnamed;

public class SettingsFlagHolder extends PreferenceBase {

    private boolean enabled;

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
}
