package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The confirmation pop-up answer: ResponseInfo and PageMap, and the pop-up page with its links
 * under "Page".
 */
public class ConfirmationPopUpResponse extends BaseResponse4 {

    @SerializedName("Page")
    private LinksPage5 page;

    public LinksPage5 getPage() {
        return page;
    }
}
