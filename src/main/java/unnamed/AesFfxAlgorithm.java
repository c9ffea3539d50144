/*
 * Encrypts a number of fixed digit length in a given radix into another number with the same radix
 * and length. It does this with a ten-round Feistel network whose round function is an AES
 * CBC-MAC. init stores the direction and keys the shared ECB cipher, so it must run before
 * encrypt. encrypt splits the value into high and low halves and derives one start block from
 * radix, length and tweak length. In each round it MACs the tweak, round index and one half, then
 * adds or subtracts the result modulo the other half's range.
 */
package unnamed;

import com.cytalia.securedatamobile.sdw.VPException;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

class AesFfxAlgorithm extends FpeAlgorithm {
    // 2 selects the inverse (decrypting) direction
    private int mode;
    private Cipher cipher;

    public AesFfxAlgorithm() throws VPException {
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            throw new VPException(31, "Unable to initialize cryptographic component for  AES/ECB/NoPadding", e);
        } catch (NoSuchPaddingException e) {
            throw new VPException(32, "Unable to initialize cryptographic component with padding for  AES/ECB/NoPadding", e);
        }
    }

    public void init(int mode, Key key) throws VPException {
        this.mode = mode;
        try {
            // The cipher is keyed for encryption even in mode 2, because the rounds only ever run
            // AES forward; mode 2 runs the rounds in reverse with subtraction instead.
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (InvalidKeyException e) {
            throw new VPException(36,"Encountered an encryption error: invalid key for FFX initialization.",e);
        }
    }

    /**
     * Packs constant bytes, radix, length/2, length and tweak length into exactly one 16-byte
     * block and encrypts it into the CBC-MAC start vector shared by every round of one call.
     */
    private byte[] buildBlockInput(int length, byte[] tweak, int radix) throws VPException {
        byte[] blockInput = new byte[] {
            1, 2, 1, (byte) ((radix >> 16) & 0xFF), (byte) ((radix >> 8) & 0xFF), (byte) (radix & 0xFF),
            10, (byte) ((length / 2) & 0xFF), (byte) ((length >> 24) & 0xFF), (byte) ((length >> 16) & 0xFF),
            (byte) ((length >> 8) & 0xFF), (byte) (length & 0xFF), (byte) ((tweak.length >> 24) & 0xFF),
            (byte) ((tweak.length >> 16) & 0xFF), (byte) ((tweak.length >> 8) & 0xFF), (byte) (tweak.length & 0xFF)
        };
        try {
            return cipher.doFinal(blockInput);
        } catch (IllegalBlockSizeException e) {
            throw new VPException(34,"Encountered an encryption error: illegal block size.",e);
        } catch (BadPaddingException e) {
            throw new VPException(35,"Encountered an encryption error: bad padding.",e);
        }
    }

    /**
     * Counts the bytes needed to hold radix^ceil(length/2) by multiplying in one digit at a time
     * and dividing out 256 whenever the value reaches it. Example: radix 10, length 16: divisions
     * at 1000, 390.6 and 1525.9 leave about 5.96 > 1, so 3 + 1 = 4 bytes.
     */
    private static int radixPowerBytes(int radix, int length) {
        int nMax = (length + 1) / 2;
        int numberOfBytes = 0;
        float num = 1.0F;
        while (nMax > 0) {
            num *= (float) radix;
            nMax--;
            double value = num;
            if (value >= 256.0) {
                num = (float) (value / 256.0);
                numberOfBytes++;
            }
        }
        if (num > 1.0) return numberOfBytes + 1;
        else return numberOfBytes;
    }

    /**
     * CBC-MAC starting from startVector; input length must be a multiple of 16, which
     * computeRound's padding ensures, and empty input returns the start vector unchanged.
     */
    private byte[] cbcMac(byte[] startVector, byte[] input) throws VPException {
        byte[] result = new byte[16];
        System.arraycopy(startVector, 0, result, 0, 16);
        for (int i = 0; i < input.length; i += 16) {
            for (int c = 0; c < 16; c++) result[c] ^= input[i + c];
            try {
                result = cipher.doFinal(result);
            } catch (IllegalBlockSizeException e) {
                throw new VPException(34,"Encountered an encryption error: illegal block size.",e);
            } catch (BadPaddingException e) {
                throw new VPException(35,"Encountered an encryption error: bad padding.",e);
            }
        }
        return result;
    }

    private BigInteger computeRound(byte roundIndex, byte[] tweak, BigInteger half, int length, byte[] blockInput, int radix, int rpb) throws VPException {
        int blockSize = 16;
        int chunkSize = 4;
        int prf = 1;
        // rpb rounded up to 4-byte words plus one extra word, e.g. rpb 4 gives (1 + 1) * 4 = 8
        // bytes.
        int bytesLength = ((rpb + (chunkSize - 1)) / chunkSize + prf) * chunkSize;
        // Zero padding makes tweak, padding, index byte and value a multiple of 16 long; e.g.
        // tweak 8, rpb 4: 8 + 4 + 1 = 13, so padding 3.
        int padding = (tweak.length + rpb + prf) & (blockSize - 1);
        if (padding > 0)  padding = blockSize - padding;
        byte[] blockMessage = new byte[tweak.length + padding + rpb + prf];
        System.arraycopy(tweak, 0, blockMessage, 0, tweak.length);
        blockMessage[tweak.length + padding] = roundIndex;

        // The sign byte toByteArray may prepend is dropped so the half ends on the message's last
        // byte; the value must fit in rpb bytes.
        byte[] b1 = half.toByteArray();
        if (b1[0] == 0) {
            System.arraycopy(b1, 1, blockMessage, blockMessage.length - b1.length + 1, b1.length - 1);
        } else {
            System.arraycopy(b1, 0, blockMessage, blockMessage.length - b1.length, b1.length);
        }

        byte[] y = cbcMac(blockInput, blockMessage);
        byte[] ret = new byte[bytesLength];
        if (ret.length < y.length) System.arraycopy(y,0,ret,0,ret.length);
        else System.arraycopy(y, 0, ret, 0, y.length);

        byte[] Q = Arrays.copyOf(y, y.length);
        // Further 16-byte blocks encrypt the MAC with block index j/16 XORed big-endian into bytes
        // 12 to 15; e.g. rpb 13 needs 20 bytes, and j = 16 flips the last byte by 1 and supplies
        // bytes 16 to 19.
        if (bytesLength > blockSize) {
            for (int j = 0; j < bytesLength; j++) {
                if ((j > 0) && ((j & (blockSize - 1)) == 0)) {
                    byte[] R = new byte[blockSize];
                    System.arraycopy(Q, 0, R, 0, blockSize);
                    R[15] ^= (byte)((j >> 4) & 0xFF);
                    R[14] ^= (byte)((j >> 12) & 0xFF);
                    R[13] ^= (byte)((j >> 20) & 0xFF);
                    R[12] ^= (byte)((j >> 28) & 0xFF);
                    try {
                        byte[] Px = cipher.doFinal(R);
                        if ((ret.length - j) > blockSize) System.arraycopy(Px,0,ret,j,blockSize);
                        else System.arraycopy(Px,0,ret,j,(ret.length - j));
                    } catch (IllegalBlockSizeException e) {
                        throw new VPException(34,"Encountered an encryption error: illegal block size.",e);
                    } catch (BadPaddingException e) {
                        throw new VPException(35,"Encountered an encryption error: bad padding.",e);
                    }
                }
            }
        }

        return new BigInteger(1, ret);
    }

    @Override
    public RadixNumber encrypt(RadixNumber number, byte[] tweak) throws VPException {
        int length = number.getKey().getLength();
        int radix = number.getKey().getRadix();
        BigInteger bigRadix = BigInteger.valueOf(radix);
        byte[] blockInput = buildBlockInput(length, tweak, radix);
        int rpb = radixPowerBytes(radix, length);
        int rounds = 10;
        // e.g. radix 10, length 5, value 12345: modU 1000, B 345, A 12, modA 100; rpb is sized for
        // the larger half.
        int aLength = length / 2;
        int bLength = length - aLength;

        BigInteger modA = bigRadix.pow(aLength);
        BigInteger modU = bigRadix.pow(bLength);
        BigInteger B = number.getValue().mod(modU);
        BigInteger A = number.getValue().divide(modU);

        if (this.mode == 2) {
            // Undoes the forward pairs from last to first, i = 10, 8, ..., 2, each removing round
            // i-1 from B before round i-2 from A.
            for (int i = rounds; i > 0; i -= 2) {
                int j = i;
                B = (B.subtract(computeRound((byte)(j - 1), tweak, A, aLength, blockInput, radix, rpb))).mod(modU);
                A = (A.subtract(computeRound((byte)(j - 2), tweak, B, bLength, blockInput, radix, rpb))).mod(modA);
            }
        } else {
            int i = 0;
            while (i < rounds) {
                A = (A.add(computeRound((byte) (i), tweak, B, bLength, blockInput, radix, rpb))).mod(modA);
                B = (B.add(computeRound((byte) (i + 1), tweak, A, aLength, blockInput, radix, rpb))).mod(modU);
                i+=2;
            }
        }

        return new RadixNumber(number.getKey(), (A.multiply(modU)).add(B));
    }
}
