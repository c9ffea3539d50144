/*
 * Binds the feedback form and adds its values to the primary action's request. bindPage turns each
 * option string into a drop-down item, sizes the rating bar from the model's sort order, and fills
 * the two labels, the comment hint and both buttons. onClick handles the right button when a
 * primary action exists. It merges the action's existing extra params with the chosen option, the
 * rating and the comment, then stores the map back on the action before the base click handling
 * runs.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;

import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.common.DropDownListItemModel;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.FeedbackModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feedback screen: the header title, the options to pick from in a drop-down, a rating of as many
 * stars as the page's rating scale, a comment box and the two actions. The primary action sends
 * the chosen option, the rating and the comment with its request.
 * Built by FeedbackModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RewardInjectable2 extends SimplePageFragment {

    private MFDropDown optionDropDown;
    private RatingBar ratingBar;
    private MFEditText commentText;
    /**
     * The root view is kept so bindPage can find the two label views that have no field of their
     * own.
     */
    private View formView;

    public static RewardInjectable2 create(FeedbackModel model) {
        return withResponse(new RewardInjectable2(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.feedback_form_fragment;
    }

    @Override
    protected void initFragment(View view) {
        formView = view;
        optionDropDown = (MFDropDown) view.findViewById(R.id.fragment_feedback_spinnerAction);
        ratingBar = (RatingBar) view.findViewById(R.id.feedback_ratingBar);
        commentText = (MFEditText) view.findViewById(R.id.fragment_feedback_etFeedbackText);
        // The views are cached before the base setup runs, so the fields are already set for the
        // page binding.
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        FeedbackModel model = (FeedbackModel) response;
        showTitle(model.getHeaderTitle());
        showMessage();
        List<DropDownListItemModel> options = new ArrayList<>();
        if (model.getOptions() != null) {
            for (String option : model.getOptions()) {
                DropDownListItemModel item = new DropDownListItemModel();
                // The option text serves as both id and title, so two equal options give two items
                // with the same id.
                item.setId(option);
                item.setTitle(option);
                options.add(item);
            }
        }
        optionDropDown.setAdapter(new FeedbackDropDownAdapter(getContext(), options, optionDropDown));
        // A null or empty option list hides the drop-down instead of showing an empty one.
        optionDropDown.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        ((MFTextView) formView.findViewById(R.id.fragment_feedback_ratingHeader)).setText(model.getFooterText());
        // The sort order sets both the star count and the bar's maximum: 5 gives five stars, and
        // zero or less hides the bar.
        ratingBar.setNumStars(model.getSortOrder());
        ratingBar.setMax(model.getSortOrder());
        ratingBar.setVisibility(model.getSortOrder() > 0 ? View.VISIBLE : View.GONE);
        ((MFTextView) formView.findViewById(R.id.fragment_feedback_tvFeedbackText)).setText(model.getBottomText());
        commentText.setHint(model.getDescription());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }

    @Override
    public void onClick(View view) {
        FeedbackModel model = (FeedbackModel) response;
        // Only the right button with a primary action collects the form values; any other click
        // goes straight to the base handler.
        if (view.getId() == R.id.btn_right && model.getPrimaryAction() != null) {
            Map<String, String> params = new HashMap<>();
            if (model.getPrimaryAction().getExtraParams() != null) {
                // Starting from a copy keeps the action's existing params; the form values below
                // overwrite any equal keys.
                params.putAll(model.getPrimaryAction().getExtraParams());
            }
            if (optionDropDown.getSelectedItem() != null) {
                // With nothing selected the key is left out rather than sent empty.
                params.put("actionFeedback", optionDropDown.getSelectedItem().toString());
            }
            // The cast drops fractions, so a rating of 3.5 is sent as "3".
            params.put("rating", String.valueOf((int) ratingBar.getRating()));
            // An empty comment box sends "" so the key is always present.
            params.put("comments", commentText.getText() == null ? "" : commentText.getText().toString());
            model.getPrimaryAction().setExtraParams(params);
        }
        super.onClick(view);
    }
}
