/*
 * Shows an empty-bookmarks page with a title, a message and up to two action buttons, read from a
 * NoBookmarksResponseModel passed in the fragment arguments. initFragment runs the base setup,
 * binds the views and then calls bindContent. onLatestResponse rebinds the page when a newer model
 * of the same type arrives. Each button's action is kept in a field, and onClick picks the field
 * by the clicked view's id and passes it to executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.community.models.bookmarks.NoBookmarksResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

public class NoBookmarksFragment extends FollowBaseFragment
        implements View.OnClickListener  {

    private NoBookmarksResponseModel model;

    private MFTextView titleView;
    private MFTextView messageView;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;

    /**
     * Set only when the page offers that action; onClick reads these fields rather than view tags.
     */
    private Action primaryAction;
    private Action secondaryAction;

    public NoBookmarksFragment() {}

    public static NoBookmarksFragment newInstance(NoBookmarksResponseModel model) {
        NoBookmarksFragment fragment = new NoBookmarksFragment();

        Bundle bundle = new Bundle();
        // This key must match the one loadFragmentArguments reads.
        bundle.putParcelable("CommunityNoBookmarksFragment", model);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.community_no_bookmarks_layout;
    }

    @Override
    public String getPageType() {
        // Falls back to an empty string when the arguments carried no model.
        if (model != null) {
            return model.getPageType();
        }

        return "";
    }

    @Override
    public String getParentPage() {
        if (model != null) {
            return model.getParentPage();
        }

        return "";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(
                    "CommunityNoBookmarksFragment");
        }
    }

    @Override
    public void initFragment(View view) {
        // The base setup runs before this fragment binds its own views.
        super.initFragment(view);
        bindViews(view);
        bindContent(model);
    }

    private void bindViews(View view) {
        titleView = (MFTextView) view.findViewById(AppResources10.Id.tv_header);
        messageView = (MFTextView) view.findViewById(AppResources10.Id.tv_message);
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_primary);
        secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_secondary);
    }

    private void bindContent(NoBookmarksResponseModel model) {
        // Nothing is bound without a model and a page, so the layout's defaults stay visible.
        if (model == null || model.getPage() == null) {
            return;
        }

        bindText(titleView, model.getPage().getTitle());
        bindText(messageView, model.getPage().getMessage());

        // The buttons are bound only when a button map exists, although their actions come from
        // the page's primary and secondary action getters.
        if (model.getPage().getButtonMap() != null) {
            bindPrimaryButton(model);
            bindSecondaryButton(model);
        }
    }

    private void bindPrimaryButton(NoBookmarksResponseModel model) {

        if (primaryButton == null) {
            return;
        }

        // With an action, the button gets state 2, its title and a click listener; without one it
        // is hidden.
        if (model.getPage().getPrimaryAction() != null) {
            primaryAction = model.getPage().getPrimaryAction();
            primaryButton.setButtonState(2);
            primaryButton.setText(model.getPage().getPrimaryAction().getTitle());
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void bindSecondaryButton(NoBookmarksResponseModel model) {

        if (secondaryButton == null) {
            return;
        }

        // Works like the primary button but leaves the button state unchanged.
        if (model.getPage().getSecondaryAction() != null) {
            secondaryAction = model.getPage().getSecondaryAction();
            secondaryButton.setText(model.getPage().getSecondaryAction().getTitle());
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatch is by view id, so each button must keep the id it was looked up with in
        // bindViews.
        if (v.getId() == AppResources10.Id.btn_primary) {
            executeAction(primaryAction);
        } else if (v.getId() == AppResources10.Id.btn_secondary) {
            executeAction(secondaryAction);
        }
    }

    @Override
    protected Map<String, String> getAnalyticsData() {
        if (model != null && model.getPage() != null) {
            return model.getPage().getAnalyticsData();
        }

        return null;
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Responses of other types are ignored, and the current content stays.
        if (response instanceof NoBookmarksResponseModel) {
            this.model = (NoBookmarksResponseModel) response;
            bindContent(this.model);
        }
    }
}
