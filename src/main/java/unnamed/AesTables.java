package unnamed;

/**
 * The fixed tables of the Rijndael cipher that {@link AesCore} reads: the substitution box, the
 * round constants of the key schedule, the row shifts per block width and direction, and the
 * log/antilog tables of GF(2^8) used for multiplication. Built once from the field arithmetic
 * (generator 3, reduction polynomial 0x11B).
 */
class AesTables {
    static final int[] alog = new int[256];
    static final int[] log = new int[256];
    static final byte[] sBox = new byte[256];
    static final int[] rcon = new int[30];
    // [block columns 4, 6, 8][row][0 = encrypt, 1 = decrypt]
    static final int[][][] shifts = {
            {{0, 0}, {1, 3}, {2, 2}, {3, 1}},
            {{0, 0}, {1, 5}, {2, 4}, {3, 3}},
            {{0, 0}, {1, 7}, {3, 5}, {4, 4}}
    };

    static {
        alog[0] = 1;
        for (int i = 1; i < 256; i++) {
            int previous = alog[i - 1];
            int value = (previous << 1) ^ previous;
            if ((value & 0x100) != 0) {
                value ^= 0x11B;
            }
            alog[i] = value;
        }
        for (int i = 1; i < 255; i++) {
            log[alog[i]] = i;
        }
        for (int i = 0; i < 256; i++) {
            int inverse = i == 0 ? 0 : alog[255 - log[i]];
            int result = inverse;
            for (int k = 1; k <= 4; k++) {
                result ^= ((inverse << k) | (inverse >> (8 - k))) & 0xFF;
            }
            sBox[i] = (byte) (result ^ 0x63);
        }
        rcon[0] = 1;
        for (int i = 1; i < rcon.length; i++) {
            int value = rcon[i - 1] << 1;
            if ((value & 0x100) != 0) {
                value ^= 0x11B;
            }
            rcon[i] = value;
        }
    }

    private AesTables() {
    }
}
