/*
 * Binds both normal plan-detail rows and footer rows, since the adapter sends both kinds here. A
 * normal item shows its title, an optional message, and either a link built by LinkTextHelper or a
 * plain description. Footers follow the rules in the footer comment below. The last bound models
 * stay in itemModel and footerModel. bindDescriptionLink reads itemModel, so it depends on bind
 * having set that field first.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsFooterItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsItemModel;

public class PlanDetailsItemHolder extends PlanDetailsBaseHolder {
    private static final String TAG = PlanDetailsItemHolder.class.getSimpleName();

    MFTextView title;
    MFTextView message;
    MFTextView descriptionText;
    MixAndMatchPlanDetailsItemModel itemModel;
    MixAndMatchPlanDetailsFooterItemModel footerModel;
    BasePresenter basePresenter;

    public PlanDetailsItemHolder(View itemView, BasePresenter basePresenter) {
        super(itemView);
        title = (MFTextView) itemView.findViewById(R.id.title);
        message = (MFTextView) itemView.findViewById(R.id.message);
        descriptionText = (MFTextView) itemView.findViewById(R.id.description);
        this.basePresenter = basePresenter;
    }

    @Override
    public <item extends MixAndMatchPlanDetailsBaseItemModel> void bind(item baseModel) {
        if (baseModel instanceof MixAndMatchPlanDetailsItemModel) {
            itemModel = (MixAndMatchPlanDetailsItemModel) baseModel;
            if (itemModel != null) {
                title.setText(itemModel.getTitle());
                title.setVisibility(View.VISIBLE);

                // An empty or null message hides the view, so a recycled row does not keep an
                // older message.
                if (!TextUtils.isEmpty(itemModel.getMessage())) {
                    message.setText(itemModel.getMessage());
                    message.setVisibility(View.VISIBLE);
                } else {
                    message.setVisibility(View.GONE);
                }
            }

            // An open-URL action takes priority over the description. The plain description is
            // shown only when there is no action.
            if (itemModel != null && itemModel.getOpenUrlAction() != null) {
                bindDescriptionLink(descriptionText, itemModel.getOpenUrlAction());
            } else if (!TextUtils.isEmpty(itemModel.getDescription())) {
                descriptionText.setText(itemModel.getDescription());
                descriptionText.setVisibility(View.VISIBLE);
            } else {
                descriptionText.setVisibility(View.GONE);
            }
        }

        // Footer rows hide the title with INVISIBLE so it keeps its space, and drop the
        // description entirely. The message is only set when a bottom message exists; otherwise it
        // is hidden.
        if (baseModel instanceof MixAndMatchPlanDetailsFooterItemModel) {
            footerModel = (MixAndMatchPlanDetailsFooterItemModel) baseModel;
            title.setVisibility(View.INVISIBLE);
            descriptionText.setVisibility(View.GONE);

            if (footerModel != null && footerModel.getBottomMessage() != null) {
                message.setVisibility(View.VISIBLE);
                message.setText(footerModel.getBottomMessage());
            } else {
                message.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the link text from the action's prefix, the item title and the action's postfix, in
     * black. A tap calls basePresenter.executeAction with the action. A null action leaves the
     * view as it was.
     */
    protected void bindDescriptionLink(MFTextView textView, final Action action) {
        if (action != null) {
            textView.setVisibility(View.VISIBLE);
            LinkTextHelper.appendLinkTriple(itemModel.getOpenUrlAction().getTitlePrefix(), itemModel.getTitle(), itemModel.getOpenUrlAction().getTitlePostfix(),
                    textView.getContext().getResources().getColor(R.color.mf_styleguide_black), textView, new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            basePresenter.executeAction(action);
                        }
                    });
        }
    }


}
