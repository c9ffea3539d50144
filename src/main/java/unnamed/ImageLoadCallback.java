/*
 * Receives whether one image display request succeeded or failed.
 */
package unnamed;

interface ImageLoadCallback {
    void onSuccess();
    void onError();
}
