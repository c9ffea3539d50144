/*
 * Holds three latency samples in milliseconds, where −1 marks a missing one, and works out their
 * integer average on request. calculateLatency splits the response on "~" and takes the fifth
 * field. It then reads the part after ":" as a millisecond timestamp and returns the current time
 * minus that value. Any parsing failure returns −1. Example: a timestamp of 1000 read at 1250
 * gives 250. computeAverage counts missing samples as −1, so 100, 200 and −1 average to 299/3 =
 * 99.
 */
package unnamed;

// only 3 samples are taken
public class PingStats {
    long firstSample = -1;
    long secondSample = -1;
    long thirdSample = -1;

    long average = -1;

    public PingStats() {
    }

    public long calculateLatency(String response) {
        try {

            String firstslice = response.split("~")[4];
            String timeStamapCS = firstslice.split(":")[1];
            long timeStamp = Long.parseLong(timeStamapCS);

            return System.currentTimeMillis() - timeStamp;
        } catch (Exception e) {
            Logger6.logError("timeStamapCS missing from pong response");
        }

        return -1;
    }


    public void computeAverage() {
        this.average = (firstSample + secondSample + thirdSample)/3;
    }

    public void setFirstSample(long firstSample) {
        this.firstSample = firstSample;
    }

    public long getAverage() {
        return average;
    }

    public void setSecondSample(long secondSample) {
        this.secondSample = secondSample;
    }

    public long getFirstSample() {
        return firstSample;
    }

    public void setThirdSample(long thirdSample) {
        this.thirdSample = thirdSample;
    }

    public long getSecondSample() {
        return secondSample;
    }

    public long getThirdSample() {
        return thirdSample;
    }

    public boolean isFirstSampleMissing() {
        return firstSample == -1;
    }

    public boolean isSecondSampleMissing() {
        return secondSample == -1;
    }

    public boolean isThirdSampleMissing() {
        return thirdSample == -1;
    }


}
