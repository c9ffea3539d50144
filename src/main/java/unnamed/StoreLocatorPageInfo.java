/*
 * Adds nothing to RetailPage2 and is parsed exactly as that page type.
 */
package unnamed;

public class StoreLocatorPageInfo extends RetailPage2 {
}
