/*
 * Adds no fields, giving a taxes-info PrepayPage payload its own type.
 */
package unnamed;

public class TaxesAndFeesInfo extends PrepayPage {
}
