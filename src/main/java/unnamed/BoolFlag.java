/*
 * Carries one mutable boolean set at construction; UserSyncer posts one on the event bus.
 */
package unnamed;

public class BoolFlag {
    public boolean enabled = false;
    
    public BoolFlag(boolean flag) {
        enabled = flag;
    }
}
