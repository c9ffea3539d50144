package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The mix-and-match confirmation answer: ResponseInfo and PageMap, and its page (a bottom message
 * section) under "Page".
 */
public class ConfirmationPageResponse extends BaseResponse4 {

    @SerializedName("Page")
    private BottomMessageSection page;

    public BottomMessageSection getPage() {
        return page;
    }
}
