/*
 * Block-mode encryption on top of AesCore, driven by hex-encoded keys and IVs. initKeyParams
 * decodes the key text and expands it into KeyParams.roundKeys. initCipherParams records the mode
 * and IV in CipherParams. encryptBlocks then encrypts whole blocks from input into output. Key
 * setup must come first: encryptBlocks rejects KeyParams whose direction is not 0 or whose size
 * was never set. Results are int codes, positive on success and negative on bad arguments.
 */
package unnamed;

class AesModeHelper {

    /**
     * Per-stream settings: keyBits is the block width in bits that is passed to AesCore as the
     * block size, mode picks the chaining, and iv seeds mode 2.
     */
    class CipherParams {
        public byte[] iv = new byte[16];
        public byte mode = 0;
        public int keyBits = 0;

        public CipherParams() {
        }
    }

    AesModeHelper() {
    }

    // Sets the mode and decodes the hex IV (or zeroes it when none is given).
    static int initCipherParams(CipherParams params, byte mode, byte[] hexIv) {
        // Only modes 1, 2 and 3 are accepted; anything else returns -4 without touching params.
        if (mode != 1 && mode != 2 && mode != 3) {
            return -4;
        }
        params.mode = mode;
        if (hexIv != null) {
            // keyBits must be set before this call because it decides how many bytes are decoded;
            // with keyBits still 0, nothing is. Each byte comes from two ASCII hex digits of
            // either case, so "a3" gives high 10 and low 3, which is 0xA3. A non-hex character
            // returns -7 and leaves the IV bytes already written in place.
            for (int i = 0; i < params.keyBits / 8; i++) {
                int high = hexIv[i * 2];
                if (high >= 48 && high <= 57) {
                    high -= 48;
                } else if (high >= 97 && high <= 102) {
                    high = high - 97 + 10;
                } else if (high >= 65 && high <= 70) {
                    high = high - 65 + 10;
                } else {
                    return -7;
                }
                int low = hexIv[i * 2 + 1];
                if (low >= 48 && low <= 57) {
                    low -= 48;
                } else if (low >= 97 && low <= 102) {
                    low = low - 97 + 10;
                } else if (low >= 65 && low <= 70) {
                    low = low - 65 + 10;
                } else {
                    return -7;
                }
                // high << 4 and low occupy separate nibbles, so the XOR acts as an OR.
                params.iv[i] = (byte) (low ^ (high << 4));
            }
        } else {
            for (int i = 0; i < params.keyBits / 8; i++) {
                params.iv[i] = 0;
            }
        }
        return 1;
    }

    /**
     * Encrypts inputBits / keyBits whole blocks and returns the number of bits processed; leftover
     * bits are ignored. For example, 300 bits at a 128-bit width encrypt 2 blocks and return 256.
     * Returns -2 for unusable key params and -5 for bad cipher params.
     */
    static int encryptBlocks(CipherParams params, KeyParams keyParams, byte[] input, int inputBits, byte[] output) throws Exception {
        byte[][] state = {new byte[8], new byte[8], new byte[8], new byte[8]};
        if (keyParams == null || keyParams.direction != 0 || !(keyParams.keySize == 128 || keyParams.keySize == 192 || keyParams.keySize == 256)) {
            return -2;
        }
        if (params == null || !(params.mode == 1 || params.mode == 2 || params.mode == 3)) {
            return -5;
        }
        if (!(params.keyBits == 128 || params.keyBits == 192 || params.keyBits == 256)) {
            return -5;
        }
        int blocks = inputBits / params.keyBits;
        switch (params.mode) {
            // Mode 1 encrypts each block independently.
            case 1:
                for (int block = 0; block < blocks; block++) {
                    // Block bytes map column-major into the state: block byte col*4 + row goes to
                    // state[row][col], so byte 5 sits at row 1, column 1.
                    for (int col = 0; col < params.keyBits / 32; col++) {
                        for (int row = 0; row < 4; row++) {
                            state[row][col] = (byte) (input[((params.keyBits / 8) * block) + (col * 4) + row] & 255);
                        }
                    }
                    AesCore.encrypt(state, keyParams.keySize, params.keyBits, keyParams.roundKeys);
                    for (int col = 0; col < params.keyBits / 32; col++) {
                        for (int row = 0; row < 4; row++) {
                            output[((params.keyBits / 8) * block) + (col * 4) + row] = state[row][col];
                        }
                    }
                }
                break;
            // Mode 2 chains blocks. The state starts as the IV, and each plaintext block is XORed
            // into it before encryption. Afterwards the state still holds that ciphertext, which
            // becomes the chaining value for the next block.
            case 2:
                for (int col = 0; col < params.keyBits / 32; col++) {
                    for (int row = 0; row < 4; row++) {
                        state[row][col] = (byte) (params.iv[(col * 4) + row] & 255);
                    }
                }
                for (int block = 0; block < blocks; block++) {
                    for (int col = 0; col < params.keyBits / 32; col++) {
                        for (int row = 0; row < 4; row++) {
                            byte[] stateRow = state[row];
                            stateRow[col] = (byte) (stateRow[col] ^ ((byte) (input[((params.keyBits / 8) * block) + (col * 4) + row] & 255)));
                        }
                    }
                    AesCore.encrypt(state, keyParams.keySize, params.keyBits, keyParams.roundKeys);
                    for (int col = 0; col < params.keyBits / 32; col++) {
                        for (int row = 0; row < 4; row++) {
                            output[((params.keyBits / 8) * block) + (col * 4) + row] = state[row][col];
                        }
                    }
                }
                break;
            // Modes other than 1 and 2 return -5, with nothing written to output.
            default:
                return -5;
        }
        return blocks * params.keyBits;
    }

