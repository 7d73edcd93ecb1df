package unnamed;

/**
 * The name MessageRegistry gives PluginFactory.
 */
public interface PluginFragmentFactory extends PluginFactory {
}
