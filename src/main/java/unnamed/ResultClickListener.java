package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.VZWSearchFragment;
import com.cybemex.vva.pojo.response.SearchResults;

/**
 * Tap on one result of a search results page: the result's web page opens in the in-app web view
 * when it has one.
 */
public class ResultClickListener implements View.OnClickListener {

    private static final String TAG = "ResultClickListener";

    private final VZWSearchFragment.SearchFragmentInner fragment;
    private final SearchResults result;

    public ResultClickListener(VZWSearchFragment.SearchFragmentInner fragment, SearchResults result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        Logger2.d(TAG, "search result tapped: " + result.getDisplayName());
        SupportCardClickListener.openWebPage(v, result.getWeburl());
    }
}
