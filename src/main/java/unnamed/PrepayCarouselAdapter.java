/*
 * Backs a ViewPager with one inflated page per feed entry. instantiateItem builds the page,
 * attaches it to the container and returns that same view as the page key. isViewFromObject
 * matches views to keys by identity, and destroyItem detaches the view again. The list and the
 * action handler are stored by reference at construction and shared by every page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.home.models.PrepayCarouselFeedListModel;

import java.util.List;

/**
 * Pages of a prepay carousel feed card. Each page shows its card's image, header and subheading;
 * a page whose card has a "FeedLink" action shows the link and runs that action when tapped.
 */
public class PrepayCarouselAdapter extends PagerAdapter {

    private final List<PrepayCarouselFeedListModel> carouselFeedList;
    private final ActionHandler actionListener;

    public PrepayCarouselAdapter(List<PrepayCarouselFeedListModel> carouselFeedList, ActionHandler actionListener) {
        this.carouselFeedList = carouselFeedList;
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of reaching the
        // unchecked get in instantiateItem.
        return carouselFeedList == null ? 0 : carouselFeedList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with attachToRoot false because it is added to the container only
        // after its views are bound.
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.prepay_carousel_page, container, false);
        PrepayCarouselFeedListModel item = carouselFeedList.get(position);
        ((MFTextView) page.findViewById(R.id.prepay_carousel_page_header)).setText(item.getHeader());
        ((MFTextView) page.findViewById(R.id.prepay_carousel_page_subheading)).setText(item.getSubHeading());
        ImageView imageView = (ImageView) page.findViewById(R.id.prepay_carousel_page_image);
        // A null or empty URL hides the image with GONE, so it takes no space, instead of leaving
        // an empty image view.
        if (item.getImageURL() != null && !item.getImageURL().isEmpty()) {
            Glide.with(container.getContext()).load(item.getImageURL()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        MFTextView linkView = (MFTextView) page.findViewById(R.id.prepay_carousel_page_link);
        // Only the "FeedLink" entry of the button map is used. The click listener goes on the
        // whole page, not just on the link text.
        final Action action = item.getButtonMap() != null ? item.getButtonMap().get("FeedLink") : null;
        if (action != null) {
            linkView.setText(action.getTitle());
            linkView.setVisibility(View.VISIBLE);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null handler the link is still shown, but a tap does nothing.
                    if (actionListener != null) {
                        actionListener.handleAction(action);
                    }
                }
            });
        } else {
            linkView.setVisibility(View.GONE);
        }
        // The view must be in the container before it is returned; destroyItem later removes this
        // same view, cast back from the key.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so comparing references is
        // enough.
        return view == object;
    }
}
