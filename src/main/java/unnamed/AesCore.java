/*
 * Rijndael block encryption on a state of 4 rows and up to 8 columns, with block and key widths of
 * 128, 192 or 256 bits. expandKey fills a 15×4×8 round-key array once per key. encrypt then
 * applies round key 0, runs full rounds of subBytes, shiftRows, mixColumns and addRoundKey, and
 * ends with a round that has no mixColumns, taking one round key per round. mul supplies the field
 * multiplication that mixColumns needs, using the log tables in AesTables. The caller owns the
 * state and round-key arrays, which are changed in place after their exact shapes are checked.
 */
package unnamed;

class AesCore {
    AesCore() {
    }

    // Expands the key into the round keys; returns 0 on success or a negative code for an unsupported size.
    static int expandKey(byte[][] key, int keyBits, int blockBits, byte[][][] roundKeys) throws Exception {
        int keyColumns;
        // The default of 6 columns covers a 192-bit block, which the block-size checks below leave
        // unchanged.
        int blockColumns = 6;
        int rounds;
        ArrayValidator.checkSize2d(key, 4, 8);
        // The round-key array must be exactly 15×4×8: the initial key plus 14 rounds for the
        // largest case, at up to 8 columns each.
        ArrayValidator.checkSize3d(roundKeys, 15, 4, 8);
        byte[][] temp = {new byte[8], new byte[8], new byte[8], new byte[8]};
        if (keyBits == 128) {
            keyColumns = 4;
        } else if (keyBits == 192) {
            keyColumns = 6;
        } else if (keyBits != 256) {
            return -1;
        } else {
            keyColumns = 8;
        }
        if (blockBits == 128) {
            blockColumns = 4;
        } else if (blockBits == 256) {
            blockColumns = 8;
        } else if (blockBits != 192) {
            return -2;
        }
        // The round count follows the larger of key and block size, so a 128-bit key with a
        // 256-bit block gets 14 rounds, not 10.
        if (keyBits < blockBits) {
            keyBits = blockBits;
        }
        if (keyBits == 128) {
            rounds = 10;
        } else if (keyBits == 192) {
            rounds = 12;
        } else if (keyBits != 256) {
            return -3;
        } else {
            rounds = 14;
        }
        for (int j = 0; j < keyColumns; j++) {
            for (int r = 0; r < 4; r++) {
                temp[r][j] = key[r][j];
            }
        }
        // This is the number of 4-byte columns to produce: one block's worth per round plus the
        // initial one, so (10 + 1) × 4 = 44 for 128/128. Column t goes to round key t /
        // blockColumns, column t % blockColumns. A 6-column key with a 4-column block therefore
        // fills round 0 and spills 2 columns into round 1.
        int total = (rounds + 1) * blockColumns;
        int t = 0;
        for (int j = 0; j < keyColumns && t < total; j++, t++) {
            for (int r = 0; r < 4; r++) {
                roundKeys[t / blockColumns][r][t % blockColumns] = temp[r][j];
            }
        }
        int rconIndex = 0;
        // Each pass derives keyColumns new columns from the previous batch held in temp, and stops
        // partway through a batch once total is reached.
        while (t < total) {
            // Column 0 is XORed with the last column after rotating it up one row (row r reads row
            // r+1) and passing it through the S-box. The signed byte is lifted to 0..255 before
            // indexing.
            for (int r = 0; r < 4; r++) {
                int value = temp[(r + 1) % 4][keyColumns - 1];
                if (value < 0) {
                    value += 256;
                }
                temp[r][0] = (byte) (AesTables.sBox[value] ^ temp[r][0]);
            }
            // Each pass XORs a fresh round constant into row 0, so rconIndex counts passes.
            temp[0][0] = (byte) (AesTables.rcon[rconIndex++] ^ temp[0][0]);
            // With 8 key columns, column 4 is XORed with the S-boxed column 3 instead of column 3
            // itself, breaking the plain XOR chain.
            if (keyColumns == 8) {
                int half = keyColumns / 2;
                for (int j = 1; j < half; j++) {
                    for (int r = 0; r < 4; r++) {
                        temp[r][j] = (byte) (temp[r][j] ^ temp[r][j - 1]);
                    }
                }
                for (int r = 0; r < 4; r++) {
                    int value = temp[r][half - 1];
                    if (value < 0) {
                        value += 256;
                    }
                    temp[r][half] = (byte) (temp[r][half] ^ AesTables.sBox[value]);
                }
                for (int j = half + 1; j < keyColumns; j++) {
                    for (int r = 0; r < 4; r++) {
                        temp[r][j] = (byte) (temp[r][j] ^ temp[r][j - 1]);
                    }
                }
            } else {
                // For 4 or 6 key columns, each column is simply XORed with the one before it.
                for (int j = 1; j < keyColumns; j++) {
                    for (int r = 0; r < 4; r++) {
                        temp[r][j] = (byte) (temp[r][j] ^ temp[r][j - 1]);
                    }
                }
            }
            for (int j = 0; j < keyColumns && t < total; j++, t++) {
                for (int r = 0; r < 4; r++) {
                    roundKeys[t / blockColumns][r][t % blockColumns] = temp[r][j];
                }
            }
        }
        return 0;
    }

