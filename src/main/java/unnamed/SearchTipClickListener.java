package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.vva.activity.VoiceWebActivity;
import com.cybemex.vva.custom.view.SearchResultCard;
import com.cybemex.vva.pojo.response.SearchResults;

/**
 * Tap on a search tip card: the card's set is told it was tapped; a tip with a web page opens it in
 * the in-app web view, any other tip is shown there as text under its name.
 */
public class SearchTipClickListener implements View.OnClickListener {

    private static final String TAG = "SearchTipClick";

    private final SearchResultCard card;
    private final SearchResults searchResults;
    private final int cardid;

    public SearchTipClickListener(SearchResultCard card, SearchResults searchResults, int cardid) {
        this.card = card;
        this.searchResults = searchResults;
        this.cardid = cardid;
    }

    @Override
    public void onClick(View v) {
        Logger2.d(TAG, "card " + cardid + " tip tapped: " + searchResults.getDisplayName());
        SupportCardClickListener.notifyCardClicked(card);
        if (SupportCardClickListener.openWebPage(v, searchResults.getWeburl())) {
            return;
        }
        if (TextUtils.isEmpty(searchResults.getDesc())) {
            return;
        }
        Intent intent = new Intent(v.getContext(), VoiceWebActivity.class);
        intent.putExtra("textV", true);
        intent.putExtra("Content", searchResults.getDesc());
        intent.putExtra("Title", searchResults.getDisplayName());
        if (!(v.getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        v.getContext().startActivity(intent);
    }
}
