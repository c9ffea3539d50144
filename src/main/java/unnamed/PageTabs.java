package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.List;

/**
 * A BasePage3 plus a list of tab actions, kept in JSON order.
 */
public class PageTabs extends BasePage3 {

    @SerializedName("tab")
    private List<ActionMap> tab;

    public List<ActionMap> getTab() {
        return tab;
    }
}
