/*
 * Builds and reads an 8-byte little-endian packet header held in a ByteBuffer. Offset 0 holds a
 * 32-bit word with flag bits and a sequence or control value. Offset 4 holds a 16-bit size and
 * offset 6 a 16-bit offset. Headers are built either from a per-id running sequence number or from
 * a control value, or by wrapping bytes that were received. The getters use absolute indexes, so
 * they never move the buffer's position.
 */
package unnamed;

import android.os.Build;
import android.util.ArrayMap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

public class Packet {
    private static final boolean isDebuggable = !Build.USER.equals(Build.TYPE);
    static final ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;

    public static class Header2 {
        /**
         * Equal to 2^30 - 1, the largest value that fits below the 0x40000000 flag bit. The length
         * mask reuses the same value.
         */
        private static final int MAX_SEQUENCE = 1073741823;
        private static final int LENGTH_MASK = MAX_SEQUENCE;
        /**
         * One counter per id, created on first use and shared by all headers in the process.
         */
        private static ArrayMap<Integer, AtomicInteger> sequenceCounters = new ArrayMap<>();
        private ByteBuffer buffer;

        /**
         * Uses the caller's array directly in little-endian order. The getters need at least 8
         * bytes, otherwise they throw IndexOutOfBoundsException.
         */
        public static Header2 wrap(byte[] b) {
            ByteBuffer b2 = ByteBuffer.wrap(b);
            b2.order(Packet.byteOrder);
            return new Header2(b2);
        }

        /**
         * The argument becomes the low bits of the first word, with the top bit set and size and
         * offset zero. For example, 3 gives 0x80000003.
         */
        public static Header2 forControl(int payloadLength) {
            return new Header2(payloadLength);
        }

        public Header2(int id, boolean isRequest, byte[] payload) {
            this(id, isRequest, payload.length);
        }

        private Header2(int id, boolean isRequest, int payloadLength) {
            this.buffer = ByteBuffer.allocate(8);
            this.buffer.order(Packet.byteOrder);
            int sequence = nextSequence(id);
            // A request ORs 0x40000000 into the sequence number, so sequence 5 becomes 0x40000005.
            this.buffer.putInt(isRequest ? sequence | 0x40000000 : sequence);
            // Only the low 16 bits of the payload length are stored. The offset field is always
            // written as 0. The buffer is then flipped so that position 0 and limit 8 cover the
            // written bytes.
            this.buffer.putShort((short) payloadLength);
            this.buffer.putShort((short) 0);
            ((Buffer) this.buffer).flip();
        }

        private Header2(int control) {
            this.buffer = ByteBuffer.allocate(8);
            this.buffer.order(Packet.byteOrder);
            this.buffer.putInt(-2147483648 | control);
            this.buffer.putShort((short) 0);
            this.buffer.putShort((short) 0);
            ((Buffer) this.buffer).flip();
        }

        private Header2(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        /**
         * Example: the first call for an id returns 1. When the count reaches 1073741823, that
         * value is returned and the counter is reset to 0, so the next call returns 1 again.
         */
        private static int nextSequence(int id) {
            if (sequenceCounters.get(id) == null) {
                sequenceCounters.put(id, new AtomicInteger(0));
            }

            int sequence = sequenceCounters.get(id).incrementAndGet();
            if (sequence >= MAX_SEQUENCE) {
                sequenceCounters.get(id).set(0);
            }

            return sequence;
        }

        public int getLength() {
            return this.buffer.getInt(0) & LENGTH_MASK;
        }

        public boolean isRequest() {
            return this.buffer.getInt(0) < 0;
        }

        public boolean isLongForm() {
            return (this.buffer.getInt(0) & 0x40000000) == 1073741824;
        }

        public int getSize() {
            return this.buffer.getShort(4);
        }

        public int getOffset() {
            return this.buffer.getShort(6);
        }

        /**
         * For heap buffers, which both wrap and allocate produce, this returns the backing array
         * itself, so later changes to it affect the header. Otherwise the whole buffer up to its
         * limit is copied out.
         */
        public byte[] toByteArray() {
            if (this.buffer.hasArray()) {
                return this.buffer.array();
            } else {
                ((Buffer) this.buffer).clear();
                byte[] array = new byte[this.buffer.limit()];
                this.buffer.get(array, 0, array.length);
                return array;
            }
        }
    }
}
