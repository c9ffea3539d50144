/*
 * Builds a permission prompt for the home setup flow in code from a parcelled
 * FivegHomeSetupRequestPermissionModel: a vertical column with an optional title and one button
 * for each non-null link. The page that receives the answer is set by show and lives only on this
 * instance, not in the arguments; when it is null, a tap just dismisses the dialog. Each button
 * carries its own link, so the page learns which page type was chosen.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupRequestPermissionModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupRequestPermission;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.Link;

/**
 * Asks the user about a permission the current setup page needs: the page's title and one button
 * per link. A tap closes the dialog and tells the page that asked, through onPermissionSet, with
 * the tapped link's page type.
 */
public class RequestPermissionDialog extends DialogFragment {

    private static final String PERMISSION_MODEL = "PERMISSION_MODEL";
    /**
     * Raw pixels, not dp; used on all four sides of the column and as the gap under the title.
     */
    private static final int PADDING = 32;

    private BaseFragment3 targetPage;

    public static RequestPermissionDialog newInstance(BaseResponse response) {
        RequestPermissionDialog dialog = new RequestPermissionDialog();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the response really is a
        // FivegHomeSetupRequestPermissionModel, so callers must pass that type.
        bundle.putParcelable(PERMISSION_MODEL, (FivegHomeSetupRequestPermissionModel) response);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shows the dialog over the activity; the answer goes to the given page.
     */
    public void show(FragmentActivity activity, BaseFragment3 page) {
        // Set before showing, because the click handlers read it only when a button is tapped.
        this.targetPage = page;
        show(activity.getSupportFragmentManager().beginTransaction(), RequestPermissionDialog.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(PADDING, PADDING, PADDING, PADDING);

        // With no arguments, no model or no permission, nothing is added and the dialog shows just
        // an empty padded column.
        FivegHomeSetupRequestPermissionModel model = getArguments() != null ? (FivegHomeSetupRequestPermissionModel) getArguments().getParcelable(PERMISSION_MODEL) : null;
        FivegHomeSetupRequestPermission permission = model != null ? model.getRequestPermission() : null;
        if (permission != null) {
            // TextUtils.isEmpty covers both null and "", so no blank title row is ever added.
            if (!TextUtils.isEmpty(permission.getTitle())) {
                TextView titleView = new TextView(getContext());
                titleView.setText(permission.getTitle());
                titleView.setPadding(0, 0, 0, PADDING);
                column.addView(titleView);
            }
            if (permission.getLinks() != null) {
                for (final Link link : permission.getLinks()) {
                    // Null entries in the links list are skipped instead of producing a button
                    // that would fail on tap.
                    if (link == null) {
                        continue;
                    }
                    Button button = new Button(getContext());
                    button.setText(link.getTitle());
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissing first closes the dialog before the page reacts to the
                            // chosen link, for example by opening the next page.
                            dismiss();
                            if (targetPage != null) {
                                targetPage.onPermissionSet(link.getPageType());
                            }
                        }
                    });
                    column.addView(button);
                }
            }
        }
        return column;
    }
}
