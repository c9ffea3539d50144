/*
 * Subclass of InventoryStatusResponse that adds nothing, so it parses the same JSON as its parent.
 */
package unnamed;

public class ExtendedInventoryStatusResponse extends InventoryStatusResponse {
}
