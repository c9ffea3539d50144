/*
 * Receives the adapter position of a clicked item.
 */
package unnamed;

interface ItemClickCallback {
    void onItemClicked(int position);
}
