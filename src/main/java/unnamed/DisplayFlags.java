/*
 * Holds one display-state sample. setFlags derives the screen-off, dimmed, auto-brightness and
 * brightness values from a packed flags integer, with a bit layout that depends on the API level.
 * The remaining fields are set and read directly.
 */
package unnamed;

import android.os.Build;

public class DisplayFlags {

    /**
     * Defaults before any setter runs: threshold is -10, brightness is -1, and the 0/1 indicators
     * are 0.
     */
    private long timestamp = 0;
    private int threshold = -10;
    private int autoBrightness = 0;
    private int dimmed = 0;
    private int screenOff = 0;
    private int timeout = 0;
    private int brightness = -1;
    private byte state;
    private int flags;

    public int getBrightness() {
        return brightness;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        // For a nonzero value, setFlags only raises screenOff, dimmed and autoBrightness to 1.
        // Each one keeps its earlier value when its bit is clear.
        if (flags != 0) {
            // Bit 0x80000 sets screenOff and bit 0x100000 sets dimmed on every API level.
            if ((flags & 0x80000) != 0) {
                screenOff = 1;
            }

            if ((flags & 0x100000) != 0) {
                dimmed = 1;
            }

            // Flag layout differs before and after API 21
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if ((flags & 0x10000000) != 0) {
                    autoBrightness = 1;
                }
                // Below API 21 the low four bits give a brightness of 0 to 15. For example,
                // 0x1008000B gives brightness 11 with autoBrightness 1 and screenOff 1.
                brightness = (flags & 0xF) >> 0;
            } else {
                if ((flags & 0x20000000) != 0) {
                    autoBrightness = 1;
                }
                // From API 21 only the low three bits count (0 to 7), so 0xB here gives brightness
                // 3.
                brightness = (flags & 7) >> 0;
            }
        } else {
            // A flags value of zero means screen off, with brightness, dimmed and auto-brightness
            // all reset to 0.
            this.screenOff = 1;
            this.autoBrightness = 0;
            this.dimmed = 0;
            this.brightness = 0;
        }

    }

    public int getAutoBrightness() {
        return autoBrightness;
    }

    public int getDimmed() {
        return dimmed;
    }

    public int getScreenOff() {
        return screenOff;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }
}
