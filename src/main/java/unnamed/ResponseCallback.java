/*
 * Callback for an async call: exactly one of the two methods reports the outcome.
 */
package unnamed;

public interface ResponseCallback <V>{
    void onSuccess(V response);

    void onFailure(Throwable e);
}
