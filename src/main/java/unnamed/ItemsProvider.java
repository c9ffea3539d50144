/*
 * Declares one method that supplies a list of CaptureConfigProvider items.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider {
    List<CaptureConfigProvider> getItems();
}
