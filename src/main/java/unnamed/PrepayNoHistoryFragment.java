/*
 * Shows an empty-history page from a parcelled PrepayNoHistoryModel. newInstance stores the model
 * under a shared key, and loadFragmentArguments extracts its page model. initFragment then fills
 * the header, title and message and sets up the single back button from that page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayNoHistoryModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

public class PrepayNoHistoryFragment extends PrepayBaseFragment {

    /**
     * newInstance and loadFragmentArguments both use this key, so the argument written and the
     * argument read always match.
     */
    private static String noHistoryKey = "NO_HISTORY";
    PrepayNoHistoryModel noHistoryModel;
    PrepayPageModel pageModel;
    RoundRectButton backButton;

    public static PrepayNoHistoryFragment newInstance(PrepayNoHistoryModel model) {
        //Bundle args
        Bundle args = new Bundle();
        args.putParcelable(noHistoryKey, model);
        //Fragment Init
        PrepayNoHistoryFragment prepayNoHistoryFragment = new PrepayNoHistoryFragment();
        prepayNoHistoryFragment.setArguments(args);
        return prepayNoHistoryFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            noHistoryModel = getArguments().getParcelable(noHistoryKey);
            // Without arguments pageModel stays null, while getPageType and bindViews dereference
            // it, so the fragment must be created through newInstance.
            pageModel = noHistoryModel.getNoHistoryPage();
        }

    }

    @Override
    public int getLayout() {
        return AppResources.Layout.prepay_no_history_fragment;
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        bindViews(rootView);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();} else {
            return null;
        }
    }

    private void bindViews(View rootView) {
        //Header info
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());

        //msg
        setMessageText(pageModel.getMessage(),null);

        //button
        backButton = (RoundRectButton) rootView.findViewById(AppResources.Id.btn_left);
        // The button is configured only when the page has a primary button entry; otherwise it
        // keeps its layout defaults and has no listener. Only the entry's title is used, and a
        // click calls onBackPressed instead of running an action.
        if(pageModel.getButtonMap().get("PrimaryButton") != null){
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
