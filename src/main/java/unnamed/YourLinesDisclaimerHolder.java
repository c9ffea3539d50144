/*
 * Shows a disclaimer model's text in a single message view. Other model types are ignored and
 * leave the text as it was. The link listener is only passed on to the base class and is not used
 * here.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesDisclaimerItemModel;

import unnamed.MobileFirstImageUtils.OnLinkClickListener;

public class YourLinesDisclaimerHolder extends YourLinesBaseHolder {

    private static final String TAG = YourLinesDisclaimerHolder.class.getSimpleName();

    MFTextView message;

    public YourLinesDisclaimerHolder(View itemView, OnLinkClickListener actionListener) {
        super(itemView, actionListener);
        message = (MFTextView) itemView.findViewById(R.id.message);

    }

    @Override
    public <item extends MixAndMatchYourLinesBaseItemModel> void bind(item baseModel) {
        // Only disclaimer models are bound; a header or other model reaching this holder changes
        // nothing.
        if (baseModel instanceof MixAndMatchYourLinesDisclaimerItemModel) {
            MixAndMatchYourLinesDisclaimerItemModel item = (MixAndMatchYourLinesDisclaimerItemModel) baseModel;
            message.setText(item.getDisclaimer());
        }
    }
}
