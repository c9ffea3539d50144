/*
 * Base for stream stages that tracks open and finished flags and input and output buffer formats;
 * open and close only toggle the flag.
 */
package unnamed;

public abstract class AbstractStream extends AbstractBufferOwner {
    protected boolean opened = false;
    protected BufferFormat[] inputBuffers = new BufferFormat[0];
    protected BufferFormat[] outputBuffers = new BufferFormat[0];
    protected boolean finished = false;

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    /**
     * Stamps format, length and offset onto a buffer in one call.
     */
    protected void configure(MediaBuffer buffer, BufferFormat buf, int length, int offset) {
        buffer.setFormat(buf);
        buffer.setLength(length);
        buffer.setOffset(offset);
    }
}
