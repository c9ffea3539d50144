/*
 * Holds a label and an index; no method here sets the index, so getIndex returns -1.
 */
package unnamed;

public class IndexedLabel {
    private int index = -1;
    private String label;

    public IndexedLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }
}
