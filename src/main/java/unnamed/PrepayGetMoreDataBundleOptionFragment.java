/*
 * Shows the data bundle options page from a parcelable model. newInstance stores the model in the
 * arguments; loadFragmentArguments reads it back and takes its page. initFragment sets the page's
 * heading, title and message, binds the two buttons from the page's button map, and then adds one
 * row per module of the model's list into the page_rows container. Page type and analytics come
 * from the page when there is one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGetMoreDataBundleOptionModel;

import java.util.Map;

/**
 * The data bundle options page of the prepay data hub: the page's heading, title and message, one
 * row per bundle (a tap runs the bundle's action) and the page's primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class PrepayGetMoreDataBundleOptionFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_GET_MORE_DATA_BUNDLE_OPTION";
    private PrepayGetMoreDataBundleOptionModel model;
    private PrepayPageModel pageModel;

    /**
     * The model is put in the arguments bundle under ARG_MODEL so it is restored with the
     * fragment; pageModel is only set once loadFragmentArguments has read it back.
     */
    public static PrepayGetMoreDataBundleOptionFragment newInstance(PrepayGetMoreDataBundleOptionModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayGetMoreDataBundleOptionFragment fragment = new PrepayGetMoreDataBundleOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's type is used first. The model's type is the fallback, and null comes back
        // when both are missing.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model, neither text, buttons nor rows are added.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        // Rows are added after the buttons are bound, into the layout's page_rows container, using
        // the model's module list.
        PrepayPageRows.addModuleRows(this, rows, model.getModuleList());
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
