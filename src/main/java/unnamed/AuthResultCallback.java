package unnamed;

/**
 * the interface for a callback that receives intermediate results, errors and an overall result of a request.
 */
public interface AuthResultCallback<T, U, V> extends Callback2<T, U, V>, Labeled, UriHandler {

    /**
     * method called when error occurs from a request represented by this instance and passes the error to the caller.
     * @param error the error to be passed to the caller.
     */
    @Override
    public void onError(final V error);

    /**
     * method called with an intermediate result and passes the result to the caller.
     * @param value the result to be passed to the caller.
     */
    public void onNext(final U value);

    /**
     * method called when the request represented by this instance is finished and passes the result to the caller.
     * @param overallResults the overall result to be passed to the caller.
     */
    @Override
    public void onSuccess(final T overallResults);
}