    // Decodes the hex key and expands it into the round keys.
    static int initKeyParams(KeyParams keyParams, byte direction, int keySize, String hexKey) throws Exception {
        byte[][] key = {new byte[8], new byte[8], new byte[8], new byte[8]};
        if (keyParams == null) {
            return -3;
        }
        if (!(direction == 0 || direction == 1)) {
            return -1;
        }
        keyParams.direction = direction;
        if (!(keySize == 128 || keySize == 192 || keySize == 256)) {
            return -2;
        }
        keyParams.keySize = keySize;
        // A null or blank hexKey keeps whatever keyBytes already held, so a key can be expanded
        // again without supplying its text.
        if (hexKey != null && hexKey.trim().length() > 0) {
            keyParams.keyBytes = hexKey.getBytes();
        }
        // Decoding reads keySize / 8 bytes, two hex characters each, so a 128-bit key takes 32
        // characters. A bad character returns -2.
        for (int i = 0; i < keyParams.keySize / 8; i++) {
            int high = keyParams.keyBytes[i * 2];
            if (high >= 48 && high <= 57) {
                high -= 48;
            } else if (high >= 97 && high <= 102) {
                high = high - 97 + 10;
            } else if (high >= 65 && high <= 70) {
                high = high - 65 + 10;
            } else {
                return -2;
            }
            int low = keyParams.keyBytes[i * 2 + 1];
            if (low >= 48 && low <= 57) {
                low -= 48;
            } else if (low >= 97 && low <= 102) {
                low = low - 97 + 10;
            } else if (low >= 65 && low <= 70) {
                low = low - 65 + 10;
            } else {
                return -2;
            }
            // Key bytes fill the 4-row matrix column-major: byte i goes to row i % 4, column i /
            // 4.
            key[i % 4][i / 4] = (byte) ((high << 4) ^ low);
        }
        AesCore.expandKey(key, keyParams.keySize, keyParams.round, keyParams.roundKeys);
        return 1;
    }

    /**
     * roundKeys is preallocated as 15 × 4 × 8 because AesCore checks for that exact shape.
     * keyBytes holds the key's hex text and has room for the 64 characters of a 256-bit key.
     */
    class KeyParams {
        public byte direction = 0;
        public int keySize = 0;
        public byte[] keyBytes = new byte[65];
        public int round = -1;
        public byte[][][] roundKeys = new byte[15][][];

        public KeyParams() {
            for (int i = 0; i < 15; i++) {
                this.roundKeys[i] = new byte[4][];
                for (int j = 0; j < 4; j++) {
                    this.roundKeys[i][j] = new byte[8];
                }
            }
        }
    }
}
