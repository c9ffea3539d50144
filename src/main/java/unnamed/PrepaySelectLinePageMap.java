package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages the select-line page links to: two confirm dialogs, either of which may be absent.
 */
public class PrepaySelectLinePageMap {
    @SerializedName("firstPage")
    private PrepayPage firstPage;

    @SerializedName("secondPage")
    private PrepayPage secondPage;

    public PrepayPage getFirstPage() {
        return firstPage;
    }

    public PrepayPage getSecondPage() {
        return secondPage;
    }
}
