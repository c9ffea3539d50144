/*
 * Exposes a map of View objects keyed by string through a getter.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public class ViewRegistry {
    private Map<String, View> views;

    public Map<String, View> getViews() {
        return views;
    }
}
