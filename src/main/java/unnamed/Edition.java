package unnamed;

/**
 * The app's edition. This build is the standard one; an enterprise build is an EnterpriseEdition.
 */
public class Edition {
}
