/*
 * Declares one operation turning a DhcViewModel list into another list.
 */
package unnamed;

import java.util.List;

public interface ItemFilter {
    List<DhcViewModel> filter(List<DhcViewModel> input);
}
