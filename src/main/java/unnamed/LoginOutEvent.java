package unnamed;

/**
 * Posted on the bus when the user signs out; the tabs empty their lists.
 */
public class LoginOutEvent {
}
