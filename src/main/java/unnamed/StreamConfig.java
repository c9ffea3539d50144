/*
 * Holds the tunable frame-rate and ping-timing values, with defaults, and updates them from the
 * '~'-split fields of a Config command through applyConfig. The interval, timeout and window
 * values are in milliseconds, since they are used as Timer delays. The setters return this so
 * calls can be chained.
 */
package unnamed;

import java.util.Arrays;

public class StreamConfig {
    private float sendFps = 5;
    /**
     * Delay between periodic pings, and also the interval term in computeNewFps.
     */
    private int pingInterval = 5*1000;
    /**
     * Pong deadline once at least one baseline sample exists; pongWindow applies before that.
     */
    private int pongTimeout = 2*1000;
    private float minFps = 2;
    private float maxFps = 7;
    /**
     * Amount framesPerSecond moves on each upward adjustment, and the margin subtracted below the
     * target on a downward one.
     */
    private float fpsStep = 0.5f;
    private int pongWindow = 3000;
    /**
     * Multiplier on the average latency in computeNewFps; replies faster than the average times
     * this factor raise the target rate.
     */
    private float pingTimeFactor = 1.5f;

    /**
     * Reads fields from index 2 on as key/value pairs. For example, ['CmdNoAck', 'Config', 'PRI',
     * '10000', 'MINFPS', '3'] sets pingInterval to 10000 and minFps to 3. An unknown key is
     * skipped along with its value, and a trailing key without a value is ignored. An unparsable
     * value throws NumberFormatException, but pairs before it are already applied.
     */
    public void applyConfig(String[] arrResp)
    {
        Logger6.logDebug("  setUpConfig  :" + Arrays.toString(arrResp));
        for (int i = 2; i + 1 < arrResp.length; i+=2) {

            if ("PRI".equals(arrResp[i])) {
                this.setPingInterval(Integer.parseInt(arrResp[i + 1]));
            } else if ("MPT".equals(arrResp[i])) {
                this.setPongTimeout(Integer.parseInt(arrResp[i + 1]));
            } else if ("MINFPS".equals(arrResp[i])) {
                this.setMinFps(Float.parseFloat(arrResp[i + 1]));

            } else if ("MAXFPS".equals(arrResp[i])) {
                this.setMaxFps(Float.parseFloat(arrResp[i + 1]));

            } else if ("RUR".equals(arrResp[i])) {
                this.setFpsStep(Float.parseFloat(arrResp[i + 1]));

            } else if ("MPW".equals(arrResp[i])) {
                this.setPongWindow(Integer.parseInt(arrResp[i + 1]));

            } else if ("PT".equals(arrResp[i])) {
                this.setPingTimeFactor(Float.parseFloat(arrResp[i + 1]));

            } else if ("SFPS".equals(arrResp[i])) {
                this.setSendFps(Float.parseFloat(arrResp[i + 1]));

            }
        }
    }

    public StreamConfig setPingInterval(int pingInterval) {
        this.pingInterval = pingInterval;
        return this;
    }

    public StreamConfig setPongTimeout(int pongTimeout) {
        this.pongTimeout = pongTimeout;
        return this;
    }

    public StreamConfig setPongWindow(int pongWindow) {
        this.pongWindow = pongWindow;
        return this;
    }

    public float getMaxFps() {
        return maxFps;
    }

    public float getMinFps() {
        return minFps;
    }

    public float getPingTimeFactor() {
        return pingTimeFactor;
    }

    public int getPongTimeout() {
        return pongTimeout;
    }

    public StreamConfig setSendFps(float sendFps) {
        this.sendFps = sendFps;
        return this;
    }

    public StreamConfig setMinFps(float minFps) {
        this.minFps = minFps;
        return this;
    }

    public StreamConfig setMaxFps(float maxFps) {
        this.maxFps = maxFps;
        return this;
    }

    public StreamConfig setFpsStep(float fpsStep) {
        this.fpsStep = fpsStep;
        return this;
    }

    public StreamConfig setPingTimeFactor(float pingTimeFactor) {
        this.pingTimeFactor = pingTimeFactor;
        return this;
    }

    /**
     * Returns Object's default text, not the field values.
     */
    @Override
    public String toString() {

        return super.toString();
    }

    public int getPongWindow() {
        return pongWindow;
    }

    public long getPingInterval() {
        return pingInterval;
    }

    public float getFpsStep() {
        return fpsStep;
    }

    public float getSendFps() {
        return sendFps;
    }
}
