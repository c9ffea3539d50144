package unnamed;

/**
 * One entry of a shop response's PageMap. Every entry is read as purchase-flow page details, so
 * the converters can use it as a PurchasingPageDetails.
 */
public class PageMapEntry extends PurchasingPageDetails {
}
