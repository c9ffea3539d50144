package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages the merge-line review page links to: the confirm dialog.
 */
public class ReviewPlanMergeLinePageMap {
    @SerializedName("confirmPlanMergeLinePR")
    private PrepayPage page;

    public PrepayPage getPage() {
        return page;
    }
}
