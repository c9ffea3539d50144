/*
 * Pairs a response with a gridwall action map. The constructor sets both fields and two getters
 * return them. The fields are package-private and not final, so same-package code can still
 * reassign them.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel;

public class GridwallActionHolder {
    BaseResponse response;
    GridwallActionMapModel gridwallActionMap;

	public GridwallActionHolder(BaseResponse response, GridwallActionMapModel gridwallActionMap) {
		this.response = response;
		this.gridwallActionMap = gridwallActionMap;
	}

	public BaseResponse getResponse() {
		return response;
	}

	public GridwallActionMapModel getGridwallActionMap() {
		return gridwallActionMap;
	}

}
