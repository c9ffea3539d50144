/*
 * Pairs a BaseResponse with a GridwallActionMapModel, both set by the constructor, and returns
 * them unchanged. The fields are package-private, so same-package code can still reassign them.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.GridwallActionMapModel;

public class GridwallResponseActionPair {
    BaseResponse response;
    GridwallActionMapModel actionMap;

    public GridwallResponseActionPair(BaseResponse response, GridwallActionMapModel actionMap) {
        this.response = response;
        this.actionMap = actionMap;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public GridwallActionMapModel getActionMap() {
        return actionMap;
    }
}
