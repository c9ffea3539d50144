/*
 * Mutable title and selection flag, starting as an empty, unselected item.
 */
package unnamed

class SelectableItem internal constructor() {
    var title: String = ""
    var isSelected = false
}
