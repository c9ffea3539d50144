/*
 * Callback contract reporting the index of a selected item.
 */
package unnamed;

interface IndexCallback {

    void onItemSelected(int index);
}
