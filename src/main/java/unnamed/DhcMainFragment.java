/*
 * Hosts the tabbed pager of the diagnostics screen, built from the overview response cached by
 * DhcMobileFirstManager and deserialized in onCreate. onCreateView runs one-time first-run setup,
 * records whether system settings may be written, inflates the layout and calls setupTabs, with a
 * prepay flag taken from the arguments. setupTabs wires DhcTabPagerAdapter, the TabLayout and
 * custom tab views, and jumps to the page stored in the controller. onPageSelected writes the
 * chosen page back to that state and tracks page views, and onViewCreated restores the page once
 * more after a Handler post.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvatix.mips.mobilefirst.dhc.custom.component.DHCMobileFirstViewPager;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstOverviewResponseModel;
import com.pelvatix.mips.selfdiagnostic.receiver.NotificationAlarmReceiver;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

import java.util.HashMap;


public class DhcMainFragment extends MobileFirstBaseFragment
        implements ViewPager.OnPageChangeListener {

    private TabLayout tabLayout;

    private DHCMobileFirstViewPager viewPager;
    private View rootView;
    /**
     * Built in onCreate and read by onCreateView and setupTabs, so onCreate must run first; a
     * failed deserialization throws there uncaught.
     */
    DHCMobileFirstOverviewResponseModel overviewResponseModel;
    private DhcTabPagerAdapter tabPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns the cached response string into an OverviewResponse; its page gives the page type,
        // the heading and the tab details used by the adapter.
        OverviewResponse oResponseDto = JsonSerializationHelper.deserializeObject(OverviewResponse.class, DhcMobileFirstManager.getInstance().getOverviewResponse(getContext()));
        overviewResponseModel = new DHCMobileFirstOverviewResponseModel(oResponseDto.getPage().getPageType(), oResponseDto.getPage().getScreenHeading());
        overviewResponseModel.setOverviewPage(oResponseDto.getPage());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onAttach");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onDestroy");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posted, so it runs on a later pass of the looper after onViewCreated returns, and it
        // selects the stored page again without animation.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                DiagLog.logSelfDebug("DHCMobileFirstMainFragment onViewCreated");
                viewPager.setCurrentItem(DeviceHealthController.getInstance().getState(), false);
                rootView.invalidate();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() != null) {
                Bundle args = getArguments();

                // on first run, cancel any previously scheduled notification alarms
                if (!PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.FIRST_RUN_KEY)) {

                    // The flag is written before any alarm is cancelled, so later runs skip this
                    // block even if cancelling throws, which the outer catch swallows.
                    PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.FIRST_RUN_KEY, true);
                    PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.WRITE_SETTING_KEY, false);
                    // Cancels request codes 1 through 7 inclusive; the loop stops when i reaches
                    // 8.
                    for (int i = 1; i < 8; i++) {
                        cancelScheduledAlarm(getActivity().getApplicationContext(), i);
                    }
                }

                DiagLog.logSelfDebug("DHCMobileFirstMainFragment onCreateView start");
                updateWriteSettingFlag();

                DeviceHealthController.getInstance().updateToolbar(getActivity(), overviewResponseModel
                        .getScreenHeading());

                rootView = inflater.inflate(R.layout.dhc_mf_main_layout, container, false);
                tabLayout = (TabLayout) rootView.findViewById(R.id.dhc_mf_main_tab_layout);
                viewPager = (DHCMobileFirstViewPager) rootView.findViewById(R.id.dhc_mf_main_viewpager);


                // Prepay mode is chosen only when "PREPAY_TYPE" equals "prepay" in any letter
                // case. Otherwise null is passed, and the adapter treats null as empty, so the
                // overview page gets no arguments.
                if (args != null && args.getString("PREPAY_TYPE") != null && args.getString("PREPAY_TYPE").equalsIgnoreCase("prepay")) {
                    setupTabs("prepay");
                } else {
                    setupTabs(null);
                }

                DiagLog.logSelfDebug("DHCMobileFirstMainFragment onCreateView end");
            }
        } catch (Exception e) {
        }
        // Returns null when no activity is attached or when an exception is thrown before
        // inflation, because the catch above discards every exception.
        return rootView;
    }


    @Override
    public void onPageSelected(int position) {
        // Stored so that setupTabs and the posted runnable in onViewCreated reopen the same tab.
        DeviceHealthController.getInstance().setState(position);
        DiagLog.logSelfDebug("DHCMobileFirstMainFragment onPageSelected " + position);
        if (getActivity() != null) {
            if (position == 0) {
                if(!DeviceHealthController.getInstance().isSameTitle("overview")) {
                    HashMap<String, Object> dataMap = new HashMap<>();
                    // The overview page view carries a data map with one entry set to "1"; the
                    // history page view carries no data.
                    dataMap.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).
                            trackPageView("overview", dataMap);
                }

            } else if (position == 1) {
                if(!DeviceHealthController.getInstance().isSameTitle("history")) {
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).
                            trackPageView("history", null);
                }
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The listener is added before the adapter is set, and setupWithViewPager runs before
     * createCustomTabs, which then builds custom tab views from the adapter's titles. Any
     * exception is logged and leaves the tabs partly set up.
     */
    public void setupTabs(String prepayType) {

        try {
            tabPagerAdapter = new DhcTabPagerAdapter(getChildFragmentManager(), overviewResponseModel);
            tabPagerAdapter.prepayType = prepayType;
            tabPagerAdapter.appContext = getActivity().getApplicationContext();
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(tabPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);

            createCustomTabs();

            viewPager.setCurrentItem(DeviceHealthController.getInstance().getState());
        } catch (Exception e) {
            DiagLog.logError("exception", e.getLocalizedMessage());
        }
    }


    private void createCustomTabs() {

        // Sized to the adapter's count, which comes from the tab details. A third tab would get
        // the adapter's "Section 3" fallback title.
        String[] tabTitles = new String[tabPagerAdapter.getCount()];
        for (int i = 0; i < tabPagerAdapter.getCount(); i++) {
            tabTitles[i] = tabPagerAdapter.getPageTitle(i).toString();
        }

        AppHelper.createCustomTab(tabLayout, getContext(), tabTitles, viewPager);
    }


    /**
     * Sets the static AppHelper.defaultEnabled: on API 23 and above it follows
     * Settings.System.canWrite, and below that it is always true.
     */
    private void updateWriteSettingFlag() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(getActivity().getApplicationContext())) {
                DiagLog.logSelfDebug("isWriteToSetting canWrite true");
                AppHelper.defaultEnabled = true;
            } else {
                DiagLog.logSelfDebug("isWriteToSetting canWrite false");
                AppHelper.defaultEnabled = false;
            }
        } else {
            DiagLog.logSelfDebug("isWriteToSetting else onCreate");
            AppHelper.defaultEnabled = true;
        }
    }

    /**
     * Cancels an alarm only if one exists. FLAG_NO_CREATE returns null instead of creating a
     * PendingIntent, and a match needs the same receiver, action and request code. A null context
     * throws IllegalArgumentException.
     */
    public static void cancelScheduledAlarm(Context context, int uniqueIdentifier) {

        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }

        Intent intent = new Intent(context, NotificationAlarmReceiver.class);
        intent.setAction("com.pelvatix.self.action.notification.alarm");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, uniqueIdentifier, intent,
                PendingIntent.FLAG_NO_CREATE);
        boolean alarmUp = (alarmIntent != null);
        if (alarmUp) {
            alarmManager.cancel(alarmIntent);
            DiagLog.logSelfDebug(" cancelScheduleNotificationTimer Cancel alarm day " + uniqueIdentifier);
        }
    }

    /**
     * Both callbacks are empty, so results delivered to this fragment change nothing.
     */
    @Override
    public void updateResult(TestCase testCase) {

    }

    public void rerunTest() {

    }
}
