package unnamed;

import android.app.Activity;

import com.cybemex.vva.activity.SearchActivity;
import com.cybemex.vva.pojo.response.TemplateResponse;

/**
 * Hands a search answer that the app's own screens show ("mvm") back to the screen that opened the
 * search, once the search box is hidden: the answer is kept under the search's key
 * ({@link SearchActivity#SearchRepoKey}) and the search screen closes with RESULT_OK.
 */
public class SearchResponseRunnable implements Runnable {

    private final SearchActivity activity;
    private final TemplateResponse response;

    public SearchResponseRunnable(SearchActivity activity, TemplateResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        AppUtils.saveResponse(response, SearchActivity.SearchRepoKey);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