    /**
     * Each output byte combines its column with the coefficients 2, 3, 1, 1, rotated down the
     * rows. Results go to a scratch array because every output reads all four bytes of its column,
     * and writing in place would feed already-mixed bytes into later rows.
     */
    static void mixColumns(byte[][] state, byte columns) throws Exception {
        ArrayValidator.checkSize2d(state, 4, 8);
        byte[][] mixed = {new byte[8], new byte[8], new byte[8], new byte[8]};
        for (int col = 0; col < columns; col++) {
            for (int r = 0; r < 4; r++) {
                mixed[r][col] = (byte) (mul((byte) 2, state[r][col]) ^ mul((byte) 3, state[(r + 1) % 4][col]) ^ state[(r + 2) % 4][col] ^ state[(r + 3) % 4][col]);
            }
        }
        for (int r = 0; r < 4; r++) {
            for (int col = 0; col < columns; col++) {
                state[r][col] = mixed[r][col];
            }
        }
    }

    /**
     * Row 0 stays put, and row i is rotated left by an amount from AesTables.shifts. That amount
     * is chosen by (columns - 4) >> 1, which maps 4, 6 and 8 columns to 0, 1 and 2, and by
     * direction (encrypt passes 0). With a shift of 1 on 4 columns, [a,b,c,d] becomes [b,c,d,a].
     * The row is copied out first so the rotation reads unshifted values.
     */
    static void shiftRows(byte[][] state, byte direction, byte columns) throws Exception {
        ArrayValidator.checkSize2d(state, 4, 8);
        byte[] row = new byte[8];
        for (int i = 1; i < 4; i++) {
            for (int j = 0; j < columns; j++) {
                row[j] = state[i][(j + AesTables.shifts[(columns - 4) >> 1][i][direction]) % columns];
            }
            for (int j = 0; j < columns; j++) {
                state[i][j] = row[j];
            }
        }
    }

    /**
     * Replaces each used byte through a 256-entry table, indexing with the byte lifted to 0..255
     * (-1 reads entry 255). The size check on box keeps every such index in range.
     */
    static void subBytes(byte[][] state, byte[] box, byte columns) throws Exception {
        ArrayValidator.checkSize2d(state, 4, 8);
        if (box.length != 256) {
            throw new Exception("Incorrect size - box");
        }
        byte value = 0;
        for (int i = 0; i < 4; i++) {
            int j = 0;
            while (j < columns) {
                try {
                    value = state[i][j];
                    state[i][j] = box[value < 0 ? 256 + value : value];
                    j++;
                } catch (Exception e) {
                    LogFacade.debug("RijndaelAlg", "" + ((int) value));
                    throw e;
                }
            }
        }
    }

    /**
     * XORs the round key into the used columns; applying the same key a second time restores the
     * state.
     */
    static void addRoundKey(byte[][] state, byte[][] roundKey, byte columns) throws Exception {
        ArrayValidator.checkSize2d(state, 4, 8);
        ArrayValidator.checkSize2d(roundKey, 4, 8);
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < columns; j++) {
                state[i][j] = (byte) (state[i][j] ^ roundKey[i][j]);
            }
        }
    }

    /**
     * Encrypts one block in place with round keys from expandKey built for the same sizes. Returns
     * 0 on success, -2 for an unsupported block size, or -3 when the key size, raised to at least
     * the block size, is not 128, 192 or 256.
     */
    public static int encrypt(byte[][] state, int keyBits, int blockBits, byte[][][] roundKeys) throws Exception {
        byte columns;
        int rounds;
        ArrayValidator.checkSize2d(state, 4, 8);
        ArrayValidator.checkSize3d(roundKeys, 15, 4, 8);
        if (blockBits == 128) {
            columns = 4;
        } else if (blockBits == 192) {
            columns = 6;
        } else if (blockBits != 256) {
            return -2;
        } else {
            columns = 8;
        }
        // This uses the same round-count rule as expandKey, so both derive the same number of
        // round keys.
        if (keyBits < blockBits) {
            keyBits = blockBits;
        }
        if (keyBits == 128) {
            rounds = 10;
        } else if (keyBits == 192) {
            rounds = 12;
        } else if (keyBits != 256) {
            return -3;
        } else {
            rounds = 14;
        }
        addRoundKey(state, roundKeys[0], columns);
        for (int round = 1; round < rounds; round++) {
            subBytes(state, AesTables.sBox, columns);
            shiftRows(state, (byte) 0, columns);
            mixColumns(state, columns);
            addRoundKey(state, roundKeys[round], columns);
        }
        // The last round skips mixColumns and uses round key number rounds, the final one
        // expandKey wrote.
        subBytes(state, AesTables.sBox, columns);
        shiftRows(state, (byte) 0, columns);
        addRoundKey(state, roundKeys[rounds], columns);
        return 0;
    }

    // Multiplication in GF(2^8) through the log and antilog tables.
    static byte mul(byte factor, byte value) {
        int x = factor < 0 ? factor + 256 : factor;
        int y = value < 0 ? value + 256 : value;
        int index = 0;
        // Zero has no logarithm, so a zero factor on either side returns 0 without touching the
        // tables.
        if (x <= 0 || y <= 0) {
            return 0;
        }
        int result;
        try {
            // The sum of logs is taken mod 255 because nonzero field elements repeat with period
            // 255, which also keeps the index in 0..254.
            index = (AesTables.log[x] + AesTables.log[y]) % 255;
            result = AesTables.alog[index];
        } catch (Exception e) {
            // Logs the table index, then rethrows.
            LogFacade.debug("RijindaelAlg", "" + index);
            throw e;
        }
        return (byte) result;
    }
}
