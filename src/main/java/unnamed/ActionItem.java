/*
 * Plain mutable holder that pairs an Action with a display title and a selected flag, each read
 * and written through its own getter and setter with no checks.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;

public class ActionItem {

    private Action action;
    private String title;
    /**
     * Primitive, so it is false until setSelected(true) is called.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

}
