/*
 * Shows one slide. newInstance stores the slide and the expanded flag in the arguments,
 * loadFragmentArguments restores them, and initFragment fills the title, message and buttons from
 * them. The primary button runs the slide's action through executeAction and is hidden when the
 * slide has no action. The secondary button, if the layout has one, is always hidden. The
 * overrides at the end keep the background, title and toolbar unchanged and record no page view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * One page of the helper mini guide dialog: the slide's title and text, and a button for the
 * slide's action. An expanded guide also shows the slide's detail text under its description.
 */
public class HomeInjectable extends MobileFirstBaseFragment2 {
    /**
     * Returned as the page type.
     */
    private static final String TAG = "helperSlide";
    private Slide slide;
    private boolean expanded;

    /**
     * The slide and the flag go into the arguments, which loadFragmentArguments reads back.
     */
    public static HomeInjectable newInstance(Slide slide, boolean expanded) {
        Bundle args = new Bundle();
        args.putParcelable("bundleSlide", slide);
        args.putBoolean("bundleExpanded", expanded);
        HomeInjectable fragment = new HomeInjectable();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            slide = (Slide) getArguments().getParcelable("bundleSlide");
            // A missing flag reads as false, which gives the collapsed text.
            expanded = getArguments().getBoolean("bundleExpanded");
        }
    }

    @Override
    public void initFragment(View parentLayout) {
        populateViews(parentLayout);
    }

    @Override
    public int getLayout() {
        return R.layout.helper_slide_item;
    }

    @Override
    public String getPageType() {
        return TAG;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    private void populateViews(View parentLayout) {
        // With no slide, the views keep their layout defaults, including the initial visibility of
        // both buttons.
        if (slide == null) {
            return;
        }
        ((MFTextView) parentLayout.findViewById(R.id.titleTextView)).setText(slide.getTitle());
        String message = slide.getDescription();
        // For example, with expanded set, description "Pay" and detail "Due soon" give "Pay\nDue
        // soon". With no description, the detail alone is shown. When not expanded, the detail is
        // left out.
        if (expanded && slide.getDetailText() != null) {
            message = message == null ? slide.getDetailText() : message + "\n" + slide.getDetailText();
        }
        ((MFTextView) parentLayout.findViewById(R.id.messageTextView)).setText(message);

        RoundRectButton primaryButton = (RoundRectButton) parentLayout.findViewById(R.id.primary_btn);
        // Declared final so the anonymous click listener can capture it.
        final Action action = slide.getAction();
        if (action != null) {
            primaryButton.setVisibility(View.VISIBLE);
            // The slide's own label wins over the action's title.
            primaryButton.setText(slide.getActionLabel() != null ? slide.getActionLabel() : action.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    executeAction(action);
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        View secondaryButton = parentLayout.findViewById(R.id.secondary_btn);
        // The secondary button is optional in the layout, so it is hidden only when the lookup
        // finds it.
        if (secondaryButton != null) {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isRequiredToReplaceBackground() {
        return false;
    }

    @Override
    public boolean isRequiredToReplaceTitleWithImage() {
        return false;
    }

    @Override
    public boolean isRequiredToResetToolbar() {
        return false;
    }

    /**
     * Left empty, so this page logs no page view of its own.
     */
    @Override
    public void tagPageView() {
    }
}
