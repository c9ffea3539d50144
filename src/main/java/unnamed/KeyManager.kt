package unnamed

import android.content.Context
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * The device's RSA key pair for the carrier services. The pair is made on first use and kept in
 * the app's private preferences, so every instance returns the same keys until the app data is
 * cleared. Both keys have an encoded form, which callers send or store as Base64 text.
 */
class KeyManager {

    fun getPublicKey(context: Context): PublicKey = getKeyPair(context).public

    fun getPrivateKey(context: Context): PrivateKey = getKeyPair(context).private

    private fun getKeyPair(context: Context): KeyPair {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val storedPublic = prefs.getString(PUBLIC_KEY, null)
        val storedPrivate = prefs.getString(PRIVATE_KEY, null)
        if (storedPublic != null && storedPrivate != null) {
            val factory = KeyFactory.getInstance(ALGORITHM)
            val publicKey = factory.generatePublic(X509EncodedKeySpec(Base64.decode(storedPublic, Base64.NO_WRAP)))
            val privateKey = factory.generatePrivate(PKCS8EncodedKeySpec(Base64.decode(storedPrivate, Base64.NO_WRAP)))
            return KeyPair(publicKey, privateKey)
        }
        val generator = KeyPairGenerator.getInstance(ALGORITHM)
        generator.initialize(KEY_SIZE)
        val keyPair = generator.generateKeyPair()
        prefs.edit()
            .putString(PUBLIC_KEY, Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP))
            .putString(PRIVATE_KEY, Base64.encodeToString(keyPair.private.encoded, Base64.NO_WRAP))
            .apply()
        return keyPair
    }

    companion object {
        private const val PREFS_NAME = "com.vz.vzcarrierinterface.Keys"
        private const val PUBLIC_KEY = "publicKey"
        private const val PRIVATE_KEY = "privateKey"
        private const val ALGORITHM = "RSA"
        private const val KEY_SIZE = 2048
    }
}
