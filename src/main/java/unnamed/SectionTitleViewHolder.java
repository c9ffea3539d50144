/*
 * Binds a section title row in the plan details list. It sets the title only when the item is an
 * FGSectionTitleSubHeaderModel with a non-empty title. Any other item, or an empty title, leaves
 * the view's current text unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.FGSectionTitleSubHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel;

/**
 * Sections are used to group rows in lists.
 */
public class SectionTitleViewHolder extends PlanDetailsBaseHolder {
    private static final String TAG = "pxt";
    MFTextView title;

    public SectionTitleViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }

    @Override
    public <LineItem extends MixAndMatchPlanDetailsBaseItemModel> void bind(LineItem item) {
        if (item instanceof FGSectionTitleSubHeaderModel) {
            final FGSectionTitleSubHeaderModel sectionItem = (FGSectionTitleSubHeaderModel) item;
            if (!TextUtils.isEmpty(sectionItem.getTitle())) {
                title.setText(sectionItem.getTitle());
            }
        }
    }

}
