/*
 * Renders one swipe card as a vertical stack of result rows, 400 dp tall and 60 px narrower than
 * its measured width. bind stores the SwipeCardData and picks one of three row templates from the
 * first result's layout value: support, search tip or product. It then inflates one row per usable
 * result into this card. Each row gets a click listener built from this card, its result and a
 * 1-based card number. Remote images, where loaded, go through the shared NetworkRequestor image
 * loader with its server URL prefixed.
 */
package com.cybemex.vva.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.vva.pojo.response.SearchResults;
import com.cybemex.vva.pojo.response.SwipeCardData;

import java.util.List;

import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SupportCardClickListener;
import unnamed.SearchTipClickListener;
import unnamed.ProductCardClickListener;
import unnamed.ViewInflater;

/**
 * Custom class for search result card
 * 
 */

public class SearchResultCard extends LinearLayout {

    /**
     * Holds the last data passed to bind, even when bind returns early without rebuilding the
     * rows.
     */
    private SwipeCardData model;

    public SearchResultCard(Context context) {
        super(context);
        // Every constructor repeats the vertical orientation and fixed id, so each inflation path
        // gives the same setup.
        setOrientation(VERTICAL);
        setId(ViewIds.global_container);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SearchResultCard(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        setId(ViewIds.global_container);
    }

    public SearchResultCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setId(ViewIds.global_container);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SearchResultCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setId(ViewIds.global_container);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children keep the sizes that super measured, but this card overrides its own size: width
        // loses 60 raw pixels and height is always 400 dp converted to pixels. For example, a 1080
        // px wide measure becomes 1020 px.
        setMeasuredDimension(getMeasuredWidth() - 60, ViewInflater.dpToPx(getContext(), 400));
    }

    public SwipeCardData getModel() {
        return model;
    }

