package unnamed;

/**
 * LoginManager's and UserSyncer's name for StringUtils (isEmpty, and digestHex for the request
 * tokens).
 */
public class StringHelper extends StringUtils {
}
