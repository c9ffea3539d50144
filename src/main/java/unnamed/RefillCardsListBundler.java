/*
 * Takes a PrepayRefillCardsListModel from its arguments, keeps it with its list page, and binds
 * the shared prepay rows layout from them. loadFragmentArguments must run before initFragment,
 * which reads both fields and stops early when there is no model. Heading, title and message come
 * from the list page, and both buttons are looked up by name in that page's button map. The module
 * links, when present, become a list backed by a RefillCardsAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.bill.models.PrepayRefillCardsListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

/**
 * The refill cards list of the prepay bill flow: the list page's heading, title and message, one row
 * per refill card link (RefillCardsAdapter) and the page's primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class RefillCardsListBundler extends PrepayBaseFragment {

    /**
     * newInstance and loadFragmentArguments must share this key, or the model is null and the page
     * stays blank.
     */
    private static final String ARG_MODEL = "BUNDLE_REFILL_CARDS_LIST";
    private PrepayRefillCardsListModel model;
    private PrepayPageModel pageModel;

    public static RefillCardsListBundler newInstance(PrepayRefillCardsListModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        RefillCardsListBundler fragment = new RefillCardsListBundler();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getListPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The list page's type takes priority, and the model's own type is the fallback. For
        // example, a list page whose type is null yields model.getPageType().
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // With no list page the map passed is null, and bindButton is still called for both
        // buttons.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        if (model.getListModule() != null && model.getListModule().getModuleLinks() != null) {
            PrepayPageRows.addList(rows, new RefillCardsAdapter(model.getListModule().getModuleLinks()));
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Extras come only from the list page, so there are none when it is missing.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
