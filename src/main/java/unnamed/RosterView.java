package unnamed;

/**
 * A roster list that scrolls back to its first row (a tap on the title).
 */
public interface RosterView {
    void scrollToTop();
}
