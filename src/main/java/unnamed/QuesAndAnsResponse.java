package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds the "Page" object, parsed as QuesAndAnsPage, to BaseResponse4's fields.
 */
public class QuesAndAnsResponse extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private QuesAndAnsPage page;

    public QuesAndAnsPage getPage() {
        return page;
    }
}
