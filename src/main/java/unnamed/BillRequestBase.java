package unnamed;

/**
 * Common type of the bill request bodies that a BillSummaryWrapper carries as its
 * "RequestParams".
 */
public abstract class BillRequestBase {
}
