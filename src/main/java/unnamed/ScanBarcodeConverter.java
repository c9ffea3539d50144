/*
 * Turns the extender barcode-scan page JSON into a FivegHomeSetupExtenderScanBarcodeModel. It
 * deserializes the text as FivegHomeSetupExtenderTopImage and stores that on the model with an
 * empty screen heading.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderScanBarcodeModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderTopImage;

public class ScanBarcodeConverter implements com.cybemex.mobilefirst.core.models.Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parseScanBarcode(jsontext);
    }

    /**
     * FivegHomeSetupExtenderScanBarcodeConverter
     *
     */
    public FivegHomeSetupExtenderScanBarcodeModel parseScanBarcode(String jsontext) {

        FileLogger.debug("5GHome", "FivegHomeSetupExtenderScanBarcodeConverter JSON = " + jsontext);

        // There is no Page unwrapping and no AppLogger call here; the text is read as the page
        // object itself. A null result throws NullPointerException at getPageType.
        FivegHomeSetupExtenderTopImage scanBarcode = JsonSerializationHelper.deserializeObject(FivegHomeSetupExtenderTopImage.class, jsontext);

         /* parse the response JSON stream */
        FivegHomeSetupExtenderScanBarcodeModel scanBarCodeModelObj = new FivegHomeSetupExtenderScanBarcodeModel(scanBarcode.getPageType(), "");
        scanBarCodeModelObj.setTopImage(scanBarcode);

        return scanBarCodeModelObj;


    }
}
