/*
 * loadFragmentArguments keeps the response only if it is an AlexaSetupControlResponseModel, taking
 * it from the bundle or, failing that, from the tabs. initFragment reads its page to fill the
 * title, a message built from the page's message and description, and the two buttons. Each button
 * is stored with its action, and onClick uses that pairing to pick the action for the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupControlResponseModel;
import com.cybemex.mobilefirst.homesetup.model.common.PageModel;

/**
 * The voice assistant setup control page of the 5G home setup: the page's title, message and
 * description, and its primary and secondary buttons, whose actions run through the presenter.
 * Opened on its own with newInstance, or as a page of the setup tabs, which pass only the page
 * type; the response is then the one the tabs hold for that page type.
 */
public class AlexaSetupControlFragment extends BaseFragment3 implements View.OnClickListener {

    private AlexaSetupControlResponseModel model;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private Action leftAction;
    private Action rightAction;

    public static AlexaSetupControlFragment newInstance(Parcelable data) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", data);
        AlexaSetupControlFragment fragment = new AlexaSetupControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() == null) {
            return;
        }
        // The bundled response wins. The tabs lookup runs only without it and with a "pageType"
        // string, which newInstance does not set.
        BaseResponse response = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        if (response == null && getArguments().getString("pageType") != null) {
            response = FivegHomeSetupTabsFragment.getResponse(getArguments().getString("pageType"));
        }
        // instanceof is also false for null, so model stays null when no suitable response is
        // found.
        if (response instanceof AlexaSetupControlResponseModel) {
            model = (AlexaSetupControlResponseModel) response;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.simple_page_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        MFTextView titleView = (MFTextView) view.findViewById(R.id.simple_page_title);
        MFTextView messageView = (MFTextView) view.findViewById(R.id.simple_page_message);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        PageModel page = model != null ? model.getPageModel() : null;
        // Without a page only the two buttons are hidden; the title and message views keep
        // whatever state the layout gave them.
        if (page == null) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            finishInitFragment();
            return;
        }
        setText(titleView, page.getTitle());
        String message = page.getMessage();
        // The description is appended after a blank line: "A" and "B" give "A", a blank line, then
        // "B". An empty message is replaced by the description, and an empty description leaves
        // the message unchanged.
        if (!TextUtils.isEmpty(page.getDescription())) {
            message = TextUtils.isEmpty(message) ? page.getDescription() : message + "\n\n" + page.getDescription();
        }
        setText(messageView, message);
        // PrimaryButton goes on the right button and SecondaryButton on the left; a missing map
        // leaves both actions null.
        rightAction = page.getButtonMap() != null ? page.getButtonMap().get("PrimaryButton") : null;
        leftAction = page.getButtonMap() != null ? page.getButtonMap().get("SecondaryButton") : null;
        bindButton(rightButton, rightAction);
        bindButton(leftButton, leftAction);
        finishInitFragment();
    }

    private static void setText(MFTextView view, String text) {
        view.setText(text == null ? "" : text);
        // Null or empty text hides the view, and null is shown as empty text.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void bindButton(RoundRectButton button, Action action) {
        // An action without a title hides its button rather than showing it blank.
        if (action == null || TextUtils.isEmpty(action.getTitle())) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The tapped view is compared by identity with the stored buttons; any other view maps to
        // no action.
        Action action = view == rightButton ? rightAction : view == leftButton ? leftAction : null;
        BasePresenter actionPresenter = getBasePresenter();
        if (action != null && actionPresenter != null) {
            actionPresenter.executeAction(action);
        }
    }
}
