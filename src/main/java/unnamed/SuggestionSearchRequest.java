package unnamed;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * The body of a type-ahead search (stores or rep ids): the text typed so far under "searchText".
 * The action's own extra parameters travel with the resource, not in this body.
 */
public class SuggestionSearchRequest extends BaseRequest6 {

    public SuggestionSearchRequest(Action action, String query) {
        addParams("searchText", query);
    }
}
