package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.HashMap;

/**
 * One page of the plan sizes pager: the plan card of one plan and the page message below it. The
 * labels and actions are those of the whole explore page, shared by every card.
 */
public class VerizonSinglePlanFragment extends BaseFragment {

    private static final String PLAN = "VERIZON_PLAN";
    private static final String MESSAGE = "VERIZON_PLAN_MESSAGE";

    private VerizonPlansData plan;
    private String message;
    private HashMap<String, String> labels;
    private HashMap<String, Action> actions;

    /**
     * Set by hideRightBorder and read when the view is built, so it must be set before that.
     */
    private boolean borderHidden;

    public static VerizonSinglePlanFragment newInstance(VerizonPlansData plan, HashMap<String, String> labels,
                                                        HashMap<String, Action> actions, String message) {
        Bundle args = new Bundle();
        args.putParcelable(PLAN, plan);
        args.putString(MESSAGE, message);
        VerizonSinglePlanFragment fragment = new VerizonSinglePlanFragment();
        fragment.setArguments(args);
        fragment.labels = labels;
        fragment.actions = actions;
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            plan = getArguments().getParcelable(PLAN);
            message = getArguments().getString(MESSAGE);
        }
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        LinearLayout cardContainer = (LinearLayout) view.findViewById(R.id.planCardContainer);
        View card = LayoutInflater.from(getContext()).inflate(R.layout.setup_plan_details, cardContainer, false);
        cardContainer.addView(card);
        if (plan != null) {
            new PlanDetailsBinder(card, 1002, getContext(), this).bind(plan);
        }
        MFTextView messageView = (MFTextView) view.findViewById(R.id.planCardMessage);
        messageView.setText(message);
        view.findViewById(R.id.planCardRightBorder).setVisibility(borderHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.setup_verizon_single_plan_card;
    }

    @Override
    public String getPageType() {
        return null;
    }

    public void hideRightBorder() {
        borderHidden = true;
    }
}
