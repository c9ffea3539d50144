package unnamed;

/**
 * Where a legacy screen's parser task reports: the parsed bean, a server error
 * (a ServerException carrying the error info) or a failure while parsing. The same callbacks as
 * JsonResponseTask.ResultListener, so a screen that listens to one listens to the other.
 */
public interface ResponseListener extends JsonResponseTask.ResultListener {
}
