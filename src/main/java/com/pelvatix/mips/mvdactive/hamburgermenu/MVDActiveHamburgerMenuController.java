/*
 * Turns the activity's back-arrow view into a toggle for a left navigation drawer and fills the
 * drawer list with three fixed entries, each a title from a string array and an icon. The
 * constructor looks up every view by id in the activity it is given, so it must run after that
 * activity's layout is set. A tap on a list row arrives in onItemClick, which passes the position
 * to selectItem. That method sends a broadcast or starts an activity, then closes the drawer. The
 * drawer listener callbacks only log, and onDrawerStateChanged does nothing.
 */
package com.pelvatix.mips.mvdactive.hamburgermenu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTextView;
import com.pelvatix.mips.mvdactive.activity.TestselectionActivity;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.ArrayList;

public class MVDActiveHamburgerMenuController implements AdapterView.OnItemClickListener, DrawerLayout.DrawerListener {
    /**
     * These indexes pick titles from the nav items array and also match the list positions that
     * selectItem switches on, because the items are added in this order: 0 hardware, 1 software, 2
     * about.
     */
    private static final int HARDWARE_TEST = 0;
    private static final int SOFTWARE_TEST = 1;
    private static final int ABOUT_PHONE = 2;
    Activity mActivity;
    private Context mContext;
    private DrawerLayout mDrawerLayout;
    private ImageView back_arrow;
    private MVDActiveTextView appTitleView;
    private ListView mDrawerList;
    private String[] mNavItemsArray;
    private String[] navMenuTitles;
    private ArrayList<MVDActiveHamburgerMenuItem> mHamburgerMenuItems;
    private TypedArray navMenuIcons;
    private MVDActiveHamburgerMenuListAdapter mHamburgerMenuListAdapter;
    private CharSequence mTitle;

    public MVDActiveHamburgerMenuController(Context context, Activity activity) {
        // initialize variables
        mContext = context;
        this.mActivity = activity;

        back_arrow = (ImageView) activity.findViewById(R.id.imageViewbackkey);
        back_arrow.setImageResource(R.drawable.mvdactive_mobile_menu);
        // The listener reads mDrawerLayout only when tapped, and by then the constructor below has
        // assigned it. Each tap opens a closed drawer from the left edge or closes an open one.
        back_arrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawers();
                } else {

                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        appTitleView = (MVDActiveTextView) activity.findViewById(R.id.textviewAppName);

        mDrawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

        mDrawerList = (ListView) activity.findViewById(R.id.left_drawer);

        // The array needs at least three entries, or the adds below throw
        // ArrayIndexOutOfBoundsException.
        mNavItemsArray = mContext.getResources().getStringArray(R.array.mvdactive_nav_items_array);

        mHamburgerMenuItems = new ArrayList<MVDActiveHamburgerMenuItem>();
        mHamburgerMenuItems.add(new MVDActiveHamburgerMenuItem(mNavItemsArray[HARDWARE_TEST], R.drawable.icon_menuhardware)); // HARDWARE_TEST_ITEM
        mHamburgerMenuItems.add(new MVDActiveHamburgerMenuItem(mNavItemsArray[SOFTWARE_TEST], R.drawable.icon_menusoftware)); // Software_TEST_ITEM
        mHamburgerMenuItems.add(new MVDActiveHamburgerMenuItem(mNavItemsArray[ABOUT_PHONE], R.drawable.icon_menuinfo)); // About_PHONE

        mDrawerLayout.setDrawerShadow(R.drawable.mvdactive_drawer_shadow, Gravity.START);

        // The adapter holds this same list object, so the rows it shows follow this list's order
        // and content.
        mHamburgerMenuListAdapter = new MVDActiveHamburgerMenuListAdapter(mContext, mHamburgerMenuItems);
        mDrawerList.setAdapter(mHamburgerMenuListAdapter);

        // Row taps come back to onItemClick on this controller.
        mDrawerList.setOnItemClickListener(this);


    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        VZWLog.d("HamburgerMenuController  onDrawerSlide");
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        VZWLog.d("HamburgerMenuController  onDrawerOpened");
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        VZWLog.d("HamburgerMenuController  onDrawerClosed");
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // handle the selected nav drawer item
        selectItem(position);
    }

