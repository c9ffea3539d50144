package unnamed;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cytalia.securedatamobile.sdw.VPException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Request inputs, mode and callback are single fields. A new request started before the previous
 * callback has run replaces them.
 */
public class CardEncryptor {

	private static String VERSION = "0.92"; 

	// modes
	static int MODE_CARD = 0;
	static int MODE_EMBEDDED = 1;
	static int MODE_TEXT = 2;
	private int mode = -1;
	
	// PIE parameters
	private String mUrl = null;
	private String merchantId = null;
	
	// card data to encrypt
	private String pan = null;
	private String cvv = null;
	
	// plaintext to encrypt
	private String plainText = null;
	// tweak for the text string
	private String tweak = null;
	
	private PieCrypto crypto = null;
	
	// holds an error, if one exists.
	private VPException  error = null;
	
	private PieCallback callback = null;

	// Settings may be cached for reuse across requests.
	private PieSettings settings = null;
	// used to enable the settings cache
	private boolean keepSettings = false;
	
	private int timeout = 0;
	
    int requestCounter = 0;

	/**
	 * Constructs a new {@code CardEncryptor}.
	 * 
	 */
	public CardEncryptor(String url, String merchantId) {
		mUrl = url;
		this.merchantId = merchantId;
		crypto = new PieCrypto();
	}
	
	/**
	 * Encrypts a card PAN and optionally a CVV by fetching PIE settings using
	 * the PIE Front End Server (FES) and encrypting the values with FFX.
	 * Returns the request ID that is passed to the callback.
	 * 
	 */
	public int encryptCard(String pan, String cvv, PieCallback cb){
		mode = MODE_CARD;
		this.pan = pan;
		this.cvv = cvv;
		this.callback = cb;
		
		int requestId = getUniqueId();
		fetchSettings(requestId);
		
		return requestId;
	}

	/**
	 * Encrypts a text string with an optional tweak by fetching PIE settings
	 * using the PIE Front End Server (FES) and encrypting the value with FFX.
	 * Returns the request ID that is passed to the callback.
	 * 
	 */
	public int encryptTextRequest(String text, String tweak, PieCallback cb){
		mode = MODE_TEXT;
		this.plainText = text;
		this.tweak = tweak;
		this.callback = cb;
		
		int requestId = getUniqueId();
		fetchSettings(requestId);

		return requestId;
	}
	
	/**
	 * Synchronized so concurrent callers get distinct IDs, counting up from 0.
	 */
	private synchronized int getUniqueId() {
		return requestCounter++;
	}
	
	/**
	 * Checks if a string matches the Luhn checksum algorithm used to validate
	 * debit and credit card PANs as well as many account numbers.
	 * 
	 */
	public boolean isLuhnValid(String s){
		// Null or empty input returns false. Otherwise non-digits are ignored, so a spaced PAN can
		// be checked.
		if(s == null || s.length() == 0){
			return false;
		}
		int sum = PieCrypto.luhnChecksum(PieCrypto.digitsOnly(s));
		return (sum == 0);
	}
	
	public void enableSettingsCache() {
		keepSettings = true;
	}
	
	public void clearSettingsCache() {
		keepSettings = false;
		settings = null;
	}
	
	/**
	 * With cached settings, encryption and the callback run on the calling thread before
	 * encryptCard returns. Otherwise the callback comes later, after the download.
	 */
	private void fetchSettings(int requestId) {
			
		if(settings == null){

			String url = "https://<url>/pie/v1/<merchant>/getkey.js";
			url = url.replace("<url>", mUrl);
			System.out.println(url);
			url = url.replace("<merchant>", merchantId);
			SettingsTask task = new SettingsTask();
			if(timeout > 0){
				task.setTimeout(timeout);
			}
			task.setRequestId(requestId);
			task.execute(url);
			
		} else {
			// reuse the cached settings
			onSettingsReceived(settings, requestId);
		}
	}
	
