/*
 * Turns a trade-in credit JSON payload into a barcode response model: convert hands the text to
 * parseBarcode, which deserializes it, and toBarcodeResponse then builds the header from the page
 * and fills the barcode page and the credit from the module map's trade-in credit.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.tradein.BarcodePageModel;
import com.cybemex.mobilefirst.visitus.models.tradein.BarcodeResponseModel;
import com.cybemex.mobilefirst.visitus.net.tos.tradein.TradeInCredit;

public class BarcodeConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return parseBarcode(jsonString);
    }

    public BarcodeResponseModel parseBarcode(final String jsonString) {
        final TradeInCreditResponse response = JsonHelper.deserializeObject(TradeInCreditResponse.class, jsonString);
        return toBarcodeResponse(response);
    }

    /**
     * Returns null when deserialization yields null; otherwise the payload must carry both a page
     * and a module map, because both are read without checks.
     */
    private BarcodeResponseModel toBarcodeResponse(final TradeInCreditResponse response) {
        BarcodeResponseModel model = null;
        if (response != null) {
            model = new BarcodeResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
            // The same trade-in credit supplies the page's title and subtitle here and is also
            // stored whole on the response on the next line.
            model.setBarcodePage(toBarcodePage(response.getPage(), response.getModuleMap().getTradeInCredit()));
            model.setTradeInCredit(response.getModuleMap().getTradeInCredit());
        }
        return model;
    }

    private BarcodePageModel toBarcodePage(final TradeInCreditPage page, final TradeInCredit credit) {
        BarcodePageModel model = null;
        // The header comes from the page and the title and subtitle from the credit, so both are
        // needed; if either is missing, the response gets a null barcode page.
        if (page != null && credit != null) {
            model = new BarcodePageModel(page.getPageType(), page.getScreenHeading());
            model.setButtonMap(RetailModelConverter.convert(page.getButtonMap()));
            model.setTitle(credit.getTitle());
            model.setSubTitle(credit.getMessage());
            model.setPageStatNames(page.getPageStatNames());
            model.setProgressPercent(page.getProgressPercent());
        }
        return model;
    }

}
