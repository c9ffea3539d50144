/*
 * Callback through which an adapter reports the adapter position of the tapped row.
 */
package unnamed;

public interface OnSelectionListener {
    void onItemSelected2(int position);
}
