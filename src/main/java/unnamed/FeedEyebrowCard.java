/*
 * Feed card that shows only an eyebrow message. initLayout finds the message view and fills or
 * hides it, then records the screen width. getTopContainerHeight scales that width into the top
 * container height, replacing it with calcTabletWidth on tablets.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class FeedEyebrowCard extends FeedTextImageCard {
    private MFTextView eyebrowMessageView;
    private int mViewWidth;

    public FeedEyebrowCard(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void initLayout(View view) {
        // Kept in a field for getTopContainerHeight. On a phone, a call to that method before
        // initLayout would scale a width of 0.
        this.mViewWidth = (int) getScreenWidth();
        this.eyebrowMessageView = (MFTextView) view.findViewById(AppResources10.Id.layout_feed_eyebrowmsg);
        setTextOrHide(this.eyebrowMessageView, this.feedModel.getMessage());
    }

    @Override
    protected void setTextOrHide(MFTextView view, CharSequence text) {
        if (view != null) {
            if (StringUtils2.isEmpty(text)) {
                // Empty or null text removes the view from the layout rather than showing a blank
                // line.
                view.setVisibility(View.GONE);
                return;
            }
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getTopContainerHeight() {
        if (isTablet()) {
            this.mViewWidth = calcTabletWidth();
        }
        return FeedViewUtils.calculateScaledHeight(this.mViewWidth, 360, 360);
    }
}
