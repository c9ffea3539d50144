package unnamed;

/**
 * A class to describe a search request for the community
 *
 */
public class SearchRequest extends BaseRequest4 {
    public SearchRequest(String communityType) {
        // The constructor argument is sent as the searchText value.
        addParams("searchText", communityType);
    }
}
