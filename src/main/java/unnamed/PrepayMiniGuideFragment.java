/*
 * Pages through a mini guide's slides from the parcelable model passed to newInstance. Without a
 * model, initFragment does only the base setup; otherwise it sets the heading, attaches the pager
 * adapter when the guide exists, and turns the button bar into a single close button.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.prepay.common.model.PrepayMiniGuideModel;

import java.util.Map;

/**
 * A prepay mini guide: the guide's heading, its slides paged by PrepayPlanFragmentAdapter (one
 * PrepaySlideFragment a slide) and a close button, labelled with the guide's close label, that
 * leaves the guide.
 * Built by PrepayMiniGuideModel.buildResponseHandlingEven, which puts it in place of the current
 * page.
 */
public class PrepayMiniGuideFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_MINI_GUIDE";
    private PrepayMiniGuideModel model;

    public static PrepayMiniGuideFragment newInstance(PrepayMiniGuideModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayMiniGuideFragment fragment = new PrepayMiniGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_mini_guide_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        setHeaderTitle(model.getHeading());
        if (model.getGuide() != null) {
            ViewPager slidePager = view.findViewById(R.id.guideSlidePager);
            // The adapter is built on the child fragment manager, so the slide fragments are
            // managed by this fragment rather than the activity.
            slidePager.setAdapter(new PrepayPlanFragmentAdapter(getChildFragmentManager(), model.getGuide()));
        }
        // With a model present, the primary button is hidden; only the secondary button acts, as
        // the close button.
        if (primaryButton != null) {
            primaryButton.setVisibility(View.GONE);
        }
        if (secondaryButton != null) {
            // An empty or null close label hides the secondary button, and the guide then has no
            // close button.
            if (TextUtils.isEmpty(model.getCloseLabel())) {
                secondaryButton.setVisibility(View.GONE);
            } else {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(model.getCloseLabel());
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // No analytics extras are reported for the guide.
        return null;
    }
}
