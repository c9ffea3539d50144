/*
 * Builds the payment-options screen model from the payment-options page found in either a landing
 * response or an overview-history response. Both public entry points hand that page to one shared
 * builder.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillPaymentOptionsResponse;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;

public final class BillPaymentOptionsMapper {

    public static BillPaymentOptionsResponse toOptionsFromLanding(BillPageDetails billResponse) {
        return buildOptionsResponse(billResponse.getPaymentOptionsPage());
    }

    public static BillPaymentOptionsResponse toOptionsFromOverview(BillHistoryDetails2 billResponse) {
        return buildOptionsResponse(billResponse.getPaymentOptionsPage());
    }

    /**
     * Returns null when the source page is absent. A present page must carry a button map, and its
     * primary button becomes the page action.
     */
    private static BillPaymentOptionsResponse buildOptionsResponse(PageWithWarning source) {
        BillPaymentOptionsResponse dest = null;
        if (source != null) {
            dest = new BillPaymentOptionsResponse(source.getPageType(), source.getScreenHeading());
            dest.setTitle(source.getTitle());
            dest.setBodyText(source.getWarnMsg());
            dest.setImgURL(source.getImageURL());
            dest.setParentPageType(source.getParentPageType());
            dest.setPageAction(ActionConverter.toModel(source.getButtonMap().getPrimaryButton()));
        }
        return dest;
    }
}
