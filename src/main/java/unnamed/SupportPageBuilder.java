/*
 * Builds the confirmation fragment from a parcelled SendChatTransConfirmModel. buildPage stores
 * the model in the arguments, loadFragmentArguments reads it back, and initFragment fills the
 * header, the message and two buttons from the model's page. Each button that is shown keeps its
 * Action as the view tag, and the fragment's onClick reads that tag to record analytics and run
 * the action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.mfsupport.models.SendChatTransConfirmModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportBasePageModel;

import java.util.Map;

/**
 * Confirmation page of a sent chat transcript: the page's title, its message followed by the
 * address the transcript went to, and its "PrimaryButton" and "SecondaryButton" actions.
 */
public class SupportPageBuilder extends BaseFragment implements View.OnClickListener {

    private static final String KEY_MODEL = "SendChatTransConfirmModel";

    private SendChatTransConfirmModel model;

    public static SupportPageBuilder buildPage(SendChatTransConfirmModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MODEL, model);
        SupportPageBuilder fragment = new SupportPageBuilder();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public String getPageType() {
        // Returns an empty string while no model has been loaded from the arguments.
        return model != null ? model.getPageType() : "";
    }

    @Override
    protected int getLayout() {
        return AppResources10.Layout2.community_no_bookmarks_layout;
    }

    @Override
    protected void initFragment(View view) {
        SupportBasePageModel page = model != null ? model.getPageModel() : null;
        // Without a model or a page model, the views keep what the layout gives them.
        if (page == null) {
            return;
        }
        if (page.getScreenHeading() != null) {
            setTitle(page.getScreenHeading());
        }
        ((MFTextView) view.findViewById(AppResources10.Id.tv_header)).setText(page.getTitle());
        // With message M and email E, the text is "M E". With only one of them, that one stands
        // alone; with neither, the text is empty.
        String message = page.getMessage() != null ? page.getMessage() : "";
        // model is non-null here, because a null model gives a null page, which returned above.
        if (model.getEmail() != null) {
            message = message.isEmpty() ? model.getEmail() : message + " " + model.getEmail();
        }
        ((MFTextView) view.findViewById(AppResources10.Id.tv_message)).setText(message);
        Map<String, Action> buttons = page.getButtonMap();
        bindButton((RoundRectButton) view.findViewById(AppResources10.Id.btn_primary), buttons != null ? buttons.get("PrimaryButton") : null);
        bindButton((RoundRectButton) view.findViewById(AppResources10.Id.btn_secondary), buttons != null ? buttons.get("SecondaryButton") : null);
    }

    private void bindButton(RoundRectButton button, Action action) {
        if (action != null) {
            // The tag carries the action to onClick; a missing action hides the button instead.
            button.setTag(action);
            button.setText(action.getTitle());
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Action) {
            Action action = (Action) v.getTag();
            // Analytics is recorded before the action runs; views without an Action tag are
            // ignored.
            analyticsActionCall(action);
            executeAction(action);
        }
    }
}
