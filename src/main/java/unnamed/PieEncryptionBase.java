/*
 * Base for callers that encrypt a card or account number through a CardEncryptor client and
 * receive the result as a PieCallback. The server URL and merchant id are static, so each
 * constructor overwrites them for all instances, and the instance's client is built from them.
 * Validation goes through the client's Luhn check. The static report helpers wrap a message in a
 * Throwable and send it to ErrorReporter.
 */
package unnamed;

import android.app.ProgressDialog;

import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.MobileFirstApplication;

public abstract class PieEncryptionBase implements PieCallback {
    private static String URL;
    private static String exceptionMessagePrefix;
    private static String merchantId;
    private static String pieValidationFailedMessage;
    CardEncryptor pieClient = null;
    private ProgressDialog progressDialog;

    static {
        exceptionMessagePrefix = "EXCEPTION_MESSAGE = ";
        merchantId = AppConfig5.getInstance().getMerchantId();
        URL = AppConfig5.getInstance().getPieServerUrl();
        pieValidationFailedMessage = "Pie Encryption Validation Failed for the Number";
    }

    /**
     * Rereads the URL and merchant id from AppConfig5 on each construction, so changed settings
     * reach instances created afterwards.
     */
    public PieEncryptionBase() {
        URL = AppConfig5.getInstance().getPieServerUrl();
        merchantId = AppConfig5.getInstance().getMerchantId();
        if (this.pieClient != null) {
            this.pieClient.clearSettingsCache();
        }
        if (this.pieClient == null) {
            this.pieClient = new CardEncryptor(URL, merchantId);
        }
    }

    /**
     * Sets the shared URL and merchant id; a later no-argument construction resets them from
     * AppConfig5.
     */
    public PieEncryptionBase(String newURL, String newMerchantId) {
        URL = newURL;
        merchantId = newMerchantId;
        if (this.pieClient != null) {
            this.pieClient.clearSettingsCache();
        }
        if (this.pieClient == null) {
            this.pieClient = new CardEncryptor(newURL, newMerchantId);
        }
    }

    /**
     * Rebuilds a null client from the current static URL and merchant id, then returns the
     * client's Luhn result.
     */
    public boolean validatePieNumber(String accountNumberInput) {
        if (this.pieClient == null) {
            this.pieClient = new CardEncryptor(URL, merchantId);
        }
        return this.pieClient.isLuhnValid(accountNumberInput);
    }

    /**
     * Clears the client's cached settings before encrypting; the result comes back through this
     * object's PieCallback methods.
     */
    public void requestWithProgress(String accountNumberInput, String serialNumberInput) {
        createProgressDialog();
        this.pieClient.clearSettingsCache();
        this.pieClient.encryptCard(accountNumberInput, serialNumberInput, this);
    }

    public void requestPie(String accountNumberInput, String serialNumberInput) {
        if (this.pieClient == null) {
            this.pieClient = new CardEncryptor(URL, merchantId);
        }
        this.pieClient.encryptCard(accountNumberInput, serialNumberInput, this);
    }

    /**
     * Sends the number with an empty second value; unlike requestPie, it does not rebuild a null
     * client.
     */
    public void requestPieSimple(String accountNumberInput) {
        this.pieClient.encryptTextRequest(accountNumberInput, "", this);
    }

    private void createProgressDialog() {
        this.progressDialog = new ProgressDialog(MobileFirstApplication.getAppContext());
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setMessage("Loading. Please wait...");
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    public static void throwValidationFailed() {
        reportError(new Throwable(pieValidationFailedMessage));
    }

    public static void throwValidationFailedFor(String number) {
        // Example: number "4111" gives the message "4111;EXCEPTION_MESSAGE = Pie Encryption
        // Validation Failed for the Number".
        reportError(new Throwable(number + ";" + exceptionMessagePrefix + pieValidationFailedMessage));
    }

    public static void throwWithCause(String messageTag, Throwable t) {
        // The original throwable is kept as the cause, so its stack trace goes out with the
        // report.
        reportError(new Throwable(messageTag + ";" + exceptionMessagePrefix + t.getMessage(), t));
    }

    public static void reportError(Throwable t) {
        ErrorReporter.getInstance().sendCrashReport(t);
    }
}
