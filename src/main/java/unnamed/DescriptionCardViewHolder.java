/*
 * Card holder whose description text is the feed model's header sub-text, or an empty string when
 * there is no feed model; its bindView does nothing.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class DescriptionCardViewHolder extends CaretFeedCardViewHolder {

    public DescriptionCardViewHolder(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void bindView(View convertView) {

    }

    @Override
    protected String getDescriptionText() {
        return getFeedModel() == null? "" : feedModel.getHeaderSubText();
    }
}