	/**
	 * doInBackground runs on a worker thread and onPostExecute on the main thread.
	 * onSettingsReceived and the callback therefore run on the main thread.
	 */
	class SettingsTask extends AsyncTask<String, Void, Object> {

		int timeout = 0;
		int requestId = 0;

		@Override
		protected Object doInBackground(String... urls) {
			return downloadSettings(urls);
		}

		// onPostExecute hands the downloaded settings to the encryptor.
		@Override
		protected void onPostExecute(Object result) {
			deliverSettings((PieSettings) result);
		}
		
		// the request ID is passed back with the downloaded settings
		protected void setRequestId(int requestId) {
			this.requestId = requestId;
		}
		
		protected void setTimeout(int timeout){
			this.timeout = timeout;
		}

		/**
		 * Returns the trimmed text between the first '=' and the first ';': "PIE.L = 6;" gives 6.
		 * A missing ';' or a non-integer throws, and the catch-all below reports it as code 0.
		 */
		protected int parseIntValue(String line) {
			int j = line.indexOf(";");
			return Integer.parseInt(line.substring(line.indexOf("=") + 1, j).trim());
		}
		
		protected String parseQuotedValue(String line) {
			// Returns the text between the first two double quotes on the line.
			int i = line.indexOf("\"") + 1;
			int j = line.indexOf("\"", i);
			
			return line.substring(i, j);
		}
		
		protected PieSettings downloadSettings(String... urls) {
			
			PieSettings ret = new PieSettings();
			VPException error = null;
			
			// Downloads the settings script and parses the PIE values
			// line by line.
			HttpURLConnection conn = null;
			BufferedReader bReader = null;
			try {
				URL url = new URL(urls[0]);
	   	      	 
				conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				if(timeout >0){
					// This bounds only the connection attempt, not reads.
					conn.setConnectTimeout(timeout);
				}
				conn.setRequestMethod("GET");
				conn.connect();
				
				InputStream is = conn.getInputStream();

				InputStreamReader isr = new InputStreamReader(is);
				bReader = new BufferedReader(isr);
				
				String line = bReader.readLine();
				
				while(line != null){
					
						// Only the first matching name counts, so the order of these tests matters
						// when a line contains more than one name.
						if (line.indexOf("PIE.L") >= 0) {
							ret.setLeadingDigits(parseIntValue(line));
						} else if (line.indexOf("PIE.E") >= 0) {
							ret.setTrailingDigits(parseIntValue(line));
						} else if (line.indexOf("phase") >= 0) {
							ret.setPhase(parseIntValue(line));
						} else if (line.indexOf("key_id") >= 0) {
							String s = parseQuotedValue(line);
							try {
								// The key ID is hexadecimal: "1a2b" gives 6699.
								ret.setKeyId(Long.parseLong(s, 16));
							} catch(NumberFormatException nfe){
								error = new VPException(
										0,
										"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: the key ID contains invalid characters."); 
							}
						} else if (line.indexOf("PIE.K") >= 0) {
	
							String s = parseQuotedValue(line);
							
							// 32 hex characters make a 16-byte AES key. Key errors end parsing at
							// once, while other errors let parsing continue.
							if(s.length() != 32){
								error = new VPException(
										1,
										"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: the encryption key contains invalid characters.");
								ret.setError(error);
								return ret; 
							}
							byte[] keyBytes = new byte[16];
							for(int i=0; i<16; i++){
								try {
									String b = s.substring(2*i,2*i+2);
									keyBytes[i] = (byte)Integer.parseInt(b,16);
								} catch(NumberFormatException nfe){
									error = new VPException(
											1,
											"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: the encryption key contains invalid characters."); 
									ret.setError(error);
									return ret; 
								}
							}
	
							ret.setKeyBytes(keyBytes);
						}
						
					line = bReader.readLine();
				}
					
				// if we didn't get a required value, set this as an error
				if (ret.getLeadingDigits() == -1 
					|| ret.getTrailingDigits() == -1
					|| ret.getKey() == null
					|| ret.getKeyId() == -1
					|| ret.getPhase() == -1) {
					error = new VPException(
							2,
							"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: some required settings are unavailable or malformed."); 					
				}

			} catch (MalformedURLException e) {
				error = new VPException(
						3,
						"Unable to build valid URL for the PIE Front End Server."); 
			} catch (IOException e) {
				error = new VPException(
						4,
						"Unable to download PIE settings. Possible network issue."); 
			} catch (Exception e ){
				error = new VPException(
						0,
						e.getMessage()); 
			} finally {
				if (bReader != null) {
					try {
						bReader.close();
					} catch (IOException e) {
						// ignored
					}
				}
				if (conn != null) {
					conn.disconnect();
				}
			}

			if(error != null){
				ret.setError(error);
			}

			return ret;
		}

