package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.cybemex.mobilefirst.R;
import com.cybemex.atomic.models.base.AtomicBasePageModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.core.commands.Command;

/**
 * Base of the support chat fragments: the support page and layout, the injected event bus, and
 * runtime permission requests that end in onPermissionGranted.
 */
public abstract class SupportFragmentBase extends AtomicBaseFragment {

    public EventBus2 eventBus;

    /** Permission and request code of the request waiting for the user's answer. */
    private String pendingPermission;
    private int pendingRequestCode = -1;

    @Override
    public String getPageType() {
        return "getSupport";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_support;
    }

    /** The support screen is built from the chat's messages, not from an atomic page model. */
    @Override
    public <PageData extends AtomicBasePageModel> void setupScreenData(PageData viewData) {
    }

    @Override
    protected <T> T getRequestParams(String pageType) {
        return null;
    }

    /**
     * Builds a request for one permission. start() reports a held permission to
     * onPermissionGranted at once; when a rationale should be shown, the rationale command runs
     * with the context; otherwise the system asks the user under requestCode.
     */
    public PermissionRequest requestPermission(String permission, int requestCode, Command<Object> rationale) {
        return new PermissionRequest(permission, requestCode, rationale);
    }

    /** Called once the permission is held. */
    public void onPermissionGranted(String permission) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == pendingRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String permission = pendingPermission;
            pendingPermission = null;
            pendingRequestCode = -1;
            onPermissionGranted(permission);
        }
    }

    public class PermissionRequest {
        private final String permission;
        private final int requestCode;
        private final Command<Object> rationale;

        PermissionRequest(String permission, int requestCode, Command<Object> rationale) {
            this.permission = permission;
            this.requestCode = requestCode;
            this.rationale = rationale;
        }

        public void start() {
            Context context = getContext();
            if (ResourceUtils2.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else if (rationale != null && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                rationale.execute(context);
            } else {
                pendingPermission = permission;
                pendingRequestCode = requestCode;
                requestPermissions(new String[]{permission}, requestCode);
            }
        }
    }
}
