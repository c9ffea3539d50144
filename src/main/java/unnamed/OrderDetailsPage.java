package unnamed;

/**
 * A page map entry describing a back-order or pre-order details page.
 */
public class OrderDetailsPage extends PageInfo {
}
