package unnamed;

/**
 * A list of people to pick from whose check marks are redrawn after the selection changed elsewhere.
 */
public interface OrgListView {
    void refresh();
}
