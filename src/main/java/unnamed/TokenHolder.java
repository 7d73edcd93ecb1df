/*
 * Wraps a single token string in a public mutable field.
 */
package unnamed;

public class TokenHolder
{
    public String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
