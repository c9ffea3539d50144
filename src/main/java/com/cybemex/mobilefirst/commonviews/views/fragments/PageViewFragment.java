/*
 * Base class for screens built from a PageViewResponse stored in the arguments under
 * PAGE_VIEW_KEY. loadFragmentArguments caches the response and its view model. The final
 * initFragment then renders the header, the subclass body and the footer, in that order. The
 * footer shows up to two action buttons, primary on the right and secondary on the left, and by
 * default their clicks go to the presenter's executeAction. getPageType, initFragment and the
 * display methods dereference the response or view model, so the arguments must carry a response.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.models.Footer;
import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.commonviews.models.PageViewModel;
import com.cybemex.mobilefirst.commonviews.models.PageViewResponse;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Action0;

public abstract class PageViewFragment extends BaseFragment {
    public static final String PAGE_VIEW_KEY = "pageView";
    protected RoundRectButton primaryActionButton;
    protected RoundRectButton secondaryActionButton;
    /**
     * Also read by getPageType and by displayHeader for the screen title.
     */
    protected PageViewResponse pageViewResponse;
    /**
     * Supplies the header, the footer and, in subclasses, the body data.
     */
    protected PageViewModel viewModel;

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            pageViewResponse = getArguments().getParcelable(PAGE_VIEW_KEY);
            // The view model is cached so the render methods do not unpack the response again.
            viewModel = pageViewResponse.getViewModel();
        }
    }

    @Override
    public String getPageType() {
        return pageViewResponse.getPageType();
    }

    @Override
    protected final void initFragment(View rootView) {
        displayHeader(rootView, viewModel.getHeader());
        displayBody(rootView);
        displayFooter(rootView);
    }

    protected void displayFooter(View view) {
        Footer footer = viewModel.getFooter();
        primaryActionButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        secondaryActionButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        // A missing footer hides both buttons; hideButtons tolerates views absent from the layout.
        if (footer == null) {
            hideButtons(primaryActionButton, secondaryActionButton);
            return;
        }
        displayPrimaryAction(footer);
        displaySecondaryAction(footer);

    }

    protected void displaySecondaryAction(Footer footer) {
        // Layouts without a left button skip the secondary action entirely.
        if (secondaryActionButton == null) return;
        if (footer.containsSecondaryAction()) {
            final Action secondaryAction = footer.getSecondaryAction();
            setupActionButton(secondaryActionButton, secondaryAction, new Action0() {
                @Override
                public void execute() {
                    onSecondaryActionClick(secondaryAction);
                }

            });
        } else {
            secondaryActionButton.setVisibility(View.GONE);
        }
    }

    protected void displayPrimaryAction(Footer footer) {
        if (primaryActionButton == null) return;

        if (footer.containsPrimaryAction()) {
            final Action primaryAction = footer.getPrimaryAction();
            setupActionButton(primaryActionButton, primaryAction, new Action0() {
                @Override
                public void execute() {
                    onPrimaryActionClick(primaryAction);
                }
            });
            // Called after setupActionButton, so it overrides the state set there. Subclasses can
            // override it to keep a different state.
            activatePrimaryAction();
        } else {
            primaryActionButton.setVisibility(View.GONE);
        }
    }

    protected void activatePrimaryAction() {
        primaryActionButton.setButtonState(2);
    }

    /**
     * Default click handling for both buttons; subclasses override it to act before or instead of
     * the presenter.
     */
    protected void onPrimaryActionClick(Action action) {
        getBasePresenter().executeAction(action);
    }

    protected void onSecondaryActionClick(Action action) {
        getBasePresenter().executeAction(action);
    }

    protected void displayHeader(View rootView, Header header) {
        // The screen title comes from the response's header, while the title and message views
        // below use the header argument that initFragment takes from the view model.
        setTitle(pageViewResponse.getHeader());
        MFHeaderView headerContainer = (MFHeaderView) rootView.findViewById(R.id.headerContainer);
        // Layouts without a headerContainer skip the title, the message and the extra header info.
        if (headerContainer != null) {
            displayTitle(header, headerContainer.getTitle());
            displayMessage(header, headerContainer.getMessage());
            displayExtraHeaderInfo(rootView, header);
        }
    }

    protected void displayExtraHeaderInfo(View rootView, Header header) {
    }

    /**
     * An absent message hides the view, so it takes no space.
     */
    protected void displayMessage(Header header, MFTextView messageView) {
        if (header.containsMessage()) {
            messageView.setText(header.getMessage());
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    protected void displayTitle(Header header, MFTextView titleView) {
        titleView.setText(header.getTitle());
    }

    /**
     * Shared setup: the label comes from the action's title, the button is made visible, given
     * state 1, and its click runs onClickAction.
     */
    private void setupActionButton(RoundRectButton button, Action action, final Action0 onClickAction) {
        button.setText(action.getTitle());
        button.setVisibility(View.VISIBLE);
        button.setButtonState(1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAction.execute();
            }
        });
    }

    private void hideButtons(RoundRectButton primaryActionButton, RoundRectButton secondActionButton) {
        if (primaryActionButton != null) primaryActionButton.setVisibility(View.GONE);
        if (secondActionButton != null) secondActionButton.setVisibility(View.GONE);
    }

    /**
     * Called between the header and the footer, with the root view.
     */
    abstract protected void displayBody(View view);
}
