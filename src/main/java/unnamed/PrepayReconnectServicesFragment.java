/*
 * Shows a prepay page taken from a reconnect-services model passed in as a parcelable argument.
 * newInstance stores the model in the fragment's Bundle, and loadFragmentArguments reads it back
 * and keeps its suspend page model in pageModel. getPageType, initFragment and getAnalyticsExtras
 * read only those two fields, so they see null until loadFragmentArguments has run. initFragment
 * fills the header texts and hands each button to bindButton.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayReconnectServicesModel;

import java.util.Map;

/**
 * The reconnect-services screen of the prepay settings.
 * The page's screen heading goes to the header, its title and message to the header view, and its
 * "PrimaryButton" and "SecondaryButton" actions to the right and left buttons; a tap runs the
 * action through the base presenter.
 */
public class PrepayReconnectServicesFragment extends PrepayBaseFragment {

    /**
     * newInstance writes the model under this key and loadFragmentArguments reads it back, so both
     * must use the same key.
     */
    private static final String ARG_MODEL = "BUNDLE_RECONNECT_SERVICES";
    private PrepayReconnectServicesModel prepayReconnectServicesModel;
    /**
     * Stays null when there are no arguments or no model; initFragment then fills nothing and
     * getAnalyticsExtras returns null.
     */
    private PrepayPageModel pageModel;

    public static PrepayReconnectServicesFragment newInstance(PrepayReconnectServicesModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayReconnectServicesFragment fragment = new PrepayReconnectServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Arguments are absent when the fragment is built without newInstance; both fields then
        // stay null.
        if (getArguments() != null) {
            prepayReconnectServicesModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayReconnectServicesModel != null) {
                pageModel = prepayReconnectServicesModel.getSuspendPageModel();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's own type wins; if the page model exists but its type is null, the outer
        // model's type is used, and with neither model the result is null.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return prepayReconnectServicesModel != null ? prepayReconnectServicesModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        // The base setup runs first, even when there is no page model to show.
        super.initFragment(view);
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    private void bindButton(RoundRectButton button, String key) {
        // A missing button view is skipped rather than touched.
        if (button == null) {
            return;
        }
        // A null button map counts as having no entry for the key, so the button is hidden.
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        // Visibility is set in both branches, so a button hidden by an earlier bind is shown
        // again.
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is fetched at tap time; without one the tap does nothing.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
