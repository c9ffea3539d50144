/*
 * Shows a screen with two tappable areas. Each handler shows the progress spinner, pushes the
 * fragment named "DHCMobileFirstDuplicatePhotoFiles" under the "details" back-stack entry and
 * tracks the same "duplicate photos" action. Navigation goes through router, which is created in
 * onCreate. The listeners are wired in onCreateView once the layout is inflated.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;

import java.util.ArrayList;

public class PhotoSelectionFragment extends MobileFirstBaseFragment {

    private View rootView;

    private DHCMobileFirstFragmentLeafModel leafModel;
    ArrayList<String> pendingPaths = new ArrayList<>();

    /**
     * Used by both click handlers to add the next fragment by the name passed to addFragment.
     */
    private EmptyPageFragment router;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        router = new EmptyPageFragment(getContext());


        // The arguments must hold a parcelable under "model"; getArguments() returns null when
        // none were set, and this line would then throw.
        leafModel=getArguments().getParcelable("model");

    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        DeviceHealthController.getInstance().setCallbackFragment(this);

        DiagLog.logSelfDebug("onAttach " + "DHCMobileFirstPhotoSelectionFragment");
    }

    @Override
    public void onStart() {
        super.onStart();

        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();

        DiagLog.logSelfDebug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();

        DiagLog.logSelfDebug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();

        DiagLog.logSelfDebug("onStop");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dhc_mf_photo_selection_layout, container, false);


        // This has to run after inflation, because the listeners are attached to views found in
        // rootView.
        setupClickListeners();

        return rootView;
    }

    private void setupClickListeners() {
        // Any exception while wiring is caught and ignored, for example when a layout id is absent
        // from the inflated view and findViewById returns null. That listener and any after it are
        // then left unset.
        try {

            RelativeLayout duplicate_layout = (RelativeLayout) rootView.findViewById(R.id.photo_selection_duplicate_layout);
            duplicate_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The spinner is shown before the transaction is built; nothing in this class
                    // hides it.
                    DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());

                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                    transaction.addToBackStack("details");

                    // A positive container id from DhcMobileFirstManager is used when set;
                    // otherwise the default main layout is used.
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        router.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction,
                                "DHCMobileFirstDuplicatePhotoFiles");
                    } else {
                        router.addFragment(R.id.dhc_mf_main_fragment_layout, transaction,
                                "DHCMobileFirstDuplicatePhotoFiles");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("duplicate photos", "internalFiles");

                }
            });

            // The burst layout's handler does the same as the first one: same fragment, same
            // back-stack entry and same tracked action.
            RelativeLayout directory_layout = (RelativeLayout) rootView.findViewById(R.id.photo_selection_burst_layout);
            directory_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());


                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                    transaction.addToBackStack("details");

                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        router.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction,
                                "DHCMobileFirstDuplicatePhotoFiles");
                    } else {
                        router.addFragment(R.id.dhc_mf_main_fragment_layout, transaction,
                                "DHCMobileFirstDuplicatePhotoFiles");
                    }

                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("duplicate photos", "internalFiles");

                }
            });


        } catch (Exception e) {

        }
    }

    /**
     * Left empty, as is refresh, so these controller callbacks change nothing here.
     */
    @Override
    public void updateResult(final TestCase item) {
    }

    @Override
    public void refresh() {

    }
}
