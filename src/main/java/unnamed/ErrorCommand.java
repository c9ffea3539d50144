/*
 * Turns an exception into a user-facing dialog and an error report. execute picks one branch: a
 * message containing a certificate marker shows an app-update dialog; offline state or a
 * network-type exception shows the no-network dialog; a Volley TimeoutError posts a chat-closing
 * message and shows a trouble-connecting dialog; anything else is logged and shown as an
 * unrecoverable alert. Every branch then calls reportError. The certificate and no-network dialogs
 * are skipped once the weakly held activity is gone or finishing, although they attach to the
 * fragment manager of the activity passed to execute.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public class ErrorCommand extends ActivityCommand
{
    private static final String TAG;
    private final Exception exception;
    private final LogHandler log;
    /**
     * Held weakly so the command does not keep the activity alive; it is checked before the
     * certificate and no-network dialogs are shown.
     */
    private final WeakReference<BaseActivity> weakReferenceActivity;
    private final EventBus2 eventBus;

    public ErrorCommand(final Exception exception, final LogHandler log, final WeakReference<BaseActivity> weakReferenceActivity, final EventBus2 eventBus) {
        this.exception = exception;
        this.log = log;
        this.weakReferenceActivity = weakReferenceActivity;
        this.eventBus = eventBus;
    }

    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        // The certificate check runs first, so an SSLHandshakeException whose message carries a
        // marker gets the update dialog, not the no-network one. The null check guards the
        // contains calls.
        if (this.exception.getMessage() != null && (this.exception.getMessage().contains("certExprd") || this.exception.getMessage().contains("NotTrusted"))) {
            this.showCertificateDialog(appCompatActivity, this.exception.getMessage());
            this.log.d(ErrorCommand.TAG, "SSL certification Exception");
            this.reportError(appCompatActivity, this.exception);
        }
        else {
            // Offline means flight mode is on with no Wi-Fi. An UnknownHostException, Volley NetworkError
            // or SSLHandshakeException also leads to the no-network dialog below, even when a
            // connection exists.
            if (!this.isOfflineNetwork(appCompatActivity) && !this.isNetworkException(this.exception)) {
                // Reached only when the device is online by the flight-mode test and the exception
                // is not one of the network types.
                if (this.exception instanceof TimeoutError) {
                    // The chat-closing message is posted on the event bus before the dialog is
                    // built.
                    this.eventBus.post(new ActionMessage("CloseFull chat"));
                    final String string = appCompatActivity.getString(R.string.error_trouble_connecting_title);
                    final String string2 = appCompatActivity.getString(R.string.error_trouble_connecting_msg);
                    final FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
                    // The dialog receives the exception, the localized title and message, and the
                    // action name "launchApp", and is tagged "errorDialog".
                    ErrorDialogFactory.newInstance(this.exception, string, string2, "launchApp").show(supportFragmentManager, "errorDialog");
                    this.reportError(appCompatActivity, this.exception);
                }
                else {
                    // Only this branch logs at error level with the stack trace.
                    this.log.e(ErrorCommand.TAG, this.exception.getMessage(), this.exception);
                    DialogUtils.showAlert(appCompatActivity, appCompatActivity.getString(R.string.unrecoverable_exception_title), appCompatActivity.getString(R.string.unrecoverable_exception_message));
                    this.reportError(appCompatActivity, this.exception);
                }
                // Returning here leaves the no-network dialog below for the offline and
                // network-exception cases only.
                return;
            }
            this.showFlightModeDialog(appCompatActivity);
            this.log.d(ErrorCommand.TAG, "flight mode is on or no internet connection present");
            this.reportError(appCompatActivity, this.exception);
        }
    }

    private void showFlightModeDialog(final AppCompatActivity appCompatActivity) {
        final Activity activity = this.weakReferenceActivity.get();
        // A missing or finishing activity gets a short toast instead of the dialog.
        if (activity == null || activity.isFinishing()) {
            Toast.makeText(appCompatActivity, "No Activity present to display the dialog", Toast.LENGTH_SHORT).show();
            return;
        }
        final FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
        // Skip if the dialog is already showing
        final NoNetworkDialogFragment noNetworkDialogFragment = (NoNetworkDialogFragment)supportFragmentManager.findFragmentByTag(NoNetworkDialogFragment.class.getSimpleName());
        // An attached dialog under the same tag means nothing more is shown or logged.
        if (noNetworkDialogFragment != null && noNetworkDialogFragment.isAdded()) {
            return;
        }
        // createFlightModeDialog is protected, so a subclass can supply a different dialog.
        this.createFlightModeDialog(appCompatActivity).show(supportFragmentManager, NoNetworkDialogFragment.class.getSimpleName());
        MobileFirstApplication.getLogHandler().d(ErrorCommand.TAG, "flight mode is on");
    }

    /**
     * Flight mode with Wi-Fi connected counts as online, and without flight mode this test is
     * always false; loss of connectivity alone is caught only through isNetworkException.
     */
    private boolean isOfflineNetwork(final AppCompatActivity appCompatActivity) {
        return NetworkUtils.isFlighTModeOn(appCompatActivity) && !NetworkUtils.isWifiConnected(appCompatActivity);
    }

    private boolean isNetworkException(final Exception ex) {
        return ex instanceof UnknownHostException || ex instanceof NetworkError || ex instanceof SSLHandshakeException;
    }

    protected NoNetworkDialogFragment createFlightModeDialog(final AppCompatActivity appCompatActivity) {
        return NetworkErrorDialogs.createOkRetryDialog(appCompatActivity);
    }

    /**
     * The report goes through the presenter from the application graph. A PrepayHomeActivity uses
     * the callback variant with a null callback and the "logErrors" argument; other activities use
     * the plain call. Both pass false.
     */
    private void reportError(final AppCompatActivity appCompatActivity, final Exception ex) {
        try {
            final ErrorReporterPresenter errorReporterPresenter = MobileFirstApplication.dependencyGraphOf(appCompatActivity.getApplicationContext()).getErrorReporterPresenter();
            final ErrorReport2 createErrorReport = ErrorReportFactory.createErrorReport(appCompatActivity.getApplicationContext(), ex);
            if (appCompatActivity instanceof PrepayHomeActivity) {
                errorReporterPresenter.reportErrorWithCallback(createErrorReport, false, null, "logErrors");
            }
            else {
                errorReporterPresenter.reportError(createErrorReport, false);
            }
        }
        catch (final PackageManager.NameNotFoundException ex2) {
            // Only PackageManager.NameNotFoundException is caught here; it is logged and not
            // rethrown.
            MobileFirstApplication.getLogHandler().e(ErrorCommand.TAG, "exception while reporting error !!", ex2);
        }
    }

    private void showCertificateDialog(final AppCompatActivity appCompatActivity, final String s) {
        final Activity activity = this.weakReferenceActivity.get();
        // The markers are checked again, so the method does nothing for other messages; unlike the
        // no-network dialog, a gone activity gives no toast.
        if ((s.contains("certExprd") || s.contains("NotTrusted")) && activity != null && !activity.isFinishing()) {
            final FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
            final SslUpgradeDialogFragment sslUpgradeDialogFragment = (SslUpgradeDialogFragment)supportFragmentManager.findFragmentByTag(SslUpgradeDialogFragment.class.getSimpleName());
            // The tag lookup keeps a second update dialog from being shown while one is attached.
            if (sslUpgradeDialogFragment == null || !sslUpgradeDialogFragment.isAdded()) {
                // buildAppUpdateDialog receives 0 as its second argument; the dialog is tagged
                // with the SslUpgradeDialogFragment class name used in the lookup above.
                NetworkErrorDialogs.buildAppUpdateDialog(appCompatActivity, 0).show(supportFragmentManager, SslUpgradeDialogFragment.class.getSimpleName());
            }
        }
    }

    static {
        TAG = "ilv";
    }
}
