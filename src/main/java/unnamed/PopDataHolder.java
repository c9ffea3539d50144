/*
 * Holds a label, an optional PopDataModel and a BaseResponse. One constructor takes a label alone;
 * the other derives the label from the model's footer message.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataModel;

public class PopDataHolder {

    /**
     * Stays null when the holder is built from a label, so getPopDataModel returns null in that
     * case.
     */
    private PopDataModel popDataModel = null;
    private String label;
    private BaseResponse baseResponse;

    public PopDataHolder(String label) {
        this.label = label;
    }

    public PopDataHolder(PopDataModel popDataModel) {
        this.popDataModel = popDataModel;
        // The model must be non-null, since its footer message is read here.
        this.label = popDataModel.getFooterMessage();
    }

    public String getLabel() {
        return label;
    }

    public PopDataModel getPopDataModel() {
        return popDataModel;
    }

    public void setBaseResponse(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }
}
