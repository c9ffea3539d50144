package unnamed;

/**
 * A class to describe a search request for the community
 *
 */
public class SearchRequest extends BaseRequest4 {
    /** Extra-param key of the search param that an open-support event carries in state 105. */
    public static final String PARAM = "searchParam";

    public SearchRequest(String communityType) {
        // The constructor argument is sent as the searchText value.
        addParams("searchText", communityType);
    }
}
