/*
 * Pairs a response with an explore-zone action map. The constructor sets both package-private
 * fields, and the class has no accessors.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneActionMapModel;

public class ExploreZoneActionHolder {
	BaseResponse response;
	ExploreZoneActionMapModel exploreZoneActionMap;

	public ExploreZoneActionHolder(BaseResponse response, ExploreZoneActionMapModel exploreZoneActionMap) {
		this.response = response;
		this.exploreZoneActionMap = exploreZoneActionMap;
	}

}
