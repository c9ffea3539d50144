/*
 * Immutable selected flag, fixed at construction and read with isSelected.
 */
package unnamed;

public class SelectionHolder {
    private final boolean selected;


    public SelectionHolder(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
