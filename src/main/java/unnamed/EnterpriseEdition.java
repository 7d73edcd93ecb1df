package unnamed;

/**
 * The enterprise edition: the about screen then shows the enterprise texts and QR code.
 */
public class EnterpriseEdition extends Edition {
}
