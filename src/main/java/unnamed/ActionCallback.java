/*
 * Callback contract reporting primary or secondary clicks by item position.
 */
package unnamed;

interface ActionCallback {
    void onSecondaryClicked(int position);
    void onPrimaryClicked(int position);
}
