package unnamed;

/**
 * A page map entry of the purchase flow, such as the back-order or pre-order details page of a
 * size or colour choice. It carries the common page info.
 */
public class PurchasingPageDetails extends PageInfo {
}
