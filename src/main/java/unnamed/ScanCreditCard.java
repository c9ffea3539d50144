package unnamed;

/**
 * The Class ScanCreditCard.
 */
public class ScanCreditCard extends PrepayPage {
}
