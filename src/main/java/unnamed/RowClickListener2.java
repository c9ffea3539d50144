package unnamed;

/**
 * Receives the adapter position of a clicked row. ReasonForVisitAdapter and RetailLandingAdapter
 * implement it, and their BaseViewHolders call it.
 */
public interface RowClickListener2 {
    void onRowClick(int position);
}
