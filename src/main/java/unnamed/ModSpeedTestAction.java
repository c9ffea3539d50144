/*
 * Command that opens a speed-test page once it knows whether an attached mod matches a fixed
 * product and vendor id. handleSpeedTest binds to the mod manager service and shows a spinner, but
 * only for the action type openSpeedTest. The result page is shown from the service callback, or
 * at once if binding fails. showResultFragment runs on the UI thread, hides the spinner, checks
 * the mod, unbinds and swaps in SpeedTestFragment3. The bound flag and mModManager are shared
 * between these steps and the callbacks.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.motorola.mod.ModDevice;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ModSpeedTestAction extends BaseCommand {

    private Action action;
    private BaseActivity activity;
    private Context mContext;

    private ModManager mModManager;
    /**
     * True while a bind is held.
     */
    private boolean bound;

    @Override
    public void execute(Object context) {
        handleSpeedTest((BaseActivity) context);
    }

    public ModSpeedTestAction(Action action) {
        this.action = action;
    }

    public void handleSpeedTest(BaseActivity activity) {
        this.activity = activity;
        mContext = activity.getApplicationContext();
        if (action != null && action.getActionType().equalsIgnoreCase("openSpeedTest")) {
            bindModManager(activity.getApplicationContext());
            activity.showProgressSpinner();
        } else {
            // Any other action type, or a null action, leaves without binding, spinner or page.
            return;
        }
    }

    private void bindModManager(Context context) {
        Intent intent = new Intent("com.motorola.mod.action.BIND_MANAGER");
        // Setting the component aims the bind at the ModManager.gXq service rather than at any
        // handler of the intent action.
        intent.setComponent(ModManager.gXq);
        // If binding fails, the result page still shows, and
        // with no manager the mod check reports false.
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            showResultFragment();
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Wraps the binder in a ModManager before showing the page, so isSpeedTestDevice
                // can query it. If a NullPointerException occurs here, it is printed and
                // showResultFragment is not reached.
                mModManager = new ModManager(mContext, IModManager.Stub.asInterface(service));
                showResultFragment();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On disconnect the manager is cleared and the page is still shown; the mod check then
            // reports false.
            mModManager = null;
            showResultFragment();
        }

    };

    /**
     * Returns true only when a manager exists, gh(false) returns at least one device, and the
     * first device has product id 851969 and vendor id 296. A RemoteException or
     * NullPointerException is printed and yields false.
     */
    public boolean isSpeedTestDevice() {
        boolean isSpeedTest = false;
        try {
            if (mModManager != null) {
                List<ModDevice> modDevices = mModManager.gh(false);
                if (modDevices != null && modDevices.size() >= 1) {
                    ModDevice modDevice = modDevices.get(0);
                    // product and vendor id of the expected mod
                    if (modDevice != null && modDevice.getProductId() == 851969 && modDevice.getVendorId() == 296)
                        isSpeedTest = true;
                }
            }

        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return isSpeedTest;
    }

    private void showResultFragment() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideProgressSpinner();
                // The mod check runs before unbinding, so the manager is queried while the
                // connection is still held.
                boolean isSpeedMod = isSpeedTestDevice();
                // The flag is cleared before unbinding, so a later call skips unbindService.
                if (bound) {
                    bound = false;
                    mContext.unbindService(serviceConnection);
                }
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                // The page type serves as both the back-stack entry name and the fragment tag.
                transaction.addToBackStack(action.getPageType());
                transaction.replace(activity.getFragmentContainerResID(), SpeedTestFragment3.newInstance(action, isSpeedMod), action.getPageType()).commit();
            }
        });
    }
}
