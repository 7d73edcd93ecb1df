package unnamed;

/**
 * The base of a settings holder (SettingsFlagHolder); it holds nothing of its own.
 */
public abstract class PreferenceBase {
}