    /**
     * Rebuilds the rows from the given data. Only the first result's layout value decides the
     * template for all rows; the layout values of later results are ignored.
     */
    public void bind(SwipeCardData inSearchCardData) {

        model = inSearchCardData;
        List<SearchResults> searchResultsFiltered = inSearchCardData.getSearchResultsList();
        // With nothing usable, the method returns before removeAllViews, so rows from an earlier
        // bind stay on screen while model already points at the new data.
        if (searchResultsFiltered == null || searchResultsFiltered.size() == 0
                || searchResultsFiltered.get(0).getLayout() == null) {
            return;
        }
        removeAllViews();

        // Template names are matched case-insensitively, and any value other than the two named
        // here falls through to the product template.
        if (searchResultsFiltered.get(0).getLayout().equalsIgnoreCase("layout_support")) {

            for (int i = 0; i < searchResultsFiltered.size(); i++) {
                SearchResults searchResults = searchResultsFiltered.get(i);
                // The value is the same for every row: the card's index plus one, so card index 0
                // gives 1 to each listener.
                int cardid = model.getCardIndex() + 1;
                // Support rows skip null entries and entries flagged as not visible in the UI.
                if (searchResults == null || !searchResults.isUiVisible()) {
                    continue;
                }

                // Inflating with a null parent drops the layout params of the XML root, so addView
                // later applies default LinearLayout params.
                View card = LayoutInflater.from(getContext()).inflate(
                        LayoutIds.layout_suggested, null);
                TextView titleTv = ((TextView) card.findViewById(ViewIds.desc));
                titleTv.setText(Html.fromHtml(searchResults.getDisplayName()));
                TextView suggestedPhoneDesc = (TextView) card
                        .findViewById(ViewIds.description_text);
                suggestedPhoneDesc.setVisibility(View.VISIBLE);

                // A null or empty description becomes an empty string instead of being passed to
                // Html.fromHtml.
                suggestedPhoneDesc
                        .setText(TextUtils.isEmpty(searchResults.getDesc()) ? ""
                                : Html.fromHtml(searchResults.getDesc()));

                NetworkImageView supportCardImageView = (NetworkImageView) card
                        .findViewById(ViewIds.image);
                // The placeholder stays when the result has no image URL, because no request is
                // made then.
                supportCardImageView.setDefaultImageResId(DrawableIds.supportholder);
                if (!TextUtils.isEmpty(searchResults.getImgUrl())) {
                    supportCardImageView.setImageUrl(NetworkRequestor.getServerUrl()
                            + searchResults.getImgUrl(), NetworkRequestor.getInstance(getContext())
                            .getImageLoader());
                }
                card.setOnClickListener(new SupportCardClickListener(this, searchResults,
                        cardid));
                addView(card);
            }
        } else if (searchResultsFiltered.get(0).getLayout()
                .equalsIgnoreCase("layout_search_tip")) {
            // Entries in this template are not filtered by visibility; every non-null entry gets a
            // card.
            for (int i = 0; i < searchResultsFiltered.size(); i++) {
                SearchResults searchResults = searchResultsFiltered.get(i);
                int cardid = model.getCardIndex() + 1;
                if (searchResults == null) {
                    continue;
                }
                View card = LayoutInflater.from(getContext()).inflate(
                        LayoutIds.layout_search_tip, null);
                TextView titleTv = ((TextView) card.findViewById(ViewIds.title));
                titleTv.setText(Html.fromHtml(searchResults.getDisplayName()));
                TextView desc = (TextView) card.findViewById(ViewIds.description_text);
                desc.setText(TextUtils.isEmpty(searchResults.getDesc()) ? "" : Html
                        .fromHtml(searchResults.getDesc()));
                NetworkImageView networkImageView = (NetworkImageView) card
                        .findViewById(ViewIds.thumbnailAsset);
                // Search tip rows only ever show this fixed drawable; the result's image URL is
                // not read here.
                networkImageView.setDefaultImageResId(DrawableIds.accnt_privileges);
                card.setOnClickListener(new SearchTipClickListener(this, searchResults, cardid));
                addView(card);
            }
        } else {
            for (int i = 0; i < searchResultsFiltered.size(); i++) {
                SearchResults searchResults = searchResultsFiltered.get(i);
                int cardid = model.getCardIndex() + 1;

                if (searchResults == null) {
                    continue;
                }

                View card = LayoutInflater.from(getContext()).inflate(
                        LayoutIds.layout_product_result, null);
                // The row is attached before its fields are filled, so the views found below are
                // already inside this card.
                addView(card);
                ((TextView) card.findViewById(ViewIds.name)).setText(Html
                        .fromHtml(searchResults.getDisplayName()));

                // A row shows its detail button and becomes tappable only when it has a repository
                // id or a web URL; otherwise it gets no click listener.
                if (!TextUtils.isEmpty(searchResults.getRepositoryId())
                        || !TextUtils.isEmpty(searchResults.getWeburl())) {
                    card.findViewById(ViewIds.detail_button).setVisibility(View.VISIBLE);
                    card.setOnClickListener(new ProductCardClickListener(this, searchResults,
                            cardid));
                }

                ((NetworkImageView) card.findViewById(ViewIds.image))
                        .setDefaultImageResId(DrawableIds.productholder);
                // Spaces in the image path are escaped before the request, so 'img/a b.png'
                // becomes 'img/a%20b.png'. Other characters pass through unchanged, and the
                // support template does not escape at all.
                if (!TextUtils.isEmpty(searchResults.getImgUrl())) {
                    ((NetworkImageView) card.findViewById(ViewIds.image))

                    .setImageUrl(NetworkRequestor.getServerUrl()
                            + searchResults.getImgUrl().replace(" ", "%20"),
                            NetworkRequestor.getInstance(getContext()).getImageLoader());
                }

                // Web search results show only the name, the image and, if present, the
                // description; the continue skips the rating and both prices.
                if (searchResults.isGoogleSearch()) {
                    if (!TextUtils.isEmpty(searchResults.getDesc())) {
                        VZWTextView vZWTextView = (VZWTextView) card.findViewById(ViewIds.description_text);
                        vZWTextView.setVisibility(View.VISIBLE);
                        vZWTextView
                                .setText(Html.fromHtml(searchResults.getDesc()));
                    }
                    continue;
                }

                float rating = searchResults.getRating();
                // The bar is made visible only for ratings of zero or more, so a negative value
                // marks a missing rating while 0 still shows an empty bar.
                if (rating >= 0) {
                    ((RatingBar) card.findViewById(ViewIds.product_rateBar))
                            .setVisibility(View.VISIBLE);
                    ((RatingBar) card.findViewById(ViewIds.product_rateBar)).setRating(rating);
                }

                // Prices are shown as raw strings with a dollar sign added in front, so '29.99'
                // becomes '$29.99'; an empty price leaves its layout as inflated.
                if (!TextUtils.isEmpty(searchResults.getEdgePrice())) {
                    card.findViewById(ViewIds.vzEdgeLayout).setVisibility(View.VISIBLE);
                    ((TextView) card.findViewById(ViewIds.vzEdgePriceText)).setText("$"
                            + searchResults.getEdgePrice());
                }

                if (!TextUtils.isEmpty(searchResults.getPrice())) {
                    card.findViewById(ViewIds.fulPriceLayout).setVisibility(View.VISIBLE);
                    ((TextView) card.findViewById(ViewIds.fullPriceText)).setText("$"
                            + searchResults.getPrice());
                }
            }

        }
    }

}
