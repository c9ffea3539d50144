/*
 * Callbacks that report a row at an adapter position being selected or deselected.
 */
package unnamed

interface AddonSelectionListener {
    fun onItemSelected(position: Int)
    fun onItemDeselected(position: Int)
}
