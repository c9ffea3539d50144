/*
 * Validates a TLS server chain with the platform's default trust managers, then pins it against a
 * leaf and an intermediate certificate read from the app assets. The constructor loads both
 * bundled certificates once. checkServerTrusted picks one of three paths. When the ssn_disable
 * setting is on, or either bundled certificate failed to load, only the platform check runs.
 * Otherwise the platform check runs first and the two pin comparisons follow. Every step is
 * reported through LoggingHandler and AnalyticsService tags.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that validates the server chain against the platform trust store
 * and pins the leaf and intermediate certificates bundled in the assets.
 */
public final class CertPinningTrustManager implements X509TrustManager {
	private Context mContext;
	/**
	 * Bundled pins read once in the constructor. Each is null when its asset is missing or fails
	 * to parse, which sends checkServerTrusted down the platform-only path.
	 */
	private X509Certificate leafCert,intermediateCert;
	/**
	 * Set only inside checkServerTrusted, to the last X509TrustManager the default factory
	 * returned. It stays null until a server check has run, so checkClientTrusted relies on a
	 * prior server check and getAcceptedIssuers returns an empty array before then.
	 */
	private X509TrustManager delegate;
	/**
	 * Number base for the strings the pin methods build from encoded public keys.
	 */
	private int radix = 16;

