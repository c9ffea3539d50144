/*
 * Drives a left navigation drawer for its host activity. The constructor finds the menu button,
 * drawer and list by id, builds three menu items from the nav_items_array resource, and attaches
 * the adapter and this click listener. The button toggles the drawer. A list tap runs selectItem,
 * which launches a destination by position and then closes the drawer. The drawer callbacks only
 * log.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvatix.mips.selfdiagnostic.ui.DeviceInfoActivity;
import com.pelvatix.mips.selfdiagnostic.ui.VZWTextView;

import java.util.ArrayList;

public class HamburgerMenuController implements AdapterView.OnItemClickListener,
        DrawerLayout.DrawerListener {

    private Context mContext;
    private VZWTextView titleView;
    private ImageButton back_arrow;
    private DrawerLayout mDrawerLayout;
    Activity mActivity;
    private ListView mDrawerList;
    private String[] mNavItemsArray;
    private ArrayList<HamburgerMenuItem> mHamburgerMenuItems;
    private HamburgerMenuListAdapter adapter;

    /**
     * The activity's content view must already contain back_arrow, apptitle, drawer_layout and
     * left_drawer. nav_items_array must hold at least three strings, or the lookups and index
     * reads throw.
     */
    public HamburgerMenuController(Context context, final Activity activity) {

        mContext = context;
        mActivity = activity;

        back_arrow = (ImageButton) mActivity.findViewById(R.id.back_arrow);
        back_arrow.setImageResource(R.drawable.mvd_mobile_menu);
        // The handler reads mDrawerLayout only when clicked, so it works even though that field is
        // assigned a few lines later.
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

        titleView = mActivity.findViewById(R.id.apptitle);
        mDrawerLayout = (DrawerLayout) mActivity.findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) mActivity.findViewById(R.id.left_drawer);

        mNavItemsArray = mContext.getResources().getStringArray(R.array.nav_items_array);
        mHamburgerMenuItems = new ArrayList<HamburgerMenuItem>();

        mHamburgerMenuItems.add(new HamburgerMenuItem(mNavItemsArray[0],
                R.drawable.icon_menuhardware));
        mHamburgerMenuItems.add(new HamburgerMenuItem(mNavItemsArray[1],
                R.drawable.icon_menusoftware));
        mHamburgerMenuItems.add(new HamburgerMenuItem(mNavItemsArray[2],
                R.drawable.icon_menuinfo));

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        adapter = new HamburgerMenuListAdapter(mContext, mHamburgerMenuItems);
        mDrawerList.setAdapter(adapter);

        // Set the list's click listener
        mDrawerList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectItem(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        DiagLog.logSelfDebug("HamburgerMenuController  onDrawerSlide");
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        DiagLog.logSelfDebug("HamburgerMenuController  onDrawerOpened");
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        DiagLog.logSelfDebug("HamburgerMenuController  onDrawerClosed");
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Position 0 sends a broadcast. Position 1 sends one only when the host is a
     * DeviceInfoActivity and otherwise does nothing. Position 2 starts DeviceInfoActivity. Any
     * other position just closes the drawer.
     */
    private void selectItem(int position) {
        switch (position) {
            case 0:
                DiagLog.logSelfDebug("HamburgerMenuController  selectItem 0");
                launchMVDActive();
                break;
            case 1:
                DiagLog.logSelfDebug("HamburgerMenuController  selectItem 1");
                if (mActivity instanceof DeviceInfoActivity)
                    launchDhcMobileFirst();
                break;
            case 2:
                launchDeviceInfo();
                DiagLog.logSelfDebug("HamburgerMenuController  selectItem 2");
                break;
        }
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Sends an implicit broadcast carrying only an action string. Whatever receiver handles it
     * does the launching.
     */
    private void launchMVDActive() {
        Intent mvdActiveIntent = new Intent();
        mvdActiveIntent.setAction("com.pelvatix.mips.mvdactive.utility.MVDActiveLauncherReceiver");
        mvdActiveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.sendBroadcast(mvdActiveIntent);
    }

    /**
     * Broadcasts a fixed source id together with the store id and name read from preferences. If
     * those preferences are unset, the bundle carries whatever PrefsHelper.getString returns for a
     * missing key.
     */
    private void launchDhcMobileFirst() {

        Intent dhmMobileFirstIntent = new Intent();
        Bundle storeIdBundle = new Bundle();
        storeIdBundle.putString("source_id", "mvdmobile");
        storeIdBundle.putString("STORE_ID", PrefsHelper.getString(mContext, "STORE_ID"));
        storeIdBundle.putString("STORE_NAME", PrefsHelper.getString(mContext, "STORE_NAME"));

        dhmMobileFirstIntent.putExtras(storeIdBundle);
        dhmMobileFirstIntent.setAction("com.pelvatix.mips.selfdiagnostic.LAUNCH_DHC_MF");
        mActivity.sendBroadcast(dhmMobileFirstIntent);

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from mContext even when it is not an Activity.
     */
    private void launchDeviceInfo() {
        Intent i = new Intent(mContext,DeviceInfoActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

}
