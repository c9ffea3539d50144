package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.vva.activity.VoiceWebActivity;
import com.cybemex.vva.custom.view.SearchResultCard;
import com.cybemex.vva.pojo.response.SearchResults;
import com.cybemex.vva.pojo.response.SwipeCardData;

/**
 * Tap on a support result of a search card: the card's set is told it was tapped, and the result's
 * page opens in the in-app web view when it has one. cardid is the card's one-based position.
 */
public class SupportCardClickListener implements View.OnClickListener {

    private static final String TAG = "SupportCardClick";

    private final SearchResultCard card;
    private final SearchResults searchResults;
    private final int cardid;

    public SupportCardClickListener(SearchResultCard card, SearchResults searchResults, int cardid) {
        this.card = card;
        this.searchResults = searchResults;
        this.cardid = cardid;
    }

    @Override
    public void onClick(View v) {
        Logger2.d(TAG, "card " + cardid + " tapped: " + searchResults.getDisplayName());
        notifyCardClicked(card);
        openWebPage(v, searchResults.getWeburl());
    }

    /**
     * Tells the listener of the tapped card's set, when one is set.
     */
    static void notifyCardClicked(SearchResultCard card) {
        SwipeCardData model = card.getModel();
        if (model != null && model.getOnClickListener() != null) {
            model.getOnClickListener().OnClickListener(model);
        }
    }

    /**
     * Opens the url in the in-app web view; does nothing for an empty url.
     */
    static boolean openWebPage(View v, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(v.getContext(), VoiceWebActivity.class);
        intent.putExtra("url", url);
        if (!(v.getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        v.getContext().startActivity(intent);
        return true;
    }
}
