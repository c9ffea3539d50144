/*
 * Shows one international calling plan as a page. newInstance stores the plan in the arguments.
 * onCreateView inflates the page, shows or hides the top border from showTopBorder, and fills six
 * text views from the plan through setTextWithVisibility. Without a plan the texts stay as
 * inflated.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDListItemModel;

/**
 * One page of the add-new international plan pager: the plan's name, rate, description, features,
 * disclaimer and footnote.
 */
public class ILDDetailFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreateView.
     */
    private static final String ARG_ITEM = "ILD_DETAIL_ITEM";

    /**
     * Set by AddNewILDPagerAdapter on its last page, which then shows a border above its content.
     */
    public boolean showTopBorder;

    public static ILDDetailFragment newInstance(PrepayAddNewILDListItemModel item) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ITEM, item);
        ILDDetailFragment fragment = new ILDDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prepay_ild_detail_page, container, false);
        // showTopBorder is read only here, so it must be set before the view is created; a later
        // change shows only when the view is made again.
        view.findViewById(R.id.ild_top_border).setVisibility(showTopBorder ? View.VISIBLE : View.GONE);
        // Missing arguments and a missing plan both give null, which skips the text filling.
        PrepayAddNewILDListItemModel item = getArguments() != null
                ? (PrepayAddNewILDListItemModel) getArguments().getParcelable(ARG_ITEM) : null;
        if (item != null) {
            ((MFTextView) view.findViewById(R.id.ild_plan_name)).setTextWithVisibility(item.getIldPlanName());
            ((MFTextView) view.findViewById(R.id.ild_rate)).setTextWithVisibility(item.getIldRate());
            ((MFTextView) view.findViewById(R.id.ild_description)).setTextWithVisibility(item.getIldDescription());
            ((MFTextView) view.findViewById(R.id.ild_features)).setTextWithVisibility(
                    item.getIldFeatures() == null ? null : TextUtils.join("\n", item.getIldFeatures()));
            ((MFTextView) view.findViewById(R.id.ild_disclaimer)).setTextWithVisibility(item.getIldDisclaimer());
            ((MFTextView) view.findViewById(R.id.ild_footnote)).setTextWithVisibility(item.getFootnote());
        }
        return view;
    }
}
