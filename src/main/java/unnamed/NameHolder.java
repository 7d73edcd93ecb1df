/*
 * Wraps one string, given as val and stored in userId.
 */
package unnamed;

public class NameHolder
{
    public String userId;

    public NameHolder(String val) {
        this.userId = val;
    }
}
