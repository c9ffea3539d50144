/*
 * Turns a string into an encrypted, Base64-encoded token. The hex key is checked and handed to
 * AesModeHelper, and the UTF-8 text is zero-padded to whole 16-byte blocks. The blocks then go
 * through AesModeHelper.encryptBlocks with the CBC mode code, and Base642 encodes the resulting
 * bytes. The enums carry the byte codes that AesModeHelper receives for direction and mode. Each
 * call builds its own helper, key and cipher parameter objects, so calls share no state.
 */
package unnamed;

public  class AesCipher {

    enum CipherDirection {
        EEncrypt((byte) 0), EDecrypt((byte) 1);
        public byte value;

        CipherDirection(byte value) {
            this.value = value;
        }
    };

    enum CipherMode {
        EModeECB((byte) 1), EModeCBC((byte) 2);
        public byte value;

        CipherMode(byte value) {
            this.value = value;
        }
    };

    /**
     * Accepts only an even-length, all-hex string of 32, 48 or 64 characters, since each hex digit
     * counts as 4 bits. For example, 32 characters give a keyLength of 128 and 64 characters give
     * 256, while 40 characters pass the hex check but give 160 and are rejected. The hex text
     * itself, not decoded bytes, is what initKeyParams receives.
     */
    private static AesModeHelper.KeyParams buildKey(String secretKey, CipherDirection cipherDir) throws Exception {
        AesModeHelper aesHelper = new AesModeHelper();

        AesModeHelper.KeyParams keyParam = aesHelper.new KeyParams();

        //Verify key is hex
        int len = 0;
        int idx = 0;
        len = secretKey.length();

        if (len % 2 != 0) {
            throw new Exception("Bad key material length");
        }

        for (idx = 0; idx < len; idx++) {
            char c = secretKey.charAt(idx);
            if (!((c >= 'A' && c <= 'F')
                    || (c >= '0' && c <= '9')
                    || (c >= 'a' && c <= 'f'))) {
                throw new Exception("Bad key material data");
            }
        }

        int keyLength = len * 4;

        if (keyLength != 128 && keyLength != 192 && keyLength != 256) {
            throw new Exception("Bad key material length");
        }

        keyParam.round = 128;

        AesModeHelper.initKeyParams(keyParam, cipherDir.value, keyLength, secretKey);

        return keyParam;
    }

    /*
     * Encrypt using CBC and encode the result as Base64
     */
    public static String encrypt(String strToEncrypt, String secret) throws Exception {
        return encryptToBase64(strToEncrypt, secret, null);
    }

    private static byte[] encryptString(String strToEncrypt, String secret, String strIV, CipherMode cipherMode) throws Exception {
        byte[] bytesToEncrypt = strToEncrypt.getBytes("UTF-8");

        return encryptBytes(bytesToEncrypt, secret, strIV, cipherMode);

    }

    private static byte[] encryptBytes(byte[] bytesToEncrypt, String secret, String strIV, CipherMode cipherMode) throws Exception {
        final int AES_BLOCK_SIZE = 16;

        int numBlocks = 0;
        byte[] output;

        AesModeHelper.KeyParams keyParam = buildKey(secret, CipherDirection.EEncrypt);

        AesModeHelper aesHelper = new AesModeHelper();
        AesModeHelper.CipherParams cipherParam = aesHelper.new CipherParams();

        cipherParam.keyBits = 128;
        byte[] ivBytes = null;
        // A null or whitespace-only IV string passes null to initCipherParams; otherwise the IV
        // bytes come from the platform default charset.
        if (strIV != null && strIV.trim().length() > 0)
            ivBytes = strIV.getBytes();

        int ret = AesModeHelper.initCipherParams(cipherParam, cipherMode.value, ivBytes);

        if (ret != 1) {
            throw new Exception("Error initializing cipher");
        }

        // Pad the text
        numBlocks = bytesToEncrypt.length / AES_BLOCK_SIZE;

        // Rounds up to whole 16-byte blocks. For example, 20 input bytes give 1 block plus a
        // remainder of 4, so 2 blocks and a 32-byte buffer whose last 12 bytes stay zero. Empty
        // input gives zero blocks and an empty result.
        if ((bytesToEncrypt.length % AES_BLOCK_SIZE) != 0) {
            numBlocks++;
        }

        byte[] plainText = new byte[AES_BLOCK_SIZE * numBlocks];
        System.arraycopy(bytesToEncrypt, 0, plainText, 0, bytesToEncrypt.length);
        output = new byte[plainText.length];

        // The length handed to encryptBlocks is counted in bits: 2 blocks give 2 * 16 * 8 = 256.
        int blockWordCount = numBlocks * AES_BLOCK_SIZE * 8;

        AesModeHelper.encryptBlocks(cipherParam,
                keyParam, plainText, blockWordCount, output);

        return output;
    }

    public static String encryptToBase64(String strToEncrypt, String secret, String strIV) throws Exception {
        byte[] output = encryptString(strToEncrypt, secret, strIV, CipherMode.EModeCBC);

        char[] en = Base642.encodeBase64(output, output.length);

        return new String(en);

    }

}
