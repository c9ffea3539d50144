/*
 * Immutable section description with an active flag, a label and a list of strings, all fixed by
 * the constructor. The list is stored and returned by reference, so outside changes to it show
 * through.
 */
package unnamed;

import java.util.List;

public class SectionInfo {
    private boolean active;
    private String label;
    private List<String> items;

    public SectionInfo(boolean active, String label, List<String> items) {
        this.active = active;
        this.label = label;
        this.items = items;
    }

    public boolean isActive() {
        return active;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getItems() {
        return items;
    }
}
