/*
 * Shows a message's child items as a swipeable guide in a ViewPager, with a row of dot indicators
 * beneath it. bindMessage picks the margins and whether the dots show from the child count, then
 * builds a fresh pager adapter and one dot per child. Page changes come back to this holder
 * through the page-change listener and move the selected dot. Guide clicks from the adapter are
 * passed on to the inherited button action. currentPage and indicatorLayout are state shared
 * between binding and the pager callbacks.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

public class MiniGuideViewHolder extends SupportAbstractViewHolder implements ViewPager.OnPageChangeListener, MiniGuidePagerAdapter2.MiniGuideClickListener {
    private final String HTML_URL = "file:///android_asset/htmls/handswipe.html";
    private final int maxItems = 10;
    private final int HOME_INDEX = 0;
    private ViewPager viewPager;
    private LinearLayout guideContainer;
    private View indicatorContainer;
    private LinearLayout indicatorLayout;
    /**
     * Index of the page last reported as selected; it is reset to the first page when the holder
     * is built.
     */
    private int currentPage = HOME_INDEX;
    /**
     * True when the bound message has more than one child, which is also when the dot row is
     * shown.
     */
    boolean multiplePages;

    public MiniGuideViewHolder(View itemView) {
        super(itemView);

        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "MiniGuideHolder");
        viewPager = (ViewPager) itemView.findViewById(R.id.support_guideSlidePager);
        guideContainer = itemView.findViewById(R.id.miniguide_container);
        indicatorContainer = itemView.findViewById(R.id.support_guideSlideIndicatorLinearLayout);
        currentPage = HOME_INDEX;
    }

    @Override
    public void bindMessage(MessageListModel listEntries) {
        // A message with no child list leaves the holder's views as they were from any earlier
        // bind.
        if (listEntries.getChildMessageListModelList() != null) {
            // One child or none needs no dots, so the row is made invisible rather than gone and
            // keeps its space, and the narrower side margins apply. Two or more children show the
            // dots and use the other margin dimension.
            if (listEntries.getChildMessageListModelList().size() <= 1) {
                indicatorContainer.setVisibility(View.INVISIBLE);
                multiplePages = false;
                setGuideMargins((int) mContext.getResources().getDimension(R.dimen.miniguide_left_right_margin), (int) mContext.getResources().getDimension(R.dimen.miniguide_left_right_margin));
            } else {
                multiplePages = true;
                indicatorContainer.setVisibility(View.VISIBLE);
                setGuideMargins((int) mContext.getResources().getDimension(R.dimen.dimen_brand_refresh_margin_left), (int) mContext.getResources().getDimension(R.dimen.dimen_brand_refresh_margin_left));
            }
            setupPager(listEntries);
            // Dots are rebuilt after the adapter, so their count matches the pages the adapter was
            // given from the same message.
            setupIndicators(itemView, listEntries);
            // The tag holds the first child model, so code that reads the row's tag sees that
            // entry.
            itemView.setTag(listEntries.getChildMessageListModelList().get(0));
        }
    }

    /**
     * Only the left and right margins change, and they take the values passed in. Top and bottom
     * are kept, and layouts whose params are not LinearLayout params are left untouched.
     */
    private void setGuideMargins(int i, int i1) {
        if (guideContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guideContainer.getLayoutParams();
            layoutParams.setMargins(i, layoutParams.topMargin, i1, layoutParams.bottomMargin);
            guideContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Called by the ViewPager after setupPager registers this holder. For example, swiping
        // from page 0 to page 2 sets currentPage to 2 and highlights the third dot.
        currentPage = position;
        updateIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * A fresh adapter is made on every bind. The listener is removed before it is added again,
     * so it is registered only once.
     */
    private void setupPager(MessageListModel entry) {
        MiniGuidePagerAdapter2 pagerAdapter = new MiniGuidePagerAdapter2(entry, mContext);
        pagerAdapter.setMiniGuideClickListener(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setClipToPadding(false);
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    private void setupIndicators(View rootView, MessageListModel entry) {
        // Looks up the same view id as indicatorContainer, cast to LinearLayout. Old dots are
        // cleared so a rebound holder does not keep dots from a previous message.
        indicatorLayout = (LinearLayout) rootView.findViewById(R.id.support_guideSlideIndicatorLinearLayout);
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();
        }
        if (entry == null || entry.getChildMessageListModelList() == null) {
            return;
        }
        for (int i = 0; i < entry.getChildMessageListModelList().size(); ++i) {
            ImageView slideDot = new ImageView(mContext);
            slideDot.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.spacing_large), 0, 0, 0);
            // The first dot starts selected to match the pager, which opens a fresh adapter on
            // page 0. The tag stores the drawable id so a dot's state can be read back from the
            // view.
            if (i == 0) {
                slideDot.setTag(R.drawable.mf_indicator_selected);
                slideDot.setImageResource(R.drawable.mf_indicator_selected);
            } else {
                slideDot.setTag(R.drawable.mf_indicator_normal);
                slideDot.setImageResource(R.drawable.mf_indicator_normal);
            }
            indicatorLayout.addView(slideDot);
        }
    }

    /**
     * Walks every dot, so only the one at the selected index shows the selected drawable and all
     * others revert to normal. An index past the last dot leaves none selected.
     */
    private void updateIndicators(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); ++i) {
            ImageView image = (ImageView) indicatorLayout.getChildAt(i);
            if (image != null) {
                if (i == selected) {
                    image.setTag(R.drawable.mf_indicator_selected);
                    image.setImageResource(R.drawable.mf_indicator_selected);
                } else {
                    image.setTag(R.drawable.mf_indicator_normal);
                    image.setImageResource(R.drawable.mf_indicator_normal);
                }
            }
        }
    }

    @Override
    public void onGuideClick(ChildMessageListModel model) {
        // Clicks inside a guide page arrive here through the listener set in setupPager and run
        // the child model's action through the inherited handler.
        performButtonAction(model);
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
