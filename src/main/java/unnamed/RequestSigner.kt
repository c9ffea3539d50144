package unnamed

import android.content.Context
import android.util.Base64
import java.security.Signature

/**
 * Signs a request with the device's private key from KeyManager. The signed text is the headers,
 * sorted by name as "name:value" lines, followed by the body; the result is the Base64
 * SHA256withRSA signature, sent as the x-authorization header.
 */
class RequestSigner(private val context: Context) {

    fun sign(headers: Map<String, String>, payloadBody: String): String {
        val text = StringBuilder()
        for (name in headers.keys.sorted()) {
            text.append(name).append(':').append(headers[name]).append('\n')
        }
        text.append(payloadBody)
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(KeyManager().getPrivateKey(context))
        signature.update(text.toString().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
