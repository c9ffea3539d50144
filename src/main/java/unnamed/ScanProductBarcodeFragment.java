package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailScanProductBarcodeResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Product barcode page of the store visit flow ("scanLibraryRtl"): heading, title, message and
 * description of the page, and its primary and secondary buttons.
 * Built by RetailScanProductBarcodeResponseModel.buildResponseHandlingEven, which adds it to the back stack.
 */
public class ScanProductBarcodeFragment extends SimplePageFragment {

    public static ScanProductBarcodeFragment newInstance(RetailScanProductBarcodeResponseModel model) {
        return withResponse(new ScanProductBarcodeFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        PageModel page = ((RetailScanProductBarcodeResponseModel) response).getPageModel();
        if (page == null) {
            return;
        }
        setTitle(page.getScreenHeading());
        showTitle(page.getTitle());
        showMessage(page.getMessage(), page.getDescription());
        if (page.getButtonMap() != null) {
            setPrimaryButton(page.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(page.getButtonMap().get("SecondaryButton"));
        }
    }
}
