/*
 * Turns a JSON barcode-scan response into a RetailScanProductBarcodeResponseModel. The text is
 * deserialized to PageWrapper10, and the page model is built through
 * RetailModelConverter.toPageModel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailScanProductBarcodeResponseModel;

public class RetailScanProductBarcodeConverter implements Converter {

	/**
	 * Default constructor
	 */
	public RetailScanProductBarcodeConverter() {
	}

	@Override
	public BaseResponse convert(String result) {
		return parseResponse(result);
	}

	/**
	 * Parse response and convert it into {@link RetailScanProductBarcodeResponseModel}
	 * 
	 * @param result
	 * @return {@link RetailScanProductBarcodeResponseModel}
	 */
	public RetailScanProductBarcodeResponseModel parseResponse(String result) {
		// A null deserialized wrapper passes through to toResponseModel, which returns null for
		// it.
		PageWrapper10 reservationResponseWrapper = ParserUtil.deserializeObject(
				PageWrapper10.class, result);
		RetailScanProductBarcodeResponseModel retailScanProductBarcodeResponseModel = toResponseModel(reservationResponseWrapper);

		return retailScanProductBarcodeResponseModel;
	}

	/**
	 * Convert from {@link PageWrapper10} to {@link RetailScanProductBarcodeResponseModel}
	 * 
	 * @param reservationResponseWrapper
	 * @return {@link RetailScanProductBarcodeResponseModel}
	 */
	private RetailScanProductBarcodeResponseModel toResponseModel(
			PageWrapper10 reservationResponseWrapper) {

		RetailScanProductBarcodeResponseModel reserveResponseModel = null;
		if (reservationResponseWrapper != null) {
			// A non-null wrapper must carry a page, because page type and screen heading are read
			// from getPage() directly. The full page model is then built from the same page.
			reserveResponseModel = new RetailScanProductBarcodeResponseModel(
					reservationResponseWrapper.getPage().getPageType(),
					reservationResponseWrapper.getPage().getScreenHeading());
			reserveResponseModel.setPageModel(RetailModelConverter
					.toPageModel(reservationResponseWrapper.getPage()));

		}
		return reserveResponseModel;
	}
}
