/*
 * Writes raw bytes and 16- and 32-bit integers to a wrapped stream in a byte order that can be
 * changed between writes. Integer writes are split into single bytes in the chosen order; array
 * writes pass straight through. With a byte order other than LITTLE_ENDIAN or BIG_ENDIAN, such as
 * null, writeShort and writeInt write nothing.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

class ByteOrderOutputStream extends FilterOutputStream {
    final OutputStream out;
    private ByteOrder byteOrder;

    ByteOrderOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);

        this.out = out;
        this.byteOrder = byteOrder;
    }

    public void setByteOrder(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    /**
     * Forwarding directly avoids FilterOutputStream's default, which writes arrays one byte at a
     * time.
     */
    @Override
    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    public void writeByte(int value) throws IOException {
        out.write(value);
    }

    /**
     * Example: 0x1234 writes 0x34 then 0x12 in little-endian order, and 0x12 then 0x34 in
     * big-endian order.
     */
    public void writeShort(short value) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write((value >>> 0) & 0xFF);
            out.write((value >>> 8) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 0) & 0xFF);
        }
    }

    public void writeInt(int value) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write((value >>> 0) & 0xFF);
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 16) & 0xFF);
            out.write((value >>> 24) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((value >>> 24) & 0xFF);
            out.write((value >>> 16) & 0xFF);
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 0) & 0xFF);
        }
    }

    /**
     * Keeps the low 16 bits: 65535 becomes (short) -1 and still writes 0xFF 0xFF, while values
     * above 65535 lose their high bits.
     */
    public void writeUnsignedShort(int value) throws IOException {
        writeShort((short) value);
    }

    /**
     * Keeps the low 32 bits, so 4294967295 becomes -1 and writes four 0xFF bytes.
     */
    public void writeUnsignedInt(long value) throws IOException {
        writeInt((int) value);
    }
}
