/*
 * Shows the screen that explains why a speed test cannot run, or confirms a finished one, choosing
 * the case from an integer passed in through newInstance's argument bundle. loadFragmentArguments
 * copies that integer into errorType, initFragment binds the views, and updateViews sets the
 * reason text and the label of the second button from errorType. The first button always pops the
 * back stack; the second acts per case: it asks for location permission, opens the app's settings
 * page, opens location settings or pops back. Permission and settings results re-check the state
 * and then either switch errorType and refresh the views, or pop back. mContext comes from
 * onAttach, so view updates and location checks need the fragment to be attached.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class FalloutFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach; initFragment, updateViews and both result callbacks read resources and
     * location state through it.
     */
    private Context mContext;
    // 1 permission rationale, 2 permission denied, 3 location disabled,
    // 4 generic error, 5 confirmation, 6 disconnected
    int errorType = -1;
    /**
     * Its title is the same run-error string in every case; only reasonText and the button labels
     * differ between cases.
     */
    MFHeaderView errorHeader;
    private MFTextView reasonText;
    private RoundRectButton button1, button2;
    /**
     * Bundle key shared by the writer (newInstance) and the reader (loadFragmentArguments);
     * changing it in one place only would leave errorType at -1.
     */
    private static String errorCaseArgKey = "errorCase";

    /**
     * Passing the case through arguments rather than a setter keeps it in the bundle that the
     * framework restores when it recreates the fragment.
     */
    public static FalloutFragment newInstance(int errorCase) {
        Bundle args = new Bundle();
        args.putInt(errorCaseArgKey, errorCase);
        FalloutFragment fragment = new FalloutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments errorType stays -1, which matches no case: updateViews changes no text
        // and button2 does nothing, while button1 still pops back.
        if (getArguments() != null) {
            errorType = getArguments().getInt(errorCaseArgKey);
        }
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.speedtest_fallout_fragment;
    }

    @Override
    public void injectFragment() {
        Context ctx = getContext();
        MobileFirstApplication.dependencyGraphOf(ctx.getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {

        // Only case 5 is titled as a confirmation; every other value, including -1, gets the error
        // title.
        if (errorType == 5) {
            setTitle("Confirmation");
        } else {
            setTitle("Error");
        }

        reasonText = (MFTextView) view.findViewById(R.id.reasonText);
        errorHeader = (MFHeaderView) view.findViewById(R.id.errorMessage);
        // Needs mContext, so this relies on onAttach having already run.
        errorHeader.setTitle(mContext.getResources().getString(R.string.speedtest_run_error));
        button1 = (RoundRectButton) view.findViewById(R.id.button1);
        button2 = (RoundRectButton) view.findViewById(R.id.button2);

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);

        // Must run after the views above are looked up, because it writes into reasonText, button1
        // and button2.
        updateViews();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // button1 pops back in every case; updateViews hides it for cases 5 and 6, which leaves
        // only the acknowledgement button.
        if (id == R.id.button1) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == R.id.button2) {
            if (errorType == 1) {
                // Both location permissions are requested together, and request code 10 must match
                // the check in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
            } else if (errorType == 2) {
                // Case 2 opens this app's own details page in system settings via a "package" URI;
                // request code 2 is handled by the matching case in onActivityResult.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 2);

            } else if (errorType == 3) {
                // Request code 1 routes the return from location settings to case 1 of
                // onActivityResult.
                Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(locationIntent, 1);
            } else if (errorType == 4) {
                // Case 4 leaves the screen the same way button1 does.
                returnToPrevious();
            } else if (errorType == 5) {
               getActivity().getSupportFragmentManager().popBackStack();
            }

            else if (errorType == 6) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // Both entries must be granted. The length check also rejects an empty array, which
            // the platform delivers when the request is interrupted. Example: fine granted but
            // coarse denied falls to the else branch.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted but location is off, so the screen switches to case 3 and
                // the second button now opens location settings.
                if (SpeedTestUtils.isLocationEnabled(mContext) == false) {
                    errorType = 3;
                    updateViews();

                } else {
                    returnToPrevious();
                }
            } else {
                // When the system will still show a rationale for both permissions, the screen
                // becomes case 1 and can ask again. Otherwise, for example after the user chose
                // not to be asked again, it becomes case 2 and sends the user to settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    errorType = 1;
                } else {
                    errorType = 2;
                }
                updateViews();
            }
        } else {
            // Request codes other than 10 go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.logLongMessage("onActivityResult");
        // resultCode is never consulted; the current location and permission state is read
        // directly, because the settings screens do not report what the user changed.
        switch (requestCode) {
            case 1:
                // If location is still off, the screen stays as it is and the user can press the
                // button again.
                if (SpeedTestUtils.isLocationEnabled(mContext)) {
                    returnToPrevious();
                }
                break;
            case 2:
                // If either permission is still denied, nothing changes and the screen stays on
                // case 2.
                if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Same follow-up as a granted permission request: switch to the
                    // location-disabled case, or leave when location is already on.
                    if (SpeedTestUtils.isLocationEnabled(mContext) == false) {
                        errorType = 3;
                        updateViews();
                    } else {
                        returnToPrevious();
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void updateViews() {
        // Each case sets the reason text and button2's label. Any other value, such as the default
        // -1, leaves the layout's own texts untouched.
        if (errorType == 1) {
            reasonText.setText(mContext.getResources().getString(R.string.st_permission_denied_rationale));
            button2.setText(getString(R.string.edit));
        } else if (errorType == 2) {
            reasonText.setText(mContext.getResources().getString(R.string.st_permission_denied));
            button2.setText(mContext.getResources().getString(R.string.gotoSettings));
        } else if (errorType == 3) {
            reasonText.setText(mContext.getResources().getString(R.string.st_location_disabled));
            button2.setText(mContext.getResources().getString(R.string.gotoSettings));
        } else if (errorType == 4) {
            reasonText.setText(mContext.getResources().getString(R.string.st_generic_error));
            button2.setText(mContext.getResources().getString(R.string.retest));
        }
        else if (errorType == 5) {
            // Cases 5 and 6 hide button1, so only the acknowledgement button is left.
            button1.setVisibility(View.GONE);
            reasonText.setText(mContext.getResources().getString(R.string.speedtest_connection_error));
            button2.setText(mContext.getResources().getString(R.string.gotit));
        }
        else if (errorType == 6) {
            button1.setVisibility(View.GONE);
            reasonText.setText( mContext.getResources().getString(R.string.speedtest_mod_disconnected_error) );
            button2.setText(mContext.getResources().getString(R.string.gotit));
        }
    }

    /**
     * Public, so other code can also dismiss this screen; it pops the top entry of the activity's
     * fragment back stack.
     */
    public void returnToPrevious() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Kept for the later view updates and location checks.
        mContext = ctx;
    }


}
