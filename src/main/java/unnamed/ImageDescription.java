/*
 * Wraps a native image description that tells the recognizer how a frame's bytes are laid out:
 * size, layout constant, plane offsets, row bytes and memory size. Each setter writes straight to
 * the native object and each getter reads from it, so nothing is cached in Java. The object is
 * filled in before it is passed with the frame bytes to RecognitionContext.processFrame.
 */
package unnamed;

import com.scandit.recognition.Native;

public class ImageDescription extends NativeObject {

    /**
     * Layout values come from the native library at class load.
     */
    public static final int IMAGE_LAYOUT_UNKNOWN = Native.SC_IMAGE_LAYOUT_UNKNOWN_get();
    public static final int IMAGE_LAYOUT_GRAY_8U = Native.SC_IMAGE_LAYOUT_GRAY_8U_get();
    public static final int IMAGE_LAYOUT_RGB_8U = Native.SC_IMAGE_LAYOUT_RGB_8U_get();
    public static final int IMAGE_LAYOUT_RGBA_8U = Native.SC_IMAGE_LAYOUT_RGBA_8U_get();
    public static final int IMAGE_LAYOUT_YPCBCR_8U = Native.SC_IMAGE_LAYOUT_YPCBCR_8U_get();
    public static final int IMAGE_LAYOUT_YPCRCB_8U = Native.SC_IMAGE_LAYOUT_YPCRCB_8U_get();
    public static final int IMAGE_LAYOUT_YUYV_8U = Native.SC_IMAGE_LAYOUT_YUYV_8U_get();

    /**
     * Creates a native description that this object owns and releases through
     * sc_image_description_release when destroyed.
     */
    public ImageDescription() {
        super(Native.sc_image_description_new());
    }

    public void setWidth(int width) {
        Native.sc_image_description_set_width(mNative, width);
    }

    public int getWidth() {
        // The native width is a long, narrowed to int here.
        return (int) Native.sc_image_description_get_width(mNative);
    }

    public int getHeight() {
        return (int) Native.sc_image_description_get_height(mNative);
    }

    public void setHeight(int height) {
        Native.sc_image_description_set_height(mNative, height);
    }

    /**
     * Plane offsets are positions within the single byte array handed to processFrame, and row
     * bytes give each plane's bytes per row.
     */
    public void setFirstPlaneOffset(int offset) {
        Native.sc_image_description_set_first_plane_offset(mNative, offset);
    }

    public void setFirstPlaneRowBytes(int rowBytes) {
        Native.sc_image_description_set_first_plane_row_bytes(mNative, rowBytes);
    }

    public void setSecondPlaneOffset(int offset) {
        Native.sc_image_description_set_second_plane_offset(mNative, offset);
    }

    public void setSecondPlaneRowBytes(int rowBytes) {
        Native.sc_image_description_set_second_plane_row_bytes(mNative, rowBytes);
    }

    public void setLayout(int imageLayout) {
        Native.sc_image_description_set_layout(mNative, imageLayout);
    }


    public void setMemorySize(int memorySize) {
        Native.sc_image_description_set_memory_size(mNative, memorySize);
    }

    @Override
    protected void release(long ptr) {
        Native.sc_image_description_release(ptr);
    }
}
