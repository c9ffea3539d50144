package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the forgot-answer page: ResponseInfo and PageMap from the base, and the "Page" with
 * the list of answer options that ForgotAnswerConverter reads.
 */
public class ForgotAnswerResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private OptionListPage page;

    public OptionListPage getPage() {
        return page;
    }
}
