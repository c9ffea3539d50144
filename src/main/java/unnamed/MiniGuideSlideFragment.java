/*
 * Shows one guide slide: its title, its description and a done button that appears only when the
 * slide carries an action. Tapping the button runs that action with a flow-completed log entry
 * attached. The slide comes from the arguments, so loadFragmentArguments must run before
 * initFragment reads it in populateViews. It answers false to the base class's three isRequiredTo
 * checks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a single slide of the mini guide: title, message and an optional done button.
 */
public class MiniGuideSlideFragment extends MobileFirstBaseFragment2 {
    /**
     * Returned by getPageType as this fragment's page type.
     */
    private static final String TAG = "koz";
    private Slide slide;

    public static MiniGuideSlideFragment newInstance(Slide slide) {
        Bundle args = new Bundle();
        // Must match the key read in loadFragmentArguments.
        args.putParcelable("bundleSlide", slide);
        MiniGuideSlideFragment fragment = new MiniGuideSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // If there are no arguments, slide stays null.
        if (getArguments() != null) {
            slide = (Slide) getArguments().getParcelable("bundleSlide");
        }
    }

    @Override
    public void initFragment(View parentLayout) {
        changeToolbarColor(0);
        changeStatusBarColor(getResources().getColor(AppResources10.Color2.black));
        populateViews(parentLayout);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.verizonup_learn_slide_item;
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
    	((MFTextView) parentLayout.findViewById(AppResources10.Id.title)).setText(slide.getTitle());
    	((MFTextView) parentLayout.findViewById(AppResources10.Id.message)).setText(slide.getDescription());

        // The button is only made visible here; without an action it keeps the visibility set in
        // the layout.
        RoundRectButton done = (RoundRectButton) parentLayout.findViewById(AppResources10.Id.doneButton);

        Action doneAction = slide.getAction();
        if (doneAction != null) {
            done.setVisibility(View.VISIBLE);
            done.setText(doneAction.getTitle());

            Map<String, String> moduleMap = new HashMap<String, String>();
            // Marks the flow as completed with "1", the counterpart of the flowinitiated entry
            // sent on the first guide page. It is set on the action before binding, so
            // executeAction receives it.
            moduleMap.put("vzdl.events.flowcompleted", Integer.toString(1));

            doneAction.setLogMap(moduleMap);
            bindDoneAction(done, doneAction);
        }
    }

    /**
     * action is final so the anonymous listener can capture it, and setting the listener replaces
     * any earlier one on the button.
     */
    private void bindDoneAction(View done, final Action action) {
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executeAction(action);
            }
        });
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

    @Override
    public void tagPageView() {
    }
}