    /**
     * Launches the action for the selected nav drawer list item
     */
    private void selectItem(int position) {

        // Position 0 acts only when the host is a TestselectionActivity; anywhere else that tap
        // just closes the drawer, as does any position outside 0 to 2.
        switch (position) {
            case 0:

                VZWLog.d("HamburgerMenuController  selectItem 0");

                if(mActivity instanceof TestselectionActivity)
                    launchMVDActive();
                break;
            case 1:
                VZWLog.d("HamburgerMenuController  selectItem 1");
                launchDHC();
                break;
            case 2:
                launchAboutpage();
                VZWLog.d("HamburgerMenuController  selectItem 2");
                break;
            default:
                break;
        }

        // Closing the drawer
        mDrawerLayout.closeDrawer(mDrawerList);

    }

    /**
     * Sends an implicit broadcast that carries only this action and the new-task and clear-task
     * flags, with no extras; whichever receiver is registered for the action decides what happens
     * next.
     */
    private void launchMVDActive()
    {
        Intent intent = new Intent();
        intent.setAction("com.pelvatix.mips.mvdactive.utility.MVDActiveLauncherReceiver");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.sendBroadcast(intent);
    }
    /**
     * Works the same way as launchMVDActive but uses the about-page action, and it runs from any
     * host activity, not only TestselectionActivity.
     */
    private void launchAboutpage() {

        Intent intent = new Intent();
        intent.setAction("com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS_ABOUT_PAGE");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.sendBroadcast(intent);
    }

    /**
     * When Utility reports the MVM app installed, sends it an explicit broadcast addressed to its
     * receiver component. The broadcast carries the hamburger launch source and the store id and
     * name from Utility. Otherwise it opens the store page through an ACTION_VIEW intent. Whether
     * the broadcast needs a receiver permission depends on the installed versionName, which is
     * parsed below.
     */
    private void launchDHC() {

        String mversionMVMRelease = null;
        try {

            if (Utility.isMvmInstalled(mActivity)) {
                String mStoreId = Utility.getStoreId(mActivity);
                String mStoreName = Utility.getStoreName(mActivity);

                Intent intent = new Intent();
                intent.putExtra(TestCaseConstants.LAUNCH_SOURCE_KEY, TestCaseConstants.LAUNCH_SOURCE_VALUE_FROMHAMBURGER);
                intent.putExtra(TestCaseConstants.STORE_IDKEY, mStoreId);
                intent.putExtra(TestCaseConstants.STORE_NAMEKEY, mStoreName);
                intent.setAction(TestCaseConstants.LAUNCH_DHC_BROADCAST);
                intent.setComponent(new ComponentName(TestCaseConstants.COMPONENT_MVM_PACKAGE, TestCaseConstants.COMPONENT_MVM_RECEVIER));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The version is looked up by a fixed package name. If that package is not found,
                // getPackageInfo throws NameNotFoundException, which the last catch only logs.
                PackageInfo pinfo = mActivity.getPackageManager().getPackageInfo("com.cybemex.hss.myverizon", 0);
                mversionMVMRelease = pinfo.versionName;

                // MVM releases above 13.1 receive the broadcast only with the permission
                // The version is major.minor from versionName. For example "13.1.2" is major 13,
                // minor 1 and takes the plain broadcast, while "14.0" needs the permission. A
                // versionName without a dot throws here and is only logged.
                String[] versionParts = mversionMVMRelease.split("\\.");
                int versionMajor = Integer.parseInt(versionParts[0]);
                int versionMinor = Integer.parseInt(versionParts[1]);
                if (versionMajor < 13 || (versionMajor == 13 && versionMinor <= 1)) {
                    mContext.sendBroadcast(intent);
                } else {
                    // With a receiver permission, only receivers that hold that permission get the
                    // broadcast.
                    mContext.sendBroadcast(intent, "com.pelvatix.mips.services.DHC_FROM_MVDACTIVE");
                }
            } else {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TestCaseConstants.LAUNCH_MVM_PLAYSTORE)));
            }
        } catch (ActivityNotFoundException e) {
            // The only activity start inside the try is the store intent in the not-installed
            // branch. This repeats that same intent, so if it throws again the exception leaves
            // launchDHC.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TestCaseConstants.LAUNCH_MVM_PLAYSTORE)));
        } catch (Exception e) {

            // Any other failure, such as a missing package, a null versionName or non-numeric
            // version parts, ends here with a log and no launch.
            VZWLog.d("HamburgerMenuController  launchDHC Exception");
        }
    }
}
