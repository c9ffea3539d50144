/*
 * Describes a capture setting as a Format plus a Level, created through create, which returns a
 * CaptureConfig2Impl. isCompatibleWith accepts another setting only when its format is identical
 * and its level id does not exceed this one's.
 */
package unnamed;

public abstract class CaptureConfig2 {

    CaptureConfig2() {
    }

    public static CaptureConfig2 create(
            CaptureConfig2.Format formatIn, CaptureConfig2.Level levelIn) {
        return new CaptureConfig2Impl(formatIn, levelIn);
    }

    public final boolean isCompatibleWith(CaptureConfig2 captureConfig) {
        CaptureConfig2.Format candidateFormat = captureConfig.getFormat();

        CaptureConfig2.Level candidateRank = captureConfig.getLevel();
        int requiredRank = getLevel().getId();


        // Example: a JPEG RECORD (2) setting accepts a JPEG PREVIEW (1) candidate, but rejects a
        // JPEG MAXIMUM (3) one or a YUV PREVIEW one.
        return (candidateRank.getId() <= requiredRank)


                &&
                (candidateFormat == getFormat())




        ;
    }

    public abstract Format getFormat();

    public abstract Level getLevel();

    public enum Format {
        PRIV,
        YUV,
        JPEG,
        RAW
    }

    public enum Level {

        ANALYSIS(0),

        PREVIEW(1),

        RECORD(2),

        MAXIMUM(3),

        NOT_SUPPORT(4);

        /**
         * Ids rise in declaration order from 0 to 4, and isCompatibleWith compares only these ids.
         */
        final int mId;


        Level(int id) {
            mId = id;
        }


        int getId() {
            return mId;
        }
    }

}
