package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Gson-bound contact of a trusted or blocked contacts page: the number, its display label and the
 * action that deletes it. Any field is null when its key is absent.
 */
public class Contact2 {
    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("deleteAction")
    private ButtonActionWithExtraParams deleteAction;

    public String getMdn() {
        return mdn;
    }

    public String getLabel() {
        return label;
    }

    public ButtonActionWithExtraParams getDeleteAction() {
        return deleteAction;
    }
}
