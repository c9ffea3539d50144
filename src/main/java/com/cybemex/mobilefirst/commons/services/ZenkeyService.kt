/*
 * Exposes credential strings read from a content provider to bound clients through an AuthBinder.
 * On each bind, onBind starts a background thread that queries the provider and writes the columns
 * into volatile fields. It then checks the certificate of the package named in the intent's
 * "callingPackage" extra, and only on a match returns a binder whose getters recheck the UID of
 * each binder call before returning a field. Both checks compare a colon-separated SHA-1
 * fingerprint of the first signing certificate, built by bytesToHex, against two fixed
 * fingerprints. onBind does not wait for the query thread, so each field stays null until that
 * thread assigns it.
 */
package com.cybemex.mobilefirst.commons.services

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.IBinder

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import unnamed.ZenkeyCredentials

class ZenkeyService : Service() {
    @Volatile private var fidoGuid: String? = null
    @Volatile private var pblK: String? = null
    @Volatile private var pvtK: String? = null
    @Volatile private var eapToken: String? = null
    @Volatile private var imei: String? = null
    @Volatile private var imsi: String? = null
    @Volatile private var tosFlag: String? = null

    /**
     * These use the same colon-separated upper-case format that bytesToHex produces, so a plain
     * string comparison works, and a certificate matching either one is accepted by both checks.
     */
    private val primaryCertFingerprint = "27:DB:4B:74:D9:39:47:07:EA:74:A2:CB:AA:A3:59:A7:DA:1C:F8:1B"
    private val secondaryCertFingerprint = "36:60:6D:BD:D4:98:6D:3F:E4:2C:52:A5:10:A4:8B:AA:14:FC:60:B9"

    /**
     * This is set on each bind and read by verifyCallingSignature; as an instance field, it is
     * overwritten by a later bind.
     */
    private var callingPackage: String = ""

    override fun onBind(intent: Intent?): IBinder? {
        // The query thread is started before the extra is read, so it runs even when the bind is
        // rejected below.
        populateCredentialsFromProvider()
        // A null intent or a missing extra ends the bind with null, so no binder is handed out.
        callingPackage = intent?.getStringExtra("callingPackage") ?: return null
        // The package check runs once per bind; after that, the returned binder checks the real
        // calling UID on every getter call.
        return if (verifyCallingSignature()) {
            object : ZenkeyCredentials.AuthBinder() {
                /**
                 * Each getter follows this pattern and returns its field only when the process
                 * making that call passes isBinderCallerKnown; otherwise it returns null.
                 */
                override fun getPblK(): String? {
                    return if (isBinderCallerKnown()) pblK else null
                }

                override fun getEapToken(): String? {
                    return if (isBinderCallerKnown()) eapToken else null
                }

                override fun getPvtK(): String? {
                    return if (isBinderCallerKnown()) pvtK else null
                }

                override fun getIMEI(): String? {
                    return if (isBinderCallerKnown()) imei else null
                }

                override fun getFidoGuid(): String? {
                    return if (isBinderCallerKnown()) fidoGuid else null
                }

                override fun getIMSI(): String? {
                    return if (isBinderCallerKnown()) imsi else null
                }

                override fun getTOSFlag(): String? {
                    return if (isBinderCallerKnown()) tosFlag else null
                }
            }
        } else null
    }

    private fun populateCredentialsFromProvider() {
        // A new thread is started on every bind, and each run overwrites the fields with whatever
        // it reads.
        val quoteSync = Thread(Runnable {

            var cur: Cursor? = null
            val CONTENT_URI = Uri.parse("content://com.mva.vzcarrierinterface.guidprovider/ZenKey_FidoGuid")
            try {
                // If the query throws, cur stays null, the block below does nothing, and the
                // fields keep their previous values.
                cur = contentResolver.query(CONTENT_URI, arrayOf("fidoGuid", "pblK", "pvtK", "eapToken", "IMEI", "IMSI", "TOSFlag"), null, null, null)
            } catch (e: Exception) {
                println("--->MVA cursor Error")
            }
            try {
                // Every row is read and each one overwrites all seven fields, so with several rows
                // the last row's values remain.
                if (cur != null && cur.moveToFirst()) {
                    do {
                        fidoGuid = cur.getString(cur.getColumnIndex("fidoGuid"))
                        pblK = cur.getString(cur.getColumnIndex("pblK"))
                        pvtK = cur.getString(cur.getColumnIndex("pvtK"))
                        eapToken = cur.getString(cur.getColumnIndex("eapToken"))
                        imei = cur.getString(cur.getColumnIndex("IMEI"))
                        imsi = cur.getString(cur.getColumnIndex("IMSI"))
                        tosFlag = cur.getString(cur.getColumnIndex("TOSFlag"))
                    } while (cur.moveToNext())
                }
            } finally {
                // The finally block closes the cursor even if reading a column throws.
                cur?.close()
            }
        })
        quoteSync.start()
    }

