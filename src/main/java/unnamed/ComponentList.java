package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a copy of a list of BaseModel2 items and looks them up by class.
 */
public class ComponentList {
    private final List<BaseModel2> items;

    public ComponentList(List<BaseModel2> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * Matches the exact runtime class only, so subclasses are skipped. Returns null when nothing
     * matches.
     */
    public <T extends BaseModel2> T findComponent(Class<T> clazz) {
        for (BaseModel2 item : items) {
            if (item.getClass() == clazz) {
                return (T) item;
            }
        }
        return null;
    }

    /**
     * Also matches subclasses, so a true result here does not mean findComponent will find the
     * item.
     */
    public boolean containsComponent(Class<? extends BaseModel2> clazz) {

        for (BaseModel2 item : items) {
            if (clazz.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }
}
