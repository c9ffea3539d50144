/*
 * Speed test screen with two tabs in a ViewPager, an overview and a history, and it checks
 * location before the test. onAttach clears the router preferences, then checks location
 * permission on API 23 and above and whether location services are on. A failure replaces this
 * screen with a fallout screen that carries an error case: 1 when the dialog is denied or the
 * rationale is shown for both permissions, 2 for other denials, and 3 when location is off. When
 * these checks pass and newInstance found an SSIDs extra, checkWifiSsid compares the connected
 * network with that list. On a match it records a router test in the preferences, and otherwise it
 * opens the fallout screen with case 5.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class SpeedTestFragment3 extends BaseFragment

        implements  TabLayout.OnTabSelectedListener {

    private String TAG="SpeedTest";
    private int errorCase = -1;
    private  Dialog dialog =null;
    private Context mContext = null;
    private int DELAY_MILLIS = 1;
    TabLayout tabLayout;
    private ViewPager viewPager;
    private Action action;
    /**
     * Static so newInstance can pass it to the instance. It is written only when an SSIDs extra
     * exists, and it is read only while hasSsidFilter is true, so an older value is never used.
     */
    private static String ssidList;
    private DetailPagerAdapter pagerAdapter;
    private boolean isModConnected = false;
    /**
     * Static, so newInstance can set it before the fragment attaches. newInstance sets it again on
     * every call.
     */
    static boolean hasSsidFilter=false;


    @Override
    public int getLayout() {
        return AppResources10.Layout2.speedtest_testfragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (null != getArguments()) {
            // These keys must match the ones newInstance writes into the bundle.
            action = (Action) getArguments().getParcelable("BUNDLE_SCREEN_INFO");
            isModConnected = getArguments().getBoolean("IS_MOD_CONNECTED");
        }
    }

    public static SpeedTestFragment3 newInstance(Action action, boolean isModConnected) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", action);
        // Reset on every call, so a filter from an earlier action does not carry over to one
        // without SSIDs.
        hasSsidFilter = false;
        if (action.getExtraParams() != null && action.getExtraParams().containsKey("SSIDs")) {
            ssidList = action.getExtraParams().get("SSIDs");
            hasSsidFilter = true;
            // This overwrites the parameter, so an action with an SSID filter always stores false
            // under IS_MOD_CONNECTED, whatever the caller passed.
            isModConnected = false;
        }
        args.putBoolean("IS_MOD_CONNECTED", isModConnected);
        SpeedTestFragment3 fragment = new SpeedTestFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(android.view.View view) {
        setTitle("Speed test");
        disableGlobalAnimation();
        tabLayout = (TabLayout) view.findViewById(AppResources10.Id.tab_layout);
        viewPager = (ViewPager) view.findViewById(AppResources10.Id.pager);
        boolean isWifiConnected = SpeedTestUtils.isWifiConnected(getContext());
        // The page count of 2 must match the two titles that setupTabs writes to indexes 0 and 1.
        pagerAdapter = new DetailPagerAdapter(getChildFragmentManager(), 2, isModConnected, isWifiConnected);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Must run after setupWithViewPager, because the tabs and the tab count come from the
        // adapter. With fewer than two tabs, textArray[1] would throw.
        setupTabs();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(this);
    }

    private void setupTabs()
    {
        String[] textArray = new String[tabLayout.getTabCount()];
        // mContext is assigned in onAttach.
        textArray[0] = mContext.getResources().getString(AppResources10.Font2.overview);
        textArray[1] = mContext.getResources().getString(AppResources10.Font2.history);
        TabLayoutHelper2.createCustomTab(tabLayout, getContext(), textArray, viewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * perms needs at least two entries. If either permission is missing, the user is asked. If
     * both are granted, the location services switch is checked, giving error case 3 when it
     * is off, and otherwise the SSID filter is checked when it is on.
     */
    private void checkLocationPermission(String[] perms,int code){
        int loc2 =  getActivity().checkSelfPermission(ACCESS_FINE_LOCATION);
        int loc1 =  getActivity().checkSelfPermission(ACCESS_COARSE_LOCATION);

        if (loc1 != PackageManager.PERMISSION_GRANTED ||
                loc2 != PackageManager.PERMISSION_GRANTED) {

            // The dialog is shown unless the rationale flag is true for both permissions. For
            // example, on a first request both flags are false, so the dialog appears. After one
            // plain denial both flags are true, so the system request is made directly.
            if (!(shouldShowRequestPermissionRationale(perms[0])
                    && shouldShowRequestPermissionRationale(perms[1]))) {

                showPermissionDialog(perms,code);
            } else {
                requestPermissions(perms,code);
            }

        } else {
            // Both permissions are granted here, so only the location services switch and then the
            // SSID filter remain to check.
            if(!SpeedTestUtils.isLocationEnabled(mContext)){
                // location services are turned off
                errorCase = 3;
                navigateToErrorFragment(errorCase);
            } else if (hasSsidFilter) {
                checkWifiSsid();
            }
        }

    }
    private void showPermissionDialog(final String[] perms, final int code)
    {
        // The dialog is not cancelable, so the user must choose Grant, which makes the system
        // request, or Deny, which opens the fallout screen with case 1.
        AlertDialogs.AlertDialogBuilder alertDialogBuilder = new AlertDialogs.AlertDialogBuilder(mContext)
                .setTitle("Permission Required")
                .setMessage("Location permission is required for running Speedtest.")
                .setCancelable(false);
        alertDialogBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissions(perms,code);
            }
        });

        alertDialogBuilder.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                navigateToErrorFragment(1);
            }
        });
        alertDialogBuilder.create().show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // 2 is the request code that onAttach passes to checkLocationPermission.
        if (requestCode == 2) {
            // A cancelled request delivers empty arrays, so it fails the length check and falls
            // into the denial branch.
            if (grantResults.length == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if(!SpeedTestUtils.isLocationEnabled(mContext)){
                    errorCase = 3;
                    navigateToErrorFragment(errorCase);
                } else if (hasSsidFilter) {
                    checkWifiSsid();
                }
            } else {
                // Case 1 is used only when the rationale may still be shown for both permissions.
                // Otherwise, such as after a denial with do not ask again, case 2 is used.
                if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)
                        && shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION))
                {
                    errorCase = 1;
                } else {
                    errorCase = 2;
                }
                navigateToErrorFragment(errorCase);
            }
        } else {
            // Not our code :)
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Pops the current back stack entry, then replaces the container with a fallout fragment
     * tagged "runSpeedTest" and built with the given error case. The pop is queued before the
     * commit, so it is applied first.
     */
    private void navigateToErrorFragment(int errorCase)
    {

        FalloutFragment fg = new FalloutFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(AppResources10.Anim.fade_in, AppResources10.Anim.fade_out);
        getActivity().getSupportFragmentManager().popBackStack();
        transaction.addToBackStack(null);
        Bundle bundle = new Bundle();
        bundle.putInt("errorCase",errorCase);
        fg.setArguments(bundle);
        transaction.replace(((BaseActivity)getActivity()).getFragmentContainerResID(), FalloutFragment.newInstance(errorCase),"runSpeedTest").commit();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        LogHelper.logLongMessage("SpeedtestFragment onAttach()");
        // Both router values are reset on every attach, so only a later SSID match in
        // checkWifiSsid can turn the router test on.
        SpeedTestPreferences.getInstance(context).setRouterParams("");

        // The SSID filter is checked only after the location checks pass, so at most one
        // fallout screen opens.
        SpeedTestPreferences.getInstance(getContext()).setRouterSpeedTest(false);
        // Runtime permissions exist only from API 23. Below that, only the location services
        // switch is checked before the SSID filter.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Both location permissions are checked together, with the request code that
            // onRequestPermissionsResult expects.
            checkLocationPermission(new String[]{ACCESS_FINE_LOCATION,ACCESS_COARSE_LOCATION },2);
        } else {
            if(!SpeedTestUtils.isLocationEnabled(mContext)){
                errorCase = 3;
                navigateToErrorFragment(errorCase);
            } else if (hasSsidFilter) {
                checkWifiSsid();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any test in progress when the screen is destroyed, so no test outlives it.
        SpeedTestUtils.cancelRunningTest();
        LogHelper.logLongMessage("SpeedGaugeFragment Fragment onStop");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogHelper.logLongMessage("SpeedTest Fragment onDetach");
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Together with the page change listener set in initFragment, this keeps the selected tab
        // and the visible page in step in both directions.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Without Wi-Fi, or with a network that is not in the list, this leads to the fallout screen
     * with case 5.
     */
    private void checkWifiSsid() {
        if (SpeedTestUtils.isWifiConnected(getContext())) {
            WifiManager wifiManager = (WifiManager) getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            String connectedSSID = info.getSSID();
            // The system reports a UTF-8 network name wrapped in double quotes, so "\"Home\""
            // becomes Home before the comparison.
            if (!TextUtils.isEmpty(connectedSSID) && connectedSSID.contains("\"")) {
                connectedSSID = connectedSSID.replace("\"", "");
            }
            LogHelper.logLongMessage("Connected MAC Address is : " + connectedSSID);
            // This is a substring test on the raw list text, so with the list "HomeNet" a network
            // named Home also matches.
            if (!TextUtils.isEmpty(connectedSSID) && ssidList.contains(connectedSSID)) {
                // Records that the router test applies and keeps the SSID list as its parameters,
                // replacing the empty values that onAttach set.
                SpeedTestPreferences.getInstance(getContext()).setRouterSpeedTest(true);
                SpeedTestPreferences.getInstance(getContext()).setRouterParams(ssidList);
            } else {
                navigateToFallout();
            }
        } else {
            navigateToFallout();
        }
    }

    /**
     * Same transition as navigateToErrorFragment, but with fixed case 5 and no tag. It first
     * clears the router flag, so no router test stays marked.
     */
    private void navigateToFallout() {
        SpeedTestPreferences.getInstance(getContext()).setRouterSpeedTest(false);
        LogHelper.logLongMessage("Navigating to Fallout Fragment");
        FalloutFragment fg = new FalloutFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(AppResources10.Anim.fade_in, AppResources10.Anim.fade_out);
        getActivity().getSupportFragmentManager().popBackStack();
        transaction.addToBackStack(null);
        transaction.replace(((BaseActivity)getActivity()).getFragmentContainerResID(), FalloutFragment.newInstance(5),null).commit();
    }



}
