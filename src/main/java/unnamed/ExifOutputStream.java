package unnamed;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

/**
 * An {@link OutputStream} that writes the given {@link ExifData} before any
 * image data
 *
 */
public final class ExifOutputStream extends FilterOutputStream {

    /**
     * Six bytes: the four letters and two NULs. They follow the APP1 length field.
     */
    private static final byte[] exifHeader = "Exif\0\0".getBytes(ExifValue.ASCII);
    private final ExifData exifData;
    private int appSegmentRemaining;
    private int passthroughRemaining;
    /**
     * write(int) reuses this so that single bytes go through the same state machine.
     */
    private final byte[] singleByteBuffer = new byte[1];
    /**
     * Holds a marker plus length (up to four bytes) across write calls, so a header split between
     * calls is still put together.
     */
    private final ByteBuffer markerBuffer = ByteBuffer.allocate(4);
    /**
     * 0 waits for SOI, 1 parses segment headers, 2 passes everything through.
     */
    private int mState = 0;
    static final class MarkerUtils {
        /**
         * Markers 0xffc0 to 0xffcf, except the three excluded below.
         */
        public static boolean isSofMarker(short marker) {
            return ((marker >= (short)0xffc0) // SOF0
                    && (marker <= (short)0xffcf) // SOF15
                    && (marker != (short)0xffc4) // DHT
                    && (marker != (short)0xffc8) // JPG
                    && (marker != (short)0xffcc) // DAC
            );
        }
    }


    public ExifOutputStream(OutputStream outputStream, ExifData data) {
        // out is this 65536-byte buffer, so bytes reach the target only on flush or close.
        super(new BufferedOutputStream(outputStream, 65536));
        this.exifData = data;
    }

    /**
     * Fills the marker buffer until it holds markerLength bytes, taking them from the buffer.
     *
     * @return the number of bytes consumed by this operation. This can be zero if the marker buffer needed no additional bytes.
     */
    private int fillMarkerBuffer(int markerLength, byte[] buffer, int offset, int count) {
        // Takes only what the marker still lacks. For example, with one byte buffered,
        // markerLength 2 and count 10, it takes 1.
        int availableBytes = Math.min(count, markerLength - markerBuffer.position());
        markerBuffer.put(buffer, offset, availableBytes);
        return availableBytes;
    }
    
    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        // Ends once state 2 is reached with nothing to skip or copy; what is left goes out below.
        while ((appSegmentRemaining > 0 || passthroughRemaining > 0 || mState != 2) && count > 0) {
            // if we're in the app segment being replaced, skip its remaining bytes
            if (appSegmentRemaining > 0) {
                // Bytes of the replaced APP1 segment are dropped, not written.
                int bytes = Math.min(count, appSegmentRemaining);
                count -= bytes;
                appSegmentRemaining -= bytes;
                offset += bytes;
            }

            // copy any remaining bytes we know to be passthrough
            if (passthroughRemaining > 0) {
                int bytes = Math.min(count, passthroughRemaining);
                out.write(buffer, offset, bytes);
                count -= bytes;
                passthroughRemaining -= bytes;
                offset += bytes;
            }

            if (count == 0) {
                // we wrote all the bytes we were passed
                return;
            }

            // now either we don't need anything after this, or we have processed all required data so far
            switch (mState) {
                case 0:
                    /* expecting SOI, after which we write our EXIF. This should only happen once */
                    // Fill the marker buffer with the SOI marker
                    int bytes = fillMarkerBuffer(2, buffer, offset, count);
                    offset += bytes;
                    count -= bytes;
                    if (markerBuffer.position() < 2) {
                        return;
                    }

                    // now we have enough bytes to consume the SOI marker.
                    ((Buffer) markerBuffer).rewind();
                    short soiMarker = markerBuffer.getShort();

                    // Nothing has been written yet when a non-JPEG is rejected.
                    if (soiMarker != (short)0xffd8) {
                        throw new IOException("Not a valid jpeg image, cannot write exif");
                    }

                    // SOI must come first, so our APP1 goes right after it.
                    out.write(markerBuffer.array(), 0, 2);
                    mState = 1;
                    ((Buffer) markerBuffer).rewind();

                    // Write EXIF bits
                    ByteOrderOutputStream bos = new ByteOrderOutputStream(out, ByteOrder.BIG_ENDIAN);
                    // writeExifSegment then adds the length and body. Any APP1 already in the
                    // input is skipped later.
                    bos.writeShort((short)0xffe1);
                    writeExifSegment(bos);
                    break;
                case 1:
                    /* last state was SOI, now we're parsing segments */
                    // fill marker buffer for this segment's length
                    bytes = fillMarkerBuffer(4, buffer, offset, count);
                    offset += bytes;
                    count -= bytes;

                    // Check if it is the ending magic word
                    if (markerBuffer.position() == 2
                            && markerBuffer.getShort(0) == (short)0xffd9) { // EOI
                        out.write(markerBuffer.array(), 0, 2);
                        ((Buffer) markerBuffer).rewind();
                    }

                    if (markerBuffer.position() < 4) {
                        return;
                    }

                    // now we have the segment length, we can figure out what to do
                    ((Buffer) markerBuffer).rewind();
                    short marker = markerBuffer.getShort();
                    if (marker == (short)0xffe1) {
                        // skip the existing APP1 segment, ours has already been written
                        appSegmentRemaining = (markerBuffer.getShort() & 0xffff) - 2;

                        // next byte will be a new marker
                        mState = 2;
                    } else if (MarkerUtils.isSofMarker(marker)) {
                        // From a SOF marker on, all data is copied unchanged.
                        out.write(markerBuffer.array(), 0, 4);
                        mState = 2;
                    } else {
                        out.write(markerBuffer.array(), 0, 4);

                        // put the length of the current segment in passthroughRemaining, write out marker and length, and break
                        passthroughRemaining = (markerBuffer.getShort() & 0xffff) - 2;
                    }

                    // reset the marker buffer, and round again
                    ((Buffer) markerBuffer).rewind();
                    break;

                default:
                    break;
            }
        }

