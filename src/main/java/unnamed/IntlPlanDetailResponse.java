/*
 * Wraps the intlPlanDetailPRS object of an international plan detail reply as an
 * IntlPlanDetailPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlPlanDetailResponse {

    @SerializedName("intlPlanDetailPRS")
    private IntlPlanDetailPage intlPlanDetail;

    public IntlPlanDetailPage getIntlPlanDetail() {
        return intlPlanDetail;
    }
}
