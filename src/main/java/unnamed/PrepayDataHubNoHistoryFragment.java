/*
 * Shows the no-history page from a parcelled model. newInstance stores the model under
 * noHistoryKey, and loadFragmentArguments reads it back and takes its page model. initFragment
 * then, after the base setup, binds the header texts and the back button from that page model.
 * getPageType and getAnalyticsExtras read the same two fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubNoHistoryModel;

import java.util.Map;

/**
 * The data hub tab shown when there is no usage history yet: header, title and message of the
 * page model, plus an optional primary button that navigates back.
 */
public class PrepayDataHubNoHistoryFragment extends PrepayBaseFragment {

    private static String noHistoryKey = "DATA_HUB_NO_HISTORY";
    PrepayDataHubNoHistoryModel noHistoryModel;
    PrepayPageModel pageModel;
    RoundRectButton backButton;

    public static PrepayDataHubNoHistoryFragment newInstance(Parcelable model) {
        Bundle args = new Bundle();
        args.putParcelable(noHistoryKey, model);
        PrepayDataHubNoHistoryFragment fragment = new PrepayDataHubNoHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            noHistoryModel = getArguments().getParcelable(noHistoryKey);
            // The arguments must hold a model under noHistoryKey; getParcelable returns null for a
            // missing key, and this call would then throw.
            pageModel = noHistoryModel.getPageModel();
        }
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.prepay_no_history_fragment;
    }

    @Override
    public String getPageType() {
        // This falls back to the outer model's page type only when the page model itself is null.
        // A page model with a null type gives null.
        return pageModel != null ? pageModel.getPageType() : noHistoryModel.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        bindViews(rootView);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        } else {
            return null;
        }
    }

    private void bindViews(View rootView) {
        // Without a page model nothing is bound, and the back button keeps its layout state.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);

        // The left button shows the title of the page's "PrimaryButton" action, but a tap only
        // calls onBackPressed; the action itself is never run. If that action is missing, the
        // button is left as the layout defines it, not hidden.
        backButton = (RoundRectButton) rootView.findViewById(AppResources.Id.btn_left);
        if (backButton != null && pageModel.getButtonMap() != null
                && pageModel.getButtonMap().get("PrimaryButton") != null) {
            backButton.setButtonState(2);
            backButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