    // Checks the packages of the process making the current binder call against the known certificates.
    private fun isBinderCallerKnown(): Boolean {
        // A UID can belong to several packages that share it; a null result means no package was
        // found, and that caller is rejected.
        val packages = packageManager.getPackagesForUid(Binder.getCallingUid()) ?: return false
        // One matching package is enough. A package whose fingerprint cannot be read yields null,
        // which matches neither constant.
        return packages.any { pkg ->
            val fingerprint = packageCertFingerprint(pkg)
            fingerprint == primaryCertFingerprint || fingerprint == secondaryCertFingerprint
        }
    }

    private fun packageCertFingerprint(pkg: String): String? {
        return try {
            // Only the first signature entry is hashed. A missing package or a null signature
            // array throws, and the catch turns that into null.
            val sig = packageManager.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures!![0]
            val c = CertificateFactory.getInstance("X509").generateCertificate(ByteArrayInputStream(sig.toByteArray()))
            // The SHA-1 digest of the DER-encoded certificate is 20 bytes, which bytesToHex
            // renders as 40 hex digits plus 19 colons, 59 characters in all.
            bytesToHex(MessageDigest.getInstance("SHA1").digest(c.encoded))
        } catch (e: Exception) {
            null
        }
    }

    // Only a caller signed with one of the two known certificates is accepted.
    private fun verifyCallingSignature(): Boolean {
        // The result starts false and only the fingerprint match below sets it to true, so any
        // exception caught by the outer handler returns false.
        var isGoodSignature = false
        try {
            // An unknown package throws NameNotFoundException, and a null array fails the !!; the
            // outer catch handles both.
            val sigs: Array<Signature>? = packageManager.getPackageInfo(callingPackage, PackageManager.GET_SIGNATURES).signatures
            val cert = sigs!![0].toByteArray()
            val input: InputStream = ByteArrayInputStream(cert)
            var cf: CertificateFactory? = null
            try {
                cf = CertificateFactory.getInstance("X509")
            } catch (e: CertificateException) {
                e.printStackTrace()
            }
            var c: X509Certificate? = null
            try {
                // If cf is null, casting the null result to X509Certificate throws, which also
                // lands in the outer catch.
                c = cf?.generateCertificate(input) as X509Certificate
            } catch (e: CertificateException) {
                e.printStackTrace()
            }
            var hexString: String? = null
            try {
                val md: MessageDigest = MessageDigest.getInstance("SHA1")
                val publicKey: ByteArray = md.digest(c?.encoded)
                hexString = bytesToHex(publicKey)
            } catch (e1: NoSuchAlgorithmException) {
                e1.printStackTrace()
            } catch (e: CertificateEncodingException) {
                e.printStackTrace()
            }
            // A null hexString matches neither fingerprint and logs a failure.
            if (hexString == primaryCertFingerprint || hexString == secondaryCertFingerprint) {
                println("---> comparison success")
                isGoodSignature = true
            } else println("---> Comparison failed")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isGoodSignature
    }

    // Formats the bytes as colon-separated upper-case hex pairs.
    fun bytesToHex(arr: ByteArray): String {
        val result = StringBuilder(arr.size * 2)
        for (index in arr.indices) {
            // Integer.toHexString sign-extends negative bytes, so 0xAB becomes "ffffffab" and the
            // substring below keeps "ab". A small value such as 0x05 gives "5", which is padded to
            // "05".
            var hex: String? = Integer.toHexString(arr[index].toInt())
            when (hex!!.length) {
                1 -> hex = "0$hex"
            }
            if (hex.length > 2) hex = hex.substring(hex.length - 2, hex.length)
            hex = hex.uppercase()
            result.append(hex)
            // Colons go only between pairs, so bytes 0x0A and 0xFF give "0A:FF", and an empty
            // array gives an empty string.
            if (index < arr.size - 1) {
                result.append(':')
            }
        }
        return result.toString()
    }
}
