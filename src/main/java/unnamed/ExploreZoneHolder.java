/*
 * Plain container, without Gson annotations, that groups a response info, an explore-zone page and
 * zone details in one object. The first two can only be set, while zone details can be both set
 * and read back.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.models.common.ResponseInfoModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZonePageModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ZoneDetailsModel;

/**
 * Zone holder class
 */
public class ExploreZoneHolder {

    private ResponseInfoModel responseInfo;
    private ExploreZonePageModel exploreZonePage;
    private ZoneDetailsModel zoneDetails;

    public void setResponseInfo(ResponseInfoModel responseInfo) {
        this.responseInfo = responseInfo;
    }

    public void setExploreZonePage(ExploreZonePageModel exploreZonePage) {
        this.exploreZonePage = exploreZonePage;
    }

    public ZoneDetailsModel getZoneDetails() {
        return zoneDetails;
    }

    public void setZoneDetails(ZoneDetailsModel zoneDetails) {
        this.zoneDetails = zoneDetails;
    }
}
