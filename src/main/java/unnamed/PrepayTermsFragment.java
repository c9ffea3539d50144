package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedPageModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayLaunchAppModel;

import java.util.Map;

/**
 * First-time terms and conditions of the prepay launch ("firstTimeTnCPagePR"). The launch model's
 * feed page carries the title, message and terms text (its footer) and the two buttons: the
 * primary button accepts and runs its action; the secondary button declines, showing the
 * decline page of the launch response when there is one, or else running its own action.
 */
public class PrepayTermsFragment extends PrepayBaseFragment implements View.OnClickListener {

    private static final String TERMS_KEY = "PrepayTermsFragment";

    private PrepayLaunchAppModel launchAppModel;
    private PrepayFeedPageModel pageModel;

    public static PrepayTermsFragment newInstance(PrepayLaunchAppModel launchAppModel) {
        Bundle args = new Bundle();
        args.putParcelable(TERMS_KEY, launchAppModel);
        PrepayTermsFragment fragment = new PrepayTermsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            launchAppModel = (PrepayLaunchAppModel) arguments.getParcelable(TERMS_KEY);
            pageModel = launchAppModel != null ? launchAppModel.getFeedPage() : null;
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        MFWebView termsView = (MFWebView) view.findViewById(R.id.prepay_terms_text);
        if (pageModel.getFooter() != null) {
            // The terms are rendered as HTML, so their newlines become "<br>".
            termsView.linkText(pageModel.getFooter().replaceAll("\n", "<br>"), null);
        }
        bindButton(primaryButton, getButtonAction("PrimaryButton"));
        bindButton(secondaryButton, getButtonAction("SecondaryButton"));
    }

    private Action getButtonAction(String key) {
        return pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
    }

    private void bindButton(com.cybemex.android.component.ui.RoundRectButton button, Action action) {
        if (button == null) {
            return;
        }
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == primaryButton) {
            getBasePresenter().executeAction(getButtonAction("PrimaryButton"));
        } else if (view == secondaryButton) {
            if (launchAppModel.getResponse() != null) {
                getBasePresenter().publishResponseEvent(launchAppModel.getResponse());
            } else {
                getBasePresenter().executeAction(getButtonAction("SecondaryButton"));
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_terms_fragment;
    }

    @Override
    public String getPageType() {
        return launchAppModel != null ? launchAppModel.getPageType() : null;
    }
}