	/**
	 * TrustManager constructor
	 * @param mContext - context used to read the bundled certificates
	 */
	public CertPinningTrustManager(Context mContext) {
		this.mContext = mContext;
		// A failed load leaves the field null rather than throwing, so construction itself always
		// completes.
		leafCert = loadCertificate(mContext,"certificate.crt");
		intermediateCert = loadCertificate(mContext,"int_certificate.crt");
	}
	/***
	 * 
	 * @param context - reference to activity context
	 * @param certFile  - certificate file
	 * @return X509Certificate
	 */
	private X509Certificate loadCertificate(Context context, String certFile) {
		// Reads one X.509 certificate from the app assets; any read or parse failure is printed
		// and yields null.
		BufferedInputStream bufIn = null;
		X509Certificate cert = null;
		try {
			CertificateFactory certFactory = CertificateFactory
					.getInstance("X.509");
			bufIn = new BufferedInputStream(context.getAssets()
					.open(certFile));
			cert = (X509Certificate) certFactory.generateCertificate(bufIn);
		} catch (CertificateException | IOException e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the asset stream whether parsing succeeded or not; a
			// close failure is only printed.
			try {
				if (bufIn != null) {
					bufIn.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return cert;

	}

	/***
	 * X509TrustManager callbacks
	 */
	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		// When the stored ssn_disable flag is true, pinning is skipped entirely and only the
		// platform check below decides.
		if (MvmSettings.getInstance(mContext).getBoolean("ssn_disable")) {
			// Pinning is switched off, the chain must still be trusted by the platform
			try {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
				tmf.init((KeyStore) null);
				for (TrustManager trustManager : tmf.getTrustManagers()) {
					if (trustManager instanceof X509TrustManager) {
						delegate = (X509TrustManager) trustManager;
						// Each platform manager must accept the chain; the first one that throws
						// ends the loop, and the catch rewraps the error as a CertificateException
						// carrying its text.
						delegate.checkServerTrusted(chain, authType);
					}
				}
			} catch (Exception e) {
				throw new CertificateException(e.toString());
			}
			return;
		}
		// Null and empty chains are logged under the same tag and rejected before any platform
		// check runs.
		if (chain == null) {
			LoggingHandler.logTagged(mContext, "RC_MVM_SSL_SERVER_CERT_DATA_NULL");
			AnalyticsService.getInstance().logActivity(
					"RC_MVM_SSL_SERVER_CERT_DATA_NULL", null, "MVM",
					false);
			throw new CertificateException("Server certificate chain is null");
		}
		if (chain.length <= 0) {
			LoggingHandler.logTagged(mContext, "RC_MVM_SSL_SERVER_CERT_DATA_NULL");
			AnalyticsService.getInstance().logActivity(
					"RC_MVM_SSL_SERVER_CERT_DATA_NULL", null, "MVM",
					false);
			throw new CertificateException("Server certificate chain is empty");
		}
		// A missing bundled certificate doesn't block the connection; it is logged and the chain
		// is judged by the platform alone.
		if (leafCert == null || intermediateCert == null) {
			LoggingHandler.logTagged(mContext, "RC_MVM_SSL_CLIENT_CERT_NULL");
			AnalyticsService.getInstance().logActivity(
					"RC_MVM_SSL_CLIENT_CERT_NULL", null, "MVM",
					false);
			// Without the pinned certificates the chain must still be trusted by the platform
			try {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
				tmf.init((KeyStore) null);
				for (TrustManager trustManager : tmf.getTrustManagers()) {
					if (trustManager instanceof X509TrustManager) {
						delegate = (X509TrustManager) trustManager;
						delegate.checkServerTrusted(chain, authType);
					}
				}
			} catch (Exception e) {
				throw new CertificateException(e.toString());
			}
			return;
		}

		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
			
			tmf.init((KeyStore) null);
			for (TrustManager trustManager : tmf.getTrustManagers()) {
				if (trustManager instanceof X509TrustManager) {
					delegate = (X509TrustManager) trustManager;
					// The platform check runs first, so a chain the system rejects never reaches
					// the pin comparison.
					delegate.checkServerTrusted(chain, authType);
				}
			}
			
			// The chain is rejected only when neither pin matches. A matching leaf skips the
			// intermediate check through short-circuit evaluation, and a mismatched leaf with a
			// matching intermediate still passes. A one-certificate chain with a mismatched leaf
			// reaches chain[1], which throws ArrayIndexOutOfBoundsException, and the catch below
			// turns that into a CertificateException.
			if (!(matchesLeafPin(chain[0], leafCert))
					&& !(matchesIntermediatePin(chain[1], intermediateCert))) {
				LoggingHandler.logTagged(mContext, "RC_MVM_SSL_PINNING_FAILED");
				AnalyticsService.getInstance().logActivity(
						"RC_MVM_SSL_PINNING_FAILED", null,
						"MVM", false);
				throw new CertificateException("Not trusted");
			}else {
				LoggingHandler.logTagged(mContext, "RC_MVM_SSL_PINNING_SUCCESS");
				AnalyticsService.getInstance().logActivity(
						"RC_MVM_SSL_PINNING_SUCCESS", null,
						"MVM", false);
			}
		} catch (Exception e) {
			// Every failure in this block, including the Not trusted exception above, is rethrown
			// as a new CertificateException built from the original's toString, without the
			// original attached as its cause.
			throw new CertificateException(e.toString());
		}

	}

	/**
	 * At the call site, trusted receives the server's leaf (chain[0]) and cert the bundled leaf.
	 * Returns true when the two certificates are byte-identical, or otherwise when their public
	 * keys match. A non-RSA key makes the cast throw ClassCastException, which the caller
	 * converts.
	 */
	private boolean matchesLeafPin(X509Certificate trusted,
			X509Certificate cert) throws CertificateEncodingException {
		boolean matches = false;
		final RSAPublicKey trustedPubKey = (RSAPublicKey) trusted
				.getPublicKey();
		// The encoded key bytes are read as an unsigned number and printed in base 16, e.g. bytes
		// 0x30 0x82 become 3082. Leading zero bytes would vanish, but both keys go through the
		// same conversion, so equal keys still give equal strings.
		final String pemencodedTrustedPubKey = new BigInteger(1,
				trustedPubKey.getEncoded()).toString(radix);

		final RSAPublicKey certPubKey = (RSAPublicKey) cert.getPublicKey();
		final String pemencodedCertPubKey = new BigInteger(1,
				certPubKey.getEncoded()).toString(radix);
		matches = pemencodedTrustedPubKey
				.equalsIgnoreCase(pemencodedCertPubKey);
		// Public Key Pinning
		if (!certsEqual(trusted, cert)) {
			LoggingHandler.logTagged(mContext, "RC_MVM_SSL_CERT_MISMATCH");
			AnalyticsService.getInstance().logActivity(
					"RC_MVM_SSL_CERT_MISMATCH", null,
					"MVM", false);
			if (matches) {
				LoggingHandler.logTagged(mContext,"RC_MVM_SSL_PUBLIC_KEY_PINNED");
				AnalyticsService.getInstance().logActivity(
						"RC_MVM_SSL_PUBLIC_KEY_PINNED", null,
						"MVM", false);
			} else {
				LoggingHandler.logTagged(mContext, "RC_MVM_SSL_LEAF_PUBLIC_KEY_NOT_PINNED");
				AnalyticsService.getInstance().logActivity(
						"RC_MVM_SSL_LEAF_PUBLIC_KEY_NOT_PINNED",
						null, "MVM", false);
			}
		} else {
			LoggingHandler.logTagged(mContext, "RC_MVM_SSL_CERT_PINNED");
			AnalyticsService.getInstance().logActivity(
					"RC_MVM_SSL_CERT_PINNED", null,
					"MVM", false);
			// Identical encodings already imply identical keys; setting the flag here makes the
			// certificate match decide on its own.
			matches = true;
		}
		return matches;
	}

	/**
	 * Same logic as matchesLeafPin, applied to the server's chain[1] against the bundled
	 * intermediate and logged under the INT tags.
	 */
	private boolean matchesIntermediatePin(X509Certificate trusted,
			X509Certificate cert) throws CertificateEncodingException {
		boolean matches = false;
		final RSAPublicKey trustedPubKey = (RSAPublicKey) trusted
				.getPublicKey();
		final String pemencodedTrustedPubKey = new BigInteger(1,
				trustedPubKey.getEncoded()).toString(radix);

		final RSAPublicKey certPubKey = (RSAPublicKey) cert.getPublicKey();
		final String pemencodedCertPubKey = new BigInteger(1,
				certPubKey.getEncoded()).toString(radix);

		matches = pemencodedTrustedPubKey
				.equalsIgnoreCase(pemencodedCertPubKey);
		// Public Key Pinning
		if (!certsEqual(trusted, cert)) {
			LoggingHandler.logTagged(mContext, "RC_MVM_SSL_INT_CERT_MISMATCH");
			AnalyticsService.getInstance().logActivity(
					"RC_MVM_SSL_INT_CERT_MISMATCH", null,
					"MVM", false);
			if (matches) {
				LoggingHandler.logTagged(mContext, "RC_MVM_SSL_INT_CERT_PUBLIC_KEY_PINNED");
				AnalyticsService.getInstance().logActivity(
						"RC_MVM_SSL_INT_CERT_PUBLIC_KEY_PINNED", null,
						"MVM", false);
			} else {
				LoggingHandler.logTagged(mContext, "RC_MVM_SSL_INT_PUBLIC_KEY_NOT_PINNED");
				AnalyticsService.getInstance().logActivity(
						"RC_MVM_SSL_INT_PUBLIC_KEY_NOT_PINNED",
						null, "MVM", false);
			}
		} else {
			LoggingHandler.logTagged(mContext, "RC_MVM_SSL_INT_CERT_PINNED");
			AnalyticsService.getInstance().logActivity(
					"RC_MVM_SSL_INT_CERT_PINNED", null,
					"MVM", false);
			matches = true;
		}
		return matches;
	}
	
	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		// Delegates to the platform manager captured during the latest server check.
		delegate.checkClientTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Before any server check there is no platform manager to ask, so no issuers are
		// advertised.
		if (delegate == null) {
			return new X509Certificate[0];
		}
		return delegate.getAcceptedIssuers();
	}

	private boolean certsEqual(X509Certificate one, X509Certificate other)
			throws CertificateEncodingException {
		// Compares the full DER encodings, so any difference in any certificate field counts as a
		// mismatch.
		byte[] encodedOne = one.getEncoded();
		byte[] encodedOther = other.getEncoded();

		return Arrays.equals(encodedOne, encodedOther);
	}
	
}
