package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the prepay international plan review page: the review page, its modules (plans,
 * line items, plan details) and the pages it opens (plan details, purchase confirmation).
 */
public class ReviewPlanResponse {

    @SerializedName("Page")
    private Page page;

    @SerializedName("ModuleMap")
    private IntlPlanResponse moduleMap;

    @SerializedName("PageMap")
    private IntlPlanPopups pageMap;

    public Page getPage() {
        return page;
    }

    public IntlPlanResponse getModuleMap() {
        return moduleMap;
    }

    public IntlPlanPopups getPageMap() {
        return pageMap;
    }

    /**
     * The review page: the common page fields plus a second disclaimer.
     */
    public static class Page extends PrepayPage {

        @SerializedName("disclaimer2")
        private String disclaimer2;

        public String getDisclaimer2() {
            return disclaimer2;
        }
    }
}
