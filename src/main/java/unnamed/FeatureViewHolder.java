/*
 * Binds three kinds of plan-detail rows into one shared layout: a feature section title, a product
 * item with a title and an optional description, and a footer with a bottom message and two bold
 * links. bind runs three separate instanceof checks, and each matching branch sets the text and
 * visibility of the views it uses. The footer model is kept in a field because the link callbacks
 * read its actions when tapped, not at bind time.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPlanDetailsFooterItemModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPlanDetailsItemModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandBaseItemModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandItemTitleFeatureModel;

public class FeatureViewHolder extends BaseLineItemViewHolder {

    private static final String TAG = "qdc";
    UltraWideBandItemTitleFeatureModel titleFeatureModel;
    UltraBandPlanDetailsFooterItemModel footerModel;
    UltraBandPlanDetailsItemModel itemModel;
    MFTextView title;
    MFTextView message;
    MFTextView titleFeatureView;
    MFTextView linkOneView;
    MFTextView linkTwoView;
    View divider;
    /**
     * Presenter that runs the footer link actions.
     */
    BasePresenter basePresenter;
    MFTextView descriptionView;

    public FeatureViewHolder(View view, BasePresenter basePresenter) {
        super(view);
        title = view.findViewById(AppResources.Id.title);
        message = view.findViewById(AppResources.Id.message);
        titleFeatureView = view.findViewById(AppResources.Id.title_feature);
        linkOneView = view.findViewById(AppResources.Id.linkOne);
        linkTwoView = view.findViewById(AppResources.Id.linkTwo);
        divider = view.findViewById(AppResources.Id.view_feature);
        this.basePresenter = basePresenter;
        descriptionView = view.findViewById(AppResources.Id.description);

    }

    @Override
    public <LineItem extends UltraWideBandBaseItemModel> void bind(LineItem lineItem) {
        // A section title row uses its own title view; the item title and message views are hidden
        // for it.
        if (lineItem instanceof UltraWideBandItemTitleFeatureModel) {
            titleFeatureModel = (UltraWideBandItemTitleFeatureModel) lineItem;
            titleFeatureView.setText(titleFeatureModel.getFeatureTitle());
            titleFeatureView.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
        } else {
            titleFeatureView.setVisibility(View.GONE);
        }
        if (lineItem instanceof UltraBandPlanDetailsItemModel) {
            itemModel = (UltraBandPlanDetailsItemModel) lineItem;
            // Product rows hide the divider. The description goes in the message view, and an
            // empty or null description hides that view.
            if (itemModel != null) {
                divider.setVisibility(View.GONE);
                title.setText(itemModel.getTitle());
                title.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(itemModel.getDescription())) {
                    message.setText(itemModel.getDescription());
                    message.setVisibility(View.VISIBLE);
                } else {
                    message.setVisibility(View.GONE);
                }
            }
        }
        if (lineItem instanceof UltraBandPlanDetailsFooterItemModel) {
            footerModel = (UltraBandPlanDetailsFooterItemModel) lineItem;
            title.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
            // A footer with no bottom message hides the description view, so no earlier text stays
            // visible.
            if (footerModel != null && footerModel.getBottomMessage() != null) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(footerModel.getBottomMessage());
            } else {
                descriptionView.setVisibility(View.GONE);
            }
            // Both link views are made visible before the actions are checked. A view whose action
            // is null gets no new text or click handler from this bind.
            linkOneView.setVisibility(View.VISIBLE);
            linkTwoView.setVisibility(View.VISIBLE);
            if (footerModel.getPrimaryAction() != null) {
                // The whole title, from 0 to its length, becomes bold, black and clickable; for a
                // title "Plan info" that is 0 to 9.
                LinkTextHelper.setBoldClickableRange(linkOneView, footerModel.getPrimaryAction().getTitle(), 0, footerModel.getPrimaryAction().getTitle().length(), Color.BLACK, () -> performLinkOne());
            }
            if (footerModel.getSecondaryAction() != null) {
                LinkTextHelper.setBoldClickableRange(linkTwoView, footerModel.getSecondaryAction().getTitle(), 0, footerModel.getSecondaryAction().getTitle().length(), Color.BLACK, () -> performLinkTwo());
            }
        }
    }

    /**
     * Reads footerModel when tapped, so it runs the action of the footer most recently bound to
     * this holder.
     */
    private void performLinkOne() {
        basePresenter.executeAction(footerModel.getPrimaryAction());
    }

    private void performLinkTwo() {
        basePresenter.executeAction(footerModel.getSecondaryAction());
    }
}
