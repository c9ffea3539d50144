/*
 * Turns a paper-free billing JSON payload into a BillPaperFreeResponseModel. The payload is
 * deserialized and its paperless page is read. The page content, the primary button action and the
 * business error from the response info are each converted and passed to the model constructor.
 * The two helpers only read that page and share no state, so the order they run in does not
 * matter.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillPaperFreePage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillPaperFreeResponseModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class BillPaperFreeConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseBillPaperFree(json);
    }

    public BillPaperFreeResponseModel parseBillPaperFree(String json) {
        BillPaperFreeResponse response = JsonHelper.deserializeObject(BillPaperFreeResponse.class, json);
        PaperlessPage pageData = response.getPaperFreePage();
        // The screen heading is used twice: it goes on the response model directly and is also
        // passed into the built page.
        return new BillPaperFreeResponseModel(pageData.getPageType(), pageData.getScreenHeading(), buildPaperFreePage(pageData), buildPrimaryAction(pageData), BusinessErrorConverter.toModel(response.getResponseInfo()));
    }

    private BillPaperFreePage buildPaperFreePage(PaperlessPage pageData) {
        BillPaperFreePage.Builder builder = new BillPaperFreePage.Builder(pageData.getScreenHeading(), pageData.getTitle(), pageData.getMessage(), pageData.getPaperlessMessage(), pageData.isPaperlessIndicator());
        // The parent page type is optional, so the builder setter is only called when the payload
        // has one; otherwise the builder keeps its own default.
        if (pageData.getParentPageType() != null) {
            builder.withParentPageType(pageData.getParentPageType());
        }
        return builder.build();
    }

    private OpenPageAction buildPrimaryAction(PaperlessPage pageData) {
        ButtonAction primaryButton = pageData.getButtonMap().getPrimaryButton();
        OpenPageAction openPageAction = ActionConverter.toModel(primaryButton);
        // After conversion, the analytics data is set on the action explicitly from the raw
        // primary button.
        openPageAction.setAnalyticsData(primaryButton.getAnalyticsData());
        return openPageAction;
    }
}
