/*
 * Shows a tabbed payment landing by nesting the selected tab's own page. loadFragmentArguments
 * reads the landing model from the bundle. initFragment then hides both footer buttons and sets
 * the heading. Next, it picks the tab response, asks that tab for its handling event, and commits
 * the event's fragment into the page_rows container through the child fragment manager. Each step
 * stops quietly when its input is missing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentLandingTabModel;

import java.util.Map;

/**
 * The prepay payment landing: the landing's heading and, under it, the page of the selected tab.
 * The tab is the response held under the landing's tab key (or the first one held); its own
 * handling event gives the page, which is shown inside this one.
 * Built by PrepayPaymentLandingTabModel.buildResponseHandlingEven.
 */
public class PrepayPaymentLandingFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_PAYMENT_LANDING";
    /**
     * Null when the fragment has no arguments; initFragment then only hides the buttons.
     */
    private PrepayPaymentLandingTabModel model;

    public static PrepayPaymentLandingFragment newInstance(PrepayPaymentLandingTabModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayPaymentLandingFragment fragment = new PrepayPaymentLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Both footer buttons are always hidden here, even when no tab page gets nested.
        if (primaryButton != null) {
            primaryButton.setVisibility(View.GONE);
        }
        if (secondaryButton != null) {
            secondaryButton.setVisibility(View.GONE);
        }
        if (model == null) {
            return;
        }
        // The heading is set even when no tab can be shown.
        setHeaderTitle(model.getHeader());
        BaseResponse tab = selectedTab();
        // A tab map that holds the landing itself would make it nest itself, so that case stops
        // here.
        if (tab == null || tab == model) {
            return;
        }
        ResponseHandlingEvent event = tab.buildResponseHandlingEven();
        Fragment page = event != null ? event.getFragment() : null;
        // The second guard covers an event whose fragment is this same landing.
        if (page != null && page != this) {
            // replace swaps out any earlier child in page_rows, so running initFragment again does
            // not stack pages.
            getChildFragmentManager().beginTransaction().replace(R.id.page_rows, page).commit();
        }
    }

    private BaseResponse selectedTab() {
        Map<String, BaseResponse> tabs = model.getTabResponses();
        // An empty or absent tab map means there is no tab to show.
        if (tabs == null || tabs.isEmpty()) {
            return null;
        }
        // The tab key wins only when its entry is non-null. For example, a key "autopay" with no
        // value in the map falls through to the first entry.
        if (model.getTabKey() != null && tabs.get(model.getTabKey()) != null) {
            return tabs.get(model.getTabKey());
        }
        // The first entry depends on the map's iteration order; the map is non-empty here because
        // of the check above.
        return tabs.values().iterator().next();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // This page sends no analytics extras of its own.
        return null;
    }
}
