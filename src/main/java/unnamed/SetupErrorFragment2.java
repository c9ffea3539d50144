/*
 * Shows a setup error page with a title and, when the TabletErrorModel carries an OpenURLAction, a
 * message turned into clickable link text. newInstance stores the model under the TAG key, and
 * loadFragmentArguments reads it back. initFragment hides both buttons, then bindData fills the
 * views. Tapping the link runs the saved URL action through the injected BasePresenter.
 * getTitleParts splits a link action into prefix, link and postfix for LinkTextHelper.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.TabletErrorModel;

import org.apache.http.util.TextUtils;

/**
 * Error page showing a title and an optional link message.
 */

public class SetupErrorFragment2 extends BaseFragment {

    /**
     * Also serves as the arguments key, so newInstance and loadFragmentArguments both depend on
     * it.
     */
    private static final String TAG = SetupErrorFragment2.class.getSimpleName();
    BasePresenter basePresenter;
    TabletErrorModel model;
    private MFTextView title,message;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    /**
     * Set only by bindData when the model has a URL action; it stays null otherwise, and
     * executeOpenUrl then does nothing.
     */
    private OpenURLAction openURLAction;

    @Override
    public int getLayout() {
        return R.layout.setup_error_fragment;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public static Fragment newInstance(TabletErrorModel model){
        SetupErrorFragment2 setupErrorFragment = new SetupErrorFragment2();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG, model);
        setupErrorFragment.setArguments(bundle);
        return setupErrorFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if(getArguments() != null)
            model = getArguments().getParcelable(TAG);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        title = (MFTextView)view.findViewById(R.id.error_header_view);
        message = (MFTextView)view.findViewById(R.id.text_message);
        leftButton = (RoundRectButton)view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton)view.findViewById(R.id.btn_right);
        // Both buttons are hidden on this page, and nothing in this class shows them again.
        leftButton.setVisibility(RoundRectButton.GONE);
        rightButton.setVisibility(RoundRectButton.GONE);
        bindData();
    }

    private void bindData(){
        if(model != null){
            // Without a URL action the message view is left untouched, so it keeps whatever the
            // layout shows.
            if(model.getOpenURLAction() != null){
                openURLAction = model.getOpenURLAction();
                setLinkText(message, openURLAction);
            }
            title.setText(model.getTitle());
        }
    }

    /**
     * Executes the URL action saved by bindData, or does nothing if none was saved.
     */
    public void executeOpenUrl(final Action action) {
        if (openURLAction != null) {
            basePresenter.executeAction(openURLAction);
        }
    }

    /**
     * This method constructs the link action text .
     */
    protected void setLinkText(final MFTextView errorMsg, final Action action) {
        // Each part starts as an empty string, so any part the action does not supply adds no
        // text.
        String[] titleParts = getTitleParts("", "", "",action);
        // LinkTextHelper builds the message from the three parts in black and calls back into
        // executeOpenUrl when the link is clicked.
        LinkTextHelper.appendLinkTriple(titleParts[0], titleParts[1],
                titleParts[2], ResourceUtils.getColor(getContext(), R.color.black), errorMsg, new LinkTextHelper.ClickListener() {

                    @Override
                    public void onClick() {
                        executeOpenUrl(action);
                    }

                }
        );
        errorMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the prefix, link text and postfix for the action's link.
     */
    protected String[] getTitleParts(String startingPart, String linkText, String endingPart, Action action) {
        // An OpenPageLinkAction takes its prefix as is, even when null, but its postfix replaces
        // the default only when non-empty.
        if (action != null && action instanceof OpenPageLinkAction) {
            OpenPageLinkAction openPageLinkAction = (OpenPageLinkAction) action;
            startingPart = openPageLinkAction.getTitlePrefix();
            linkText = openPageLinkAction.getTitle();
            if (openPageLinkAction.getTitlePostfix() != null && !TextUtils.isEmpty(openPageLinkAction.getTitlePostfix())) {
                endingPart = openPageLinkAction.getTitlePostfix();
            }
        } else if (action != null && action instanceof OpenURLAction) {
            OpenURLAction openURLAction = (OpenURLAction) action;
            linkText = openURLAction.getTitle();
            if (openURLAction.getTitlePrefix() != null && !TextUtils.isEmpty(openURLAction.getTitlePrefix())) {
                startingPart = openURLAction.getTitlePrefix();
            }
            if (openURLAction.getTitlePostfix() != null && !TextUtils.isEmpty(openURLAction.getTitlePostfix())) {
                endingPart = openURLAction.getTitlePostfix();
            }

        }
        return new String[]{startingPart, linkText, endingPart};
    }
}
