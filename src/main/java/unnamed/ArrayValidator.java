/*
 * Guards the fixed-shape byte arrays AesCore works on by throwing a checked Exception unless the
 * array and every nested row are non-null with exactly the expected lengths. The checks run before
 * an array is touched, so a wrongly shaped array fails with a message rather than with an index
 * error partway through an in-place update.
 */
package unnamed;

class ArrayValidator {
    ArrayValidator() {
    }

    /**
     * Checks for an i × i2 array. A null outer array gets the message "aArray"; any other mismatch
     * gets "Invalid size - aArray".
     */
    static void checkSize2d(byte[][] array, int i, int i2) throws Exception {
        if (array == null) {
            throw new Exception("aArray");
        } else if (array.length != i) {
            throw new Exception("Invalid size - aArray");
        } else {
            for (byte[] row : array) {
                if (row == null) {
                    throw new Exception("Invalid size - aArray");
                } else if (row.length != i2) {
                    throw new Exception("Invalid size - aArray");
                }
            }
        }
    }

    /**
     * Applies the same check one level deeper: i planes of i2 rows of i3 bytes, such as 15 × 4 × 8
     * for round keys.
     */
    static void checkSize3d(byte[][][] array, int i, int i2, int i3) throws Exception {
        if (array == null) {
            throw new Exception("aArray");
        } else if (array.length != i) {
            throw new Exception("Invalid size - aArray");
        } else {
            for (byte[][] plane : array) {
                if (plane == null) {
                    throw new Exception("Invalid size - aArray");
                } else if (plane.length != i2) {
                    throw new Exception("Invalid size - aArray");
                } else {
                    for (byte[] row : plane) {
                        if (row == null) {
                            throw new Exception("Invalid size - aArray");
                        } else if (row.length != i3) {
                            throw new Exception("Invalid size - aArray");
                        }
                    }
                }
            }
        }
    }
}
