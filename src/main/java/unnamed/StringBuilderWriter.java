package unnamed;

import java.io.Serializable;
import java.io.Writer;

/**
 * Writer collecting text in memory; the text is read back through toString.
 */
public class StringBuilderWriter extends Writer implements Serializable {

    /** The builder. */
    private final StringBuilder builder;
    
    /**
     * Construct a new instance backed by an empty {@link StringBuilder}.
     * 
     */
    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Appendable#append(char)
     */
    @Override
    public Writer append(char c) {
        this.builder.append(c);
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Appendable#append(java.lang.CharSequence)
     */
    @Override
    public Writer append(CharSequence csq) {
        // A null sequence is appended as "null" by StringBuilder, unlike write(String).
        this.builder.append(csq);
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Appendable#append(java.lang.CharSequence, int, int)
     */
    @Override
    public Writer append(CharSequence csq, int start, int end) {
        this.builder.append(csq, start, end);
        return this;
    }

    /**
     * Write a string.
     * @param str String to be written
     */
    @Override
    public void write(String str) {
        // A null string is ignored instead of throwing.
        if (str != null) {
            builder.append(str);
        }
    }

    /**
     * Write a portion of an array of characters.
     *
     * @param  cbuf  Array of characters
     * @param  off   Offset from which to start writing characters
     * @param  len   Number of characters to write
     */
    @Override
    public void write(char cbuf[], int off, int len) {
        // A null array is ignored; offset and length are still checked by StringBuilder.
        if (cbuf != null) {
            builder.append(cbuf, off, len);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Works before and after close, since close discards nothing.
        return this.builder.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.Writer#close()
     */
    @Override
    public void close() {
        // nothing to do
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.Writer#flush()
     */
    @Override
    public void flush() {
        // nothing to do
    }
}
