package unnamed;

public class EditionManager {
    private static final Edition edition = new Edition();

    /** The edition of this build: the standard one. */
    public static Edition getEdition() {
        return edition;
    }
}
