/*
 * Card that records the screen card width on bind and reports its card width by scaling that value
 * with both reference sizes set to 360.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class SizedCardViewHolder extends CaretFeedCardViewHolder {

    private int mViewWidth;

    public SizedCardViewHolder(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void bindView(View convertView) {

        mViewWidth = (int) getScreenCardWidth();
    }

    @Override
    protected int getCardWidth() {
        return FeedViewUtils.calculateScaledHeight(
                mViewWidth,
                360,
                360
        );
    }
}
