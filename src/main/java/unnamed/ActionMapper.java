package unnamed;

import com.cybemex.mobilefirst.smartfamily.models.ActivityTab;
import com.cybemex.mobilefirst.smartfamily.models.CallActivityTab;
import com.cybemex.mobilefirst.smartfamily.models.TextActivityTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the tabs of an activity page into ActivityTab models, in the page's order. The call tab
 * ("fbActivityInsightsLanding") and the text tab ("fbTextActivity") get their own tab types; any
 * other page type becomes a plain ActivityTab.
 */
public class ActionMapper {

    private static final String CALL_ACTIVITY_PAGE_TYPE = "fbActivityInsightsLanding";
    private static final String TEXT_ACTIVITY_PAGE_TYPE = "fbTextActivity";

    /**
     * A page without tabs gives an empty list.
     */
    public List<ActivityTab> mapTabs(CommonDetailPage page) {
        List<ActivityTab> tabs = new ArrayList<>();
        if (page == null || page.getTabs() == null) {
            return tabs;
        }
        for (TabResponse2 tab : page.getTabs()) {
            if (tab != null) {
                tabs.add(mapTab(tab));
            }
        }
        return tabs;
    }

    private ActivityTab mapTab(TabResponse2 tab) {
        if (CALL_ACTIVITY_PAGE_TYPE.equals(tab.getPageType())) {
            return new CallActivityTab(tab.getTitle(), tab.getPageType(), tab.getActionType(),
                    tab.getAppContext(), tab.getPresentationStyle());
        }
        if (TEXT_ACTIVITY_PAGE_TYPE.equals(tab.getPageType())) {
            return new TextActivityTab(tab.getTitle(), tab.getPageType(), tab.getActionType(),
                    tab.getAppContext(), tab.getPresentationStyle());
        }
        return new ActivityTab(tab.getTitle(), tab.getPageType(), tab.getActionType(),
                tab.getAppContext(), tab.getPresentationStyle());
    }
}
