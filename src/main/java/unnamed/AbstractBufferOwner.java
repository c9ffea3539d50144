/*
 * Gives subclasses a helper that makes sure a media buffer holds a byte array of at least a
 * required size.
 */
package unnamed;

public abstract class AbstractBufferOwner {
    private static boolean initialized;
    protected Object[] emptyBuffers = new BufferEntry[0];

    protected byte[] ensureBufferCapacity(MediaBuffer buffer, int requiredCapacity) {

        Object bufferSrc = buffer.getData();

        byte[] res;

        if(!(bufferSrc instanceof byte[])) {
            res = new byte[requiredCapacity];
        } else {
            byte[] byteSource = (byte[]) bufferSrc;
            if(byteSource.length >= requiredCapacity){
                return byteSource;
            }

            // Growing keeps the old bytes: a 100-byte array asked for 150 becomes a 150-byte array
            // that starts with the old 100, and the buffer is then pointed at it.
            res = new byte[requiredCapacity];
            System.arraycopy(byteSource, 0, res, 0, byteSource.length);
        }

        buffer.setData(res);
        return res;
    }
}
