package unnamed;

/**
 * The body of the request for the full list of rep ids: only the initial params.
 */
public class AllRepIdsRequest extends BaseRequest6 {
}
