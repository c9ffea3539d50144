/*
 * Receives a tapped row's adapter position; HomesetupRowAdapter implements it, and its
 * ClickableHolder calls it.
 */
package unnamed;

public interface RowClickListener {
    void onRowClicked(int position);
}
