/*
 * Verifies a base64 signature over data's bytes with the RSA public key decoded from PUBLIC_KEY.
 * The result is false for empty input or for any failure while verifying.
 */
package app.security

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a Play purchase: its signed data against its signature, with the app's Play public key
 * (RSA, SHA1withRSA). The key is not in the repository, so every check fails.
 */
object Validator {

    /** The app's base64 Play Console licence key; not in the repository. */
    private const val PUBLIC_KEY = ""

    @Throws(IOException::class)
    fun verify(data: String?, signature: String?): Boolean {
        // Null or empty data or signature returns false before any key work is done.
        if (TextUtils.isEmpty(PUBLIC_KEY) || TextUtils.isEmpty(data) || TextUtils.isEmpty(signature)) {
            return false
        }
        val key = try {
            // The key is read as an X.509-encoded public key. A malformed key spec is rethrown as
            // the declared IOException.
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)))
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        }
        return try {
            // Any failure from here on, such as invalid base64 in signature or a key that does not
            // match, gives false rather than an exception.
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // The !! holds, because data was checked above. toByteArray encodes the text as
                // UTF-8.
                update(data!!.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }
}
