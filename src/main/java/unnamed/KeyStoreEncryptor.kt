/*
 * Keeps values encrypted in a named SharedPreferences file. A random 256-bit AES key encrypts each
 * value with AES/CBC/PKCS5Padding, and that key is stored in the same file, wrapped by an RSA pair
 * kept in the AndroidKeyStore under keyAlias. The constructor ensures the RSA pair exists and that
 * a wrapped AES key and IV can be read back; otherwise it creates both, which wipes the file.
 * Every read and write first reads encryptionKey2, which unwraps the AES key and also loads the
 * stored IV into the iv field used next. Checked failures reach callers as WrapperException.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Date
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.security.auth.x500.X500Principal

/**
 * A simple key store class that can be used to persist imperative key values.
 * The implementation uses asymmetric encryption keys to store generated keys
 * in a preference manager. The asymmetric private key is stored in the android key store.
 *
 * @param sharedPreferencesName name of the shared preferences for generic preferences values
 * @param ctx Context used to access the AndroidKeystore
 * @throws WrapperException thrown if any form of external exception happens that we can't recover from
 */
class KeyStoreEncryptor @Throws(WrapperException::class) constructor(
    sharedPreferencesName: String,
    private val ctx: Context
) {

    /**
     * This RSA/ECB/PKCS1Padding cipher is shared by the wrap in recreateEncryptionKey and the
     * unwrap in encryptionKey2, and each re-inits it with the mode and key it needs before use.
     */
    private var cipher: Cipher? = null
    private val prngAlgorithm = "SHA1PRNG"
    /**
     * This is only a starting value: encryptionKey2 replaces it with the decoded stored IV, and
     * recreateEncryptionKey replaces it with a fresh one. AES/CBC needs exactly 16 bytes, the
     * length ivSize also states.
     */
    private var iv = "1234567812345678".toByteArray(Charset.forName("ASCII"))
    /**
     * Size in bytes of the IVs from generateIv, matching the 16-byte AES block that CBC requires.
     */
    private val ivSize = 16

    private var sharedPrefsName: String? = null
    private var savedLocale: Locale? = null

    /**
     * The default locale and the context's resource configuration are switched to English for key
     * setup. They are restored on success and before each caught exception is rethrown as
     * WrapperException.
     */
    init {
        try {
            savedLocale = Locale.getDefault()
            setLocale(Locale.ENGLISH)
            this.sharedPrefsName = sharedPreferencesName

            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            if (!ks.containsAlias(keyAlias)) {
                generateRsaKeyPair(ctx, keyAlias)
                Logger8.d("Generated new KeyPair....")
            }

            try {
                // A null here covers first run, a missing IV, and a wrapped key that the current
                // private key cannot unwrap. In each case a new AES key replaces the old one, and
                // the file's earlier values are cleared.
                if (encryptionKey2 == null) {
                    recreateEncryptionKey()
                }
            } catch (e: InvalidKeyException) {
                ks.deleteEntry(keyAlias)
                generateRsaKeyPair(ctx, keyAlias)
                Logger8.d("Removed old keyPair & Generate new KeyPair....")
                if (encryptionKey2 == null) {
                    recreateEncryptionKey()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                setLocale(savedLocale)
                throw WrapperException(e)
            }

            // Final check that the RSA entry is readable; the returned pair itself is discarded.
            getKeyPair()
            Logger8.d("Successfully got the keypair from AndroidKeystore....")
            setLocale(savedLocale)

        } catch (e: CertificateException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: NoSuchAlgorithmException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: UnrecoverableEntryException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: NoSuchProviderException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: KeyStoreException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: IllegalBlockSizeException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: InvalidKeyException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: IOException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: ArithmeticException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: NullPointerException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        } catch (e: NoSuchPaddingException) {
            setLocale(savedLocale)
            throw WrapperException(e)
        }

    }

    @Throws(
        UnrecoverableEntryException::class,
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        CertificateException::class,
        IOException::class,
        InvalidKeyException::class
    )
    /**
     * Reloads the keystore on each call and returns the pair stored under keyAlias, throwing
     * KeyStoreException when the alias is missing or is not a key entry. The public key comes from
     * the entry's certificate and is null if none is stored.
     */
    private fun getKeyPair(): KeyPair {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        // Check to see if the keystore contains the public and private key for the alias
        if (keyStore.containsAlias(keyAlias) && keyStore.isKeyEntry(keyAlias)) {
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val publicKey = keyStore.getCertificate(keyAlias)?.publicKey
            val publicEncoded = publicKey?.encoded
            return KeyPair(publicKey, privateKey)
        } else {
            throw KeyStoreException("Alias not found in keystore")
        }
    }

    /**
     * Returns the unwrapped AES key, or null when no wrapped key is stored, when the IV entry is
     * missing, or when unwrapping throws for any reason; failures of getKeyPair are not caught and
     * propagate. Reading it overwrites iv with the stored IV, so callers must read this before
     * building an IvParameterSpec.
     */
    private val encryptionKey2: SecretKey?
        get() {
            val keyPair = getKeyPair()
            val sharedPrefs = ctx.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)

            // check to see if there is a secret key stored
            val encryptionKeyBase64 = sharedPrefs.getString(encryptionKeyPrefName, null)
            return if (encryptionKeyBase64 == null) {
                null
            } else {
                // have a secret key. Try to decrypt it with the android keystore key.
                val encryptionIvBase64 =
                    sharedPrefs.getString(encryptionIvPrefName, null)

                if (encryptionIvBase64 == null) {
                    Logger8.d("Critical: have encryption key but no IV found, getEncryptionKey() returning null")
                    null
                } else {
                    iv = Base64.decode(encryptionIvBase64, Base64.NO_WRAP)

                    // unwrap the key
                    try {
                        cipher!!.init(Cipher.UNWRAP_MODE, keyPair.private)
                        return cipher!!.unwrap(
                            Base64.decode(encryptionKeyBase64, Base64.NO_WRAP),
                            "AES",
                            Cipher.SECRET_KEY
                        ) as SecretKey
                    } catch (e: Exception) {
                        null
                    }

                }
            }
        }

    /**
     * Sets both the JVM default and the context's resource configuration. A null argument fails at
     * the !! with NullPointerException.
     */
    private fun setLocale(locale: Locale?) {
        Locale.setDefault(locale!!)
        val resources = ctx.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @Throws(
        UnrecoverableEntryException::class,
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        CertificateException::class,
        IOException::class,
        InvalidKeyException::class
    )
    /**
     * Makes a new AES key, wraps it with the RSA public key and Base64-encodes it. It then clears
     * every entry in the preference file before storing the wrapped key and a new IV, so values
     * encrypted under the previous key are removed with it. apply writes to disk asynchronously,
     * but later reads through this SharedPreferences instance see the new entries at once.
     */
    private fun recreateEncryptionKey() {
        // re-creates the encryption key using an asymmetric encryption key pair. The encryption
        // is stored encrypted with an assymetric public encryption key
        val secretKey = generateAesKey()

        val keyPair = getKeyPair()
        cipher!!.init(Cipher.WRAP_MODE, keyPair.public)
        val base64Key = Base64.encodeToString(cipher!!.wrap(secretKey), Base64.NO_WRAP)

        val sharedPrefs = ctx.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        val sharedPrefsEditor = sharedPrefs.edit()
        sharedPrefsEditor.clear()
        Logger8.d(
            "Re-creating encryption key: clearing all the information from the shared preference:%s",
            this.sharedPrefsName
        )
        sharedPrefsEditor.putString(encryptionKeyPrefName, base64Key)

        // recreate the iv and store that too.
        iv = generateIv()
        sharedPrefsEditor.putString(
            encryptionIvPrefName,
            Base64.encodeToString(iv, Base64.NO_WRAP)
        )
        sharedPrefsEditor.apply()
    }

    // Validity period makes the key good from a certain date to a certain date.
    // It has nothing to do with automatic key rotation
    @Throws(
        java.security.NoSuchAlgorithmException::class,
        java.security.NoSuchProviderException::class,
        java.security.InvalidAlgorithmParameterException::class
    )
    /**
     * Creates the RSA pair inside the AndroidKeyStore under alias with a self-signed certificate.
     * Nothing is returned because the keystore itself keeps the pair.
     */
    @TargetApi(18)
    private fun generateRsaKeyPair(context: Context, alias: String) {
        // 365 × 24 × 60 × 60 × 1000 × 500 = 15,768,000,000,000 ms, about 500 years of 365 days
        // from now. The 365L literal keeps the product in Long arithmetic, since it would overflow
        // Int.
        val end = System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000 * 500

        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(Date())
            .setEndDate(Date(end))
            .setSubject(X500Principal("CN=$alias"))
            .build()

        val kpGenerator = KeyPairGenerator
            .getInstance("RSA", "AndroidKeyStore")
        kpGenerator.initialize(spec)
        kpGenerator.generateKeyPair()
    }

    @Throws(
        java.security.NoSuchAlgorithmException::class,
        java.security.NoSuchProviderException::class,
        java.security.InvalidAlgorithmParameterException::class
    )
    /**
     * Returns a 256-bit AES key generated with a SecureRandom instance of prngAlgorithm; this is
     * the key recreateEncryptionKey wraps.
     */
    private fun generateAesKey(): Key {
        val random = SecureRandom.getInstance(prngAlgorithm)
        val kgen = KeyGenerator.getInstance("AES")
        kgen.init(256, random)
        return kgen.generateKey()
    }

    /**
     * Saves a value encrypted with the AES key to the persisted data store.
     *
     * @param name  key for value to save
     * @param value value to save, encrypted
     * @throws WrapperException
     */
    @Throws(WrapperException::class)
    fun saveEncrypted(name: String, value: ByteArray) {
        try {
            // Every checked exception that writeEncrypted declares is wrapped here. The
            // IllegalArgumentException from its name check is not caught and reaches the caller as
            // is.
            writeEncrypted(name, value)
        } catch (e: BadPaddingException) {
            throw WrapperException(e)
        } catch (e: CertificateException) {
            throw WrapperException(e)
        } catch (e: UnrecoverableEntryException) {
            throw WrapperException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw WrapperException(e)
        } catch (e: KeyStoreException) {
            throw WrapperException(e)
        } catch (e: IOException) {
            throw WrapperException(e)
        } catch (e: InvalidKeyException) {
            throw WrapperException(e)
        } catch (e: NoSuchPaddingException) {
            throw WrapperException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw WrapperException(e)
        } catch (e: IllegalBlockSizeException) {
            throw WrapperException(e)
        }

    }

    @Throws(
        KeyStoreException::class,
        IOException::class,
        CertificateException::class,
        UnrecoverableEntryException::class,
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class
    )
    private fun writeEncrypted(name: String, value: ByteArray) {
        // Rejects the wrapped key's own preference name so that a value cannot overwrite it.
        require(encryptionKeyPrefName != name) { "name invalid" }

        // Reading encryptionKey2 first also loads the stored IV into iv, which the IvParameterSpec
        // below uses, so every value written shares that IV.
        val encryptionKey = encryptionKey2
        val sharedPrefs = ctx.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        val sharedPrefsEditor = sharedPrefs.edit()

        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.ENCRYPT_MODE, encryptionKey, IvParameterSpec(iv))

        // The ciphertext is Base64 NO_WRAP encoded and stored as a string under name, replacing
        // any earlier value; apply writes it asynchronously.
        val encrypted = c.doFinal(value)
        val encodedString = Base64.encodeToString(encrypted, Base64.NO_WRAP)

        Logger8.v("Writing @$name:$encodedString")

        sharedPrefsEditor.putString(name, encodedString)
        sharedPrefsEditor.apply()
    }

    /**
     * Reads a decrypted value from the persisted data.
     *
     * @param name key for value to read decrypted
     * @return byte array of decrypted data
     * @throws WrapperException
     */
    @Throws(WrapperException::class)
    fun readDecrypted(name: String): ByteArray? {
        try {
            // The name check throws IllegalArgumentException, which none of the catches below
            // wrap.
            require(encryptionKeyPrefName != name) { "name invalid" }
            // Must run before IvParameterSpec(iv) is built, since it loads the stored IV that
            // writeEncrypted used.
            val encryptionKey = encryptionKey2
            val sharedPrefs = ctx.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
            val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
            c.init(
                Cipher.DECRYPT_MODE,
                encryptionKey,
                IvParameterSpec(iv)
            )

            val encodedString = sharedPrefs.getString(name, null)
            // An absent name returns null. A value decrypted with the wrong key or IV normally
            // fails the padding check and surfaces as a WrapperException around
            // BadPaddingException.
            return if (encodedString != null) {
                c.doFinal(Base64.decode(encodedString, Base64.NO_WRAP))
            } else null
        } catch (e: BadPaddingException) {
            throw WrapperException(e)
        } catch (e: CertificateException) {
            throw WrapperException(e)
        } catch (e: UnrecoverableEntryException) {
            throw WrapperException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw WrapperException(e)
        } catch (e: KeyStoreException) {
            throw WrapperException(e)
        } catch (e: IOException) {
            throw WrapperException(e)
        } catch (e: InvalidKeyException) {
            throw WrapperException(e)
        } catch (e: NoSuchPaddingException) {
            throw WrapperException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw WrapperException(e)
        } catch (e: IllegalBlockSizeException) {
            throw WrapperException(e)
        }

    }

    /**
     * Checks to see if key exists in encrypted datastore
     * @param key key for key/value check
     * @return true if key exists
     */
    fun containsKey(key: String): Boolean {
        // True for any stored string under key, including the class's own wrapped-key and IV
        // entries, without decrypting anything.
        return ctx.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
            .getString(key, null) != null
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateIv(): ByteArray {
        val random = SecureRandom.getInstance(prngAlgorithm)
        // generateSeed draws ivSize (16) fresh seed bytes from the SecureRandom instance.
        return random.generateSeed(ivSize)
    }

    /**
     * These names are prefixed with the class's fully qualified name: one keystore alias and the
     * two preference entries that hold the wrapped AES key and the IV.
     */
    companion object {
        private val keyAlias = KeyStoreEncryptor::class.java.name + "_KEY_ALIAS"
        private val encryptionKeyPrefName =
            KeyStoreEncryptor::class.java.name + "_ENCRYPTION_KEY"
        private val encryptionIvPrefName =
            KeyStoreEncryptor::class.java.name + "_ENCRYPTION_IV"
    }
}
