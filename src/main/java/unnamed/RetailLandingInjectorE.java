/*
 * Shows an OffersFeed as the my offers page. newInstance parcels the feed into the arguments, and
 * loadFragmentArguments reads it back. initFragment then sets the screen title, the heading and
 * message text views, and a vertical RecyclerView whose FeedAdapter gets this fragment and the
 * feed list. With no feed, initFragment binds nothing and the page type is an empty string.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.myoffers.OffersFeed;

/**
 * My offers page: the feed's heading and message above its offer cards, which are drawn by the
 * feed adapter.
 */
public class RetailLandingInjectorE extends BaseFragment {

    /**
     * Key shared by newInstance and loadFragmentArguments.
     */
    private static final String KEY_OFFERS_FEED = "OffersFeed";

    private OffersFeed offersFeed;

    public static RetailLandingInjectorE newInstance(OffersFeed offersFeed) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_OFFERS_FEED, offersFeed);
        RetailLandingInjectorE fragment = new RetailLandingInjectorE();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            offersFeed = getArguments().getParcelable(KEY_OFFERS_FEED);
        }
    }

    @Override
    public String getPageType() {
        // Empty string rather than null when no feed was loaded.
        return offersFeed != null ? offersFeed.getPageType() : "";
    }

    @Override
    protected int getLayout() {
        return R.layout.offers_feed_fragment;
    }

    @Override
    protected void initFragment(View view) {
        if (offersFeed == null) {
            return;
        }
        // The title is replaced only when the feed has a header; a null header keeps the current
        // title.
        if (offersFeed.getHeader() != null) {
            setTitle(offersFeed.getHeader());
        }
        ((MFTextView) view.findViewById(R.id.tv_header)).setText(offersFeed.getHeading());
        ((MFTextView) view.findViewById(R.id.tv_message)).setText(offersFeed.getMessage());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.offers_feed_recycler_view);
        // The layout manager is set even when there are no feeds, so the list exists but stays
        // empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without feeds no adapter is attached, and the list draws no cards.
        if (offersFeed.getFeeds() != null) {
            recyclerView.setAdapter(new FeedAdapter(this, offersFeed.getFeeds()));
        }
    }
}
