package unnamed;

import java.util.List;

/**
 * A minimal representation of a type or data that can be expanded
 */
public interface Expandable
{
    /**
     * Poll whether this class is means to have children
     * @return true if it has children
     */
    boolean hasChildren();

    /**
     * Returns the list of child data classifiers for this expandable
     *
     * @return the list of child data
     */
    List<?> getChildren();
}
