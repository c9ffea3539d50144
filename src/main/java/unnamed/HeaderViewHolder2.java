/*
 * Binds the page header row. The title comes from the header model, and the header action, when
 * present, is drawn into the message view as bold black clickable text that runs the action
 * through the presenter.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandBaseItemModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandPlanDetailsHeaderOneModel;

public class HeaderViewHolder2 extends BaseLineItemViewHolder {

    private static final String TAG = "qda";
    /**
     * Kept between binds because the click callback reads the action from it when tapped.
     */
    UltraWideBandPlanDetailsHeaderOneModel headerModel;
    MFTextView title;
    BasePresenter basePresenter;
    MFTextView message;

    public HeaderViewHolder2(View view, BasePresenter basePresenter) {
        super(view);
        title = view.findViewById(AppResources.Id.title);
        message =  view.findViewById(AppResources.Id.message);
        this.basePresenter = basePresenter;
    }

    @Override
    public <LineItem extends UltraWideBandBaseItemModel> void bind(LineItem lineItem) {
        if (lineItem instanceof UltraWideBandPlanDetailsHeaderOneModel) {
            headerModel = (UltraWideBandPlanDetailsHeaderOneModel) lineItem;
            if (headerModel != null) {
                title.setText(headerModel.getTitle());
                title.setVisibility(View.VISIBLE);
            }
        }
        // The link spans the full action title. Tapping calls performAction, which passes the same
        // action to executeAction.
        if (headerModel.getHeaderAction() != null) {
            LinkTextHelper.setBoldClickableRange(this.message, headerModel.getHeaderAction().getTitle(), 0, headerModel.getHeaderAction().getTitle().length(), Color.BLACK, () -> performAction());
        }
    }

    private void performAction() {
        basePresenter.executeAction(headerModel.getHeaderAction());

    }
}
