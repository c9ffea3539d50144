/*
 * Shows the pair-receiver step of the 5G home setup from a FivegHomeSetupPairReceiverModel.
 * loadFragmentArguments finds the model, and initFragment fills the heading, the description and
 * up to two buttons from it. onClick then runs the tapped button's action through the presenter.
 * The model must be loaded before initFragment runs; without one, the text views and buttons are
 * hidden.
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
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairReceiverModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairReceiver;

import java.util.Map;

/**
 * The pair-receiver page of the 5G home setup: the page heading and its description.
 * Opened on its own with newInstance, or as a page of the 5G home setup tabs, which pass only the
 * page type; the response is then the one the tabs hold for that page type. The "PrimaryButton"
 * and "SecondaryButton" actions run through the presenter.
 */
public class PairReceiverFragment extends BaseFragment3 implements View.OnClickListener {

    /**
     * Null when the arguments held no response, or held one of another type; every getter here
     * allows for that.
     */
    private FivegHomeSetupPairReceiverModel model;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    /**
     * Set in initFragment and read by onClick; the left button carries the "SecondaryButton"
     * action and the right one the "PrimaryButton" action.
     */
    private Action leftAction;
    private Action rightAction;

    public static PairReceiverFragment newInstance(Parcelable data) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", data);
        PairReceiverFragment fragment = new PairReceiverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() == null) {
            return;
        }
        // A response passed through newInstance takes priority; the page type is used only when no
        // response was passed.
        BaseResponse response = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        if (response == null && getArguments().getString("pageType") != null) {
            response = FivegHomeSetupTabsFragment.getResponse(getArguments().getString("pageType"));
        }
        // A response of any other type is ignored, which leaves model null.
        if (response instanceof FivegHomeSetupPairReceiverModel) {
            model = (FivegHomeSetupPairReceiverModel) response;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.simple_page_fragment;
    }

    @Override
    public String getPageType() {
        // Null until a model of the right type has been loaded.
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        MFTextView titleView = (MFTextView) view.findViewById(R.id.simple_page_title);
        MFTextView messageView = (MFTextView) view.findViewById(R.id.simple_page_message);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        // Each lookup is null-guarded, so a missing model, page or button map leaves the views
        // hidden instead of failing.
        FivegHomeSetupPairReceiver page = model != null ? model.getPairReceiver() : null;
        String title = page != null ? page.getScreenHeading() : null;
        String message = page != null ? page.getDescription() : null;
        Map<String, ? extends Action> buttons = page != null ? page.getButtonMap() : null;
        setText(titleView, title);
        setText(messageView, message);
        rightAction = buttons != null ? buttons.get("PrimaryButton") : null;
        leftAction = buttons != null ? buttons.get("SecondaryButton") : null;
        bindButton(rightButton, rightAction);
        bindButton(leftButton, leftAction);
        finishInitFragment();
    }

    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        return TextUtils.isEmpty(second) ? first : first + "\n\n" + second;
    }

    /**
     * Null text is shown as empty and the view is collapsed with GONE, so an absent heading or
     * description takes no space.
     */
    private static void setText(MFTextView view, String text) {
        view.setText(text == null ? "" : text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void bindButton(RoundRectButton button, Action action) {
        // A button is shown only when its action has a non-empty title; otherwise it is collapsed
        // and gets no click listener.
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
        // The tapped view is matched by identity against the two buttons, and any other view
        // yields no action; nothing runs without a presenter.
        Action action = view == rightButton ? rightAction : view == leftButton ? leftAction : null;
        BasePresenter actionPresenter = getBasePresenter();
        if (action != null && actionPresenter != null) {
            actionPresenter.executeAction(action);
        }
    }
}
