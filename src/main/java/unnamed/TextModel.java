/*
 * Shows one guide slide as a text page. newInstance puts the slide and the full-screen flag into
 * the arguments, loadFragmentArguments reads them back into fields, and initFragment hands the
 * inflated layout to populateViews. That method fills the title and the message and either wires
 * the done button to the slide's action or hides it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * The plain text page of the mini guide, used for every slide whose type picks no other page: the
 * slide's title and description, and a button for its action. A full-screen guide also shows the
 * slide's detail text.
 */
public class TextModel extends BaseFragment {
    /**
     * Also returned by getPageType as this page's type.
     */
    private static final String TAG = "TextModel";
    private Slide slide;
    private boolean fullScreen;

    /**
     * The slide and the flag go into the arguments, which loadFragmentArguments reads back.
     */
    public static TextModel newInstance(Slide slide, boolean fullScreen) {
        // These keys must match the ones loadFragmentArguments reads, or the slide comes back
        // null.
        Bundle args = new Bundle();
        args.putParcelable("bundleSlide", slide);
        args.putBoolean("bundleFullScreen", fullScreen);
        TextModel fragment = new TextModel();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments the slide stays null and populateViews leaves the layout untouched.
        if (getArguments() != null) {
            slide = (Slide) getArguments().getParcelable("bundleSlide");
            fullScreen = getArguments().getBoolean("bundleFullScreen");
        }
    }

    @Override
    public void initFragment(View parentLayout) {
        populateViews(parentLayout);
    }

    @Override
    public int getLayout() {
        return R.layout.verizonup_learn_slide_item;
    }

    @Override
    public String getPageType() {
        return TAG;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    private void populateViews(View parentLayout) {
        if (slide == null) {
            return;
        }
        ((MFTextView) parentLayout.findViewById(R.id.title)).setText(slide.getTitle());
        String message = slide.getDescription();
        // Detail text is added only in full screen. Description "A" and detail "B" give "A\nB"; a
        // null description gives "B" alone; outside full screen the description is shown as it is.
        if (fullScreen && slide.getDetailText() != null) {
            message = message == null ? slide.getDetailText() : message + "\n" + slide.getDetailText();
        }
        ((MFTextView) parentLayout.findViewById(R.id.message)).setText(message);

        RoundRectButton done = (RoundRectButton) parentLayout.findViewById(R.id.doneButton);
        // Final so the click listener below can capture it.
        final Action action = slide.getAction();
        if (action != null) {
            done.setVisibility(View.VISIBLE);
            // A slide's own action label wins; without one the action's title is shown instead.
            done.setText(slide.getActionLabel() != null ? slide.getActionLabel() : action.getTitle());
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    executeAction(action);
                }
            });
        } else {
            done.setVisibility(View.GONE);
        }
    }
}