        // we couldn't process the remaining bytes, so pass them through.
        if (count > 0) {
            out.write(buffer, offset, count);
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Only the low eight bits are written, as the OutputStream contract requires.
        singleByteBuffer[0] = (byte)(oneByte & 0xff);
        write(singleByteBuffer);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    private void writeExifSegment(ByteOrderOutputStream byteOrderOutputStream) throws IOException {
        // Each entry is 2 tag, 2 format, 4 count and 4 value-or-offset bytes, as written below.
        final int ifdOffsetTagSize = 12;
        final int[] ifdOffsets = new int[ExifData.IFD_TAGS.length];
        final int[] sizes = new int[ExifData.IFD_TAGS.length];

        // Remove the pointer tags, they are recomputed below
        for (FieldSpec spec : ExifData.POINTER_TAGS) {
            for (int ifdType = 0; ifdType < ExifData.IFD_TAGS.length; ++ifdType) {
                // Stale pointers are dropped so that they are not counted twice.
                exifData.getAttributes(ifdType).remove(spec.name);
            }
        }

        // First set a dummy value so that the size of the offset fields is known
        if (!exifData.getAttributes(1).isEmpty()) {
            // The placeholder makes the entry count include the pointer before offsets are
            // computed. IFD 1 and 2 pointers go in IFD 0, the IFD 3 pointer in IFD 1.
            exifData.getAttributes(0).put(ExifData.POINTER_TAGS[1].name, ExifValue.createULong(0L, exifData.getByteOrder()));
        }
        if (!exifData.getAttributes(2).isEmpty()) {
            exifData.getAttributes(0).put(ExifData.POINTER_TAGS[2].name, ExifValue.createULong(0L, exifData.getByteOrder()));
        }
        if (!exifData.getAttributes(3).isEmpty()) {
            exifData.getAttributes(1).put(ExifData.POINTER_TAGS[3].name,
                    ExifValue.createULong(0L, exifData.getByteOrder()));
        }

        // Calculate IFD and values offset and total size
        for (int ifdType = 0; ifdType < ExifData.IFD_TAGS.length; ++ifdType) {
            int dataSize = 0;
            for (Map.Entry<String, ExifValue> entry : exifData.getAttributes(ifdType).entrySet()) {
                final ExifValue value = entry.getValue();
                final int size = value.size();
                // Values of four bytes or less sit inline, so only larger ones take space after
                // the entries.
                if (size > 4) {
                    dataSize += size;
                }
            }
            sizes[ifdType] += dataSize;
        }

        // Offsets count from the TIFF header, which is 8 bytes.
        int position = 8;
        for (int ifdType = 0; ifdType < ExifData.IFD_TAGS.length; ++ifdType) {
            // An empty IFD gets no offset and no space.
            if (!exifData.getAttributes(ifdType).isEmpty()) {
                ifdOffsets[ifdType] = position;
                // For example, 5 entries with 20 out-of-line bytes give 2+60+4+20 = 86.
                position += 2 + exifData.getAttributes(ifdType).size()
                        * ifdOffsetTagSize + 4 + sizes[ifdType];
            }
        }

        // Update IFD offset fields
        if (!exifData.getAttributes(1).isEmpty()) {
            // Replacing the placeholders keeps the entry counts, so the offsets already computed
            // stay valid.
            exifData.getAttributes(0).put(ExifData.POINTER_TAGS[1].name,
                    ExifValue.createULong(ifdOffsets[1], exifData.getByteOrder()));
        }
        if (!exifData.getAttributes(2).isEmpty()) {
            exifData.getAttributes(0).put(ExifData.POINTER_TAGS[2].name,
                    ExifValue.createULong(ifdOffsets[2], exifData.getByteOrder()));
        }
        if (!exifData.getAttributes(3).isEmpty()) {
            exifData.getAttributes(1).put(ExifData.POINTER_TAGS[3].name,
                    ExifValue.createULong(ifdOffsets[3], exifData.getByteOrder()));
        }

        // Segment length: length field, Exif header and TIFF data
        byteOrderOutputStream.writeUnsignedShort(position + 8);
        byteOrderOutputStream.write(exifHeader);

        // write tiff header ("MM" or "II")
        byteOrderOutputStream.writeShort(exifData.getByteOrder() == ByteOrder.BIG_ENDIAN ?
                (short) 19789 : (short) 18761);
        // Marker and length stay big-endian as JPEG requires; the TIFF data uses the EXIF data's
        // order.
        byteOrderOutputStream.setByteOrder(exifData.getByteOrder());
        byteOrderOutputStream.writeUnsignedShort(42);
        // The first IFD starts right after the header, matching position 8 above.
        byteOrderOutputStream.writeUnsignedInt(8);

        for (int ifdType = 0; ifdType < ExifData.IFD_TAGS.length; ++ifdType) {
            if (!exifData.getAttributes(ifdType).isEmpty()) {
                byteOrderOutputStream.writeUnsignedShort(exifData.getAttributes(ifdType).size());
                // Out-of-line values start after the count, the entries and the next-IFD offset.
                int dataOffset = ifdOffsets[ifdType]
                        + 2 + exifData.getAttributes(ifdType).size() * ifdOffsetTagSize + 4;

                // Write IFD data
                for (Map.Entry<String, ExifValue> entry : exifData.getAttributes(ifdType).entrySet()) {
                    FieldSpec spec = ExifData.TagMaps.BY_IFD.get(ifdType).get(entry.getKey());
                    // Every key must have a spec for this IFD, otherwise the write stops here.
                    Preconditions.checkNotNull(spec, "Tag not supported: " + entry.getKey() + ". "
                            + "Tag needs to be ported from ExifInterface to ExifData.");
                    final int tag = spec.number;
                    ExifValue value = entry.getValue();
                    final int size = value.size();

                    byteOrderOutputStream.writeUnsignedShort(tag);
                    byteOrderOutputStream.writeUnsignedShort(value.format);
                    byteOrderOutputStream.writeInt(value.numberOfComponents);

                    // Larger values get an offset; smaller ones are padded to four bytes with
                    // zeros.
                    if (size > 4) {
                        byteOrderOutputStream.writeUnsignedInt(dataOffset);
                        dataOffset += size;
                    } else {
                        byteOrderOutputStream.write(value.bytes);
                        if (size < 4) {
                            for (int i = size; i < 4; ++i) {
                                byteOrderOutputStream.writeByte(0);
                            }
                        }
                    }
                }

                // Write IFD next offset, always 0
                byteOrderOutputStream.writeUnsignedInt(0);

                // Write IFD data values
                for (Map.Entry<String, ExifValue> entry : exifData.getAttributes(ifdType).entrySet()) {
                    ExifValue value = entry.getValue();
                    if (value.bytes.length > 4) {
                        byteOrderOutputStream.write(value.bytes, 0, value.bytes.length);
                    }
                }
            }
        }

        // The rest of the JPEG stream is big-endian.
        byteOrderOutputStream.setByteOrder(ByteOrder.BIG_ENDIAN);
    }
}