		protected void deliverSettings(PieSettings pieSettings) {
			CardEncryptor.this.onSettingsReceived(pieSettings, requestId);
		}
	}
	
	/**
	 * Settings that carry an error are never cached. Good settings are kept until cleanup, which
	 * drops them unless the cache is enabled.
	 */
	protected void onSettingsReceived(PieSettings pieSettings, int requestId) {
		
		// cache the settings for later if CardEncryptor is configured to do so; otherwise,
		// the new settings will be used only once
		this.settings = pieSettings;
		
		// check for an exception
		if (pieSettings.getError() != null) {
			// failed settings are not cached
			this.settings = null;
			callback.onResult(pieSettings.getError(), requestId);
			return;
		}
		
		// load settings into the crypto object
		crypto.loadSettings(pieSettings);
		
		try {
			deliverResult(pieSettings, requestId);
		} catch (VPException pie) {
			// Inputs are cleared on failure as well, before the callback runs.
			cleanup();
			callback.onResult(pie, requestId);
		}
	}
	
	public void deliverResult(PieSettings pieSettings, int requestId) throws VPException {
		
		if (mode == CardEncryptor.MODE_EMBEDDED) {
			
			EncryptionResult result = crypto.encryptPan(pan, cvv, true);
					
			VPProtectedCardExternalResult encryptionResult = new VPProtectedCardExternalResult();
			
			encryptionResult.setPan(result.getPan());
			encryptionResult.setCvv(result.getCvv());
			encryptionResult.setIntegrity(result.getIntegrity());
			encryptionResult.setPhase(pieSettings.getPhase());
			encryptionResult.setKeyId(pieSettings.getKeyId());
			
			// State is cleared before the callback, so a request started from inside the callback
			// begins clean.
			cleanup();

			callback.onResult(encryptionResult, requestId);
			
		} else if (mode == CardEncryptor.MODE_CARD) {
			
			EncryptionResult result = crypto.encryptPan(pan, cvv, false);
					
			VPProtectedResult encryptionResult = new VPProtectedResult();
			
			encryptionResult.setPan(result.getPan());
			encryptionResult.setCvv(result.getCvv());
			encryptionResult.setIntegrity(result.getIntegrity());
			
			cleanup();

			callback.onResult(encryptionResult, requestId);
			
		} else if (mode == CardEncryptor.MODE_TEXT) {

			ProtectedStringResult encryptionResult = new ProtectedStringResult();
			
			String ctext = crypto.encryptText(plainText, tweak);
			encryptionResult.setPhase(pieSettings.getPhase());
			encryptionResult.setKeyId(pieSettings.getKeyId());
			encryptionResult.setPhase(pieSettings.getPhase());
			encryptionResult.setToken(ctext);
		
			cleanup();
			
			callback.onResult(encryptionResult, requestId);
		}
	}
	
	private void cleanup() {
		mode = -1;
		error = null;
		pan = null;
		cvv = null;
		plainText = null;
		tweak = null;
		
		if(! keepSettings ) {
			settings = null;
		}
	}
	
}
