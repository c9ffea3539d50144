package unnamed;

import android.view.View;

import com.cybemex.vva.custom.view.SearchResultCard;
import com.cybemex.vva.pojo.response.SearchResults;

/**
 * Tap on a product result of a search card (set only on products with a repository id or a web
 * page): the card's set is told it was tapped, and the product's web page opens in the in-app web
 * view when it has one.
 */
public class ProductCardClickListener implements View.OnClickListener {

    private static final String TAG = "ProductCardClick";

    private final SearchResultCard card;
    private final SearchResults searchResults;
    private final int cardid;

    public ProductCardClickListener(SearchResultCard card, SearchResults searchResults, int cardid) {
        this.card = card;
        this.searchResults = searchResults;
        this.cardid = cardid;
    }

    @Override
    public void onClick(View v) {
        Logger2.d(TAG, "card " + cardid + " product tapped: " + searchResults.getRepositoryId());
        SupportCardClickListener.notifyCardClicked(card);
        SupportCardClickListener.openWebPage(v, searchResults.getWeburl());
    }
}
