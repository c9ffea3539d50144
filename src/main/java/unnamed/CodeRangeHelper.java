package unnamed;

/**
 *  Helper class for dealing with pin / barcode ranges when
 *  rendering On and Off the rail cards.
 */
public final class CodeRangeHelper {
    private static final String TAG = "kkd";

    private CodeRangeHelper() {
    }

    /**
     * Code length ranges based on the device width
     *
     * @param deviceWidth device width in pixels
     * @return the range table
     */
    private static int[] getRangeTable(int deviceWidth) {
        // Index 0 is the split length: codes longer than it use two rows. Index 1 is the lower
        // bound of the middle band for font size and padding. Example: 1440 px and up gives 16/10,
        // 1080 to 1439 gives 14/8, 768 to 1079 gives 10/8, below 768 gives 12/8.
        int[] multipleArray = new int[3];
        if (deviceWidth >= 1440) {
            multipleArray[0] = 16;
            multipleArray[1] = 10;
            multipleArray[2] = 5;
        } else if (deviceWidth >= 1080 && deviceWidth < 1440) {
            multipleArray[0] = 14;
            multipleArray[1] = 8;
            multipleArray[2] = 5;
        } else if (deviceWidth >= 768 && deviceWidth < 1080) {
            multipleArray[0] = 10;
            multipleArray[1] = 8;
            multipleArray[2] = 5;
        } else {
            multipleArray[0] = 12;
            multipleArray[1] = 8;
            multipleArray[2] = 5;
        }
        return multipleArray;
    }


    /**
     * Value of font size based on device width
     *
     * @param deviceWidth device width in pixels
     * @return the font size table
     */
    private static int[] getSizeTable(int deviceWidth) {
        // Index 0 is for the longest codes, so longer codes get smaller text. On a 1080 px screen
        // a 16-char code gets 10, a 10-char code 12 and a 6-char code 14.
        int[] fontTable = new int[3];
        if (deviceWidth >= 1440) {
            fontTable[0] = 14;
            fontTable[1] = 16;
            fontTable[2] = 20;
        } else if (deviceWidth >= 1080 && deviceWidth < 1440) {
            fontTable[0] = 10;
            fontTable[1] = 12;
            fontTable[2] = 14;
        } else {
            fontTable[0] = 8;
            fontTable[1] = 10;
            fontTable[2] = 12;
        }
        return fontTable;
    }

    /**
     * Value of spacing font size based on device size
     *
     * @param deviceWidth device width in pixels
     * @return the spacing table
     */
    private static int[] getSpacingTable(int deviceWidth) {
        int[] spaceTable = new int[3];
        // A width of exactly 768 takes the narrow spacing, while getRangeTable puts 768 in its 768
        // to 1079 band.
        if (deviceWidth <= 768) {
            spaceTable[0] = 8;
            spaceTable[1] = 14;
            spaceTable[2] = 40;
        } else {
            spaceTable[0] = 20;
            spaceTable[1] = 35;
            spaceTable[2] = 55;
        }
        return spaceTable;
    }

    /**
     * Determines apppropriate font size based on the divice size
     * and code length value
     *
     * @param codeLength  length of the code
     * @param deviceWidth device width in pixels
     * @return the font size
     */
    public static int getFontSize(int codeLength, int deviceWidth) {
        int[] fontTable = getSizeTable(deviceWidth);
        int[] ranges = getRangeTable(deviceWidth);
        // On a 1440 px screen, lengths 17 and up get 14, lengths 10 to 16 get 16, and shorter
        // codes get 20.
        if (codeLength > ranges[0]) {
            return fontTable[0];
        } else if (codeLength <= ranges[0] && codeLength >= ranges[1]) {
            return fontTable[1];
        } else {
            return fontTable[2];
        }
    }

    /**
     * Determines the amount of spacing around each split code table cell
     *
     * @param codeLength  length of the code
     * @param deviceWidth device width in pixels
     * @return the padding
     */
    public static int getTextPadding(int codeLength, int deviceWidth) {
        int[] spaceTable = getSpacingTable(deviceWidth);
        int[] ranges = getRangeTable(deviceWidth);
        // A length equal to either bound takes spaceTable[2]. On a 1080 px screen, lengths 9 to 13
        // get 35, lengths 8 and 14 get 55, and lengths above 14 get 20.
        if (codeLength > ranges[0]) {
            return spaceTable[0];
        } else if (codeLength < ranges[0] && codeLength > ranges[1]) {
            return spaceTable[1];
        } else {
            return spaceTable[2];
        }
    }

    /**
     * determines the code lenth number to segement the code string
     *
     * @param deviceWidth device width in pixels
     * @return the split index
     */
    public static int getCodeRange(int deviceWidth) {
        // CodeTextLayout uses this as its split index; codes longer than it render as two rows.
        int[] ranges = getRangeTable(deviceWidth);
        FileLogger2.debug(TAG, "code range " + ranges[0]);
        return ranges[0];
    }

    /**
     * indicates the spacing around each single code delimiter
     *
     * @param deviceWidth device width in pixels
     * @return the divider width
     */
    public static int getLineSpacing(int deviceWidth) {
        // The divider width in px is 1 up to 768 px of screen width, else 5.
        return (deviceWidth <= 768) ? 1 : 5;
    }
}
