package unnamed;

import java.util.List;

/**
 * The grid wall request: the selected grid option's page key and the response types the grid
 * asks for, and, when the grid is loaded by page instead of by selection, the page type.
 * A null key or page type is left out.
 */
public class GridwallRequest extends BaseRequest6 {

    public GridwallRequest(String pageKey, List<String> gridOptionResponseTypes) {
        if (pageKey != null) {
            addParams("pageKey", pageKey);
        }
        addParams("gridOptionResponseTypes", gridOptionResponseTypes);
    }

    public GridwallRequest(String pageKey, List<String> gridOptionResponseTypes, String pageType) {
        this(pageKey, gridOptionResponseTypes);
        if (pageType != null) {
            addParams("pageType", pageType);
        }
    }
}
