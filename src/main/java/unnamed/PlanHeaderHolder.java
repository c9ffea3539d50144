/*
 * Binds a mix-and-match header model into a title, a message, a description and an optional
 * sub-description. The title, message and description are overwritten on every bind, while the
 * sub-description is shown only when the footnote is non-null. Items that are not header models
 * are ignored.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;

public class PlanHeaderHolder extends LineItemViewHolder {
    MFTextView title;
    MFTextView planDescription;
    MFTextView planSubdescription;
    MFTextView message;

    public PlanHeaderHolder(View v) {
        super(v);
        title = (MFTextView) v.findViewById(R.id.title);
        message = (MFTextView) v.findViewById(R.id.message);
        planDescription = v.findViewById(R.id.plan_description);
        planSubdescription = v.findViewById(R.id.plan_subdescription);
    }

    @Override
    public <LineItem extends MixAndMatchLineItemModel> void bindLineItem(LineItem lineItem) {
        if (lineItem instanceof MixAndMatchHeaderModel) {
            MixAndMatchHeaderModel mixAndMatchHeaderModel = (MixAndMatchHeaderModel) lineItem;
            title.setText(mixAndMatchHeaderModel.getTitle());
            message.setText(mixAndMatchHeaderModel.getMessage());
            planDescription.setText(mixAndMatchHeaderModel.getSubtitle());
            // Only a null footnote hides the view, and an empty one still shows it; hiding also
            // keeps a reused row from showing a previous footnote.
            if (mixAndMatchHeaderModel.getFootnote() != null) {
                planSubdescription.setText(mixAndMatchHeaderModel.getFootnote());
                planSubdescription.setVisibility(View.VISIBLE);
            } else {
                planSubdescription.setVisibility(View.GONE);
            }
        }
    }
}
