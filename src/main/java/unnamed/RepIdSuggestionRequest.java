package unnamed;

/**
 * The body sent when a rep id suggestion is chosen: its id, name and description.
 */
public class RepIdSuggestionRequest extends BaseRequest6 {

    public RepIdSuggestionRequest(String repId, String repName, String description) {
        addParams("repId", repId);
        addParams("repName", repName);
        addParams("description", description);
    }
}
