/*
 * Deprecated callback that receives a slice of a byte array, given by offset and length.
 */
package unnamed;

@Deprecated
public interface DataCallback {
    void onData(byte[] data, int offset, int length);
}
