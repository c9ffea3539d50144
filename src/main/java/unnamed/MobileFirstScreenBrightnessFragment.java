/*
 * Shows the result screen for test case 1. It chooses header texts by the test's category and
 * offers a button that either changes the brightness directly or opens display settings. It lists
 * history entries grouped by date and adds a summary row that leads to a history page. onCreate
 * builds the navigator and reads the model, and onCreateView inflates the layout and loads history
 * once before the first refreshView. onResume and updateResult run refreshView again, and each run
 * re-reads the alert counts from the test's extra data. Because history is loaded only in
 * onCreateView, later refreshes redraw the same history rows with the new counts.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MobileFirstScreenBrightnessFragment extends MobileFirstBaseFragment {
    private View rootView;
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Maps a date key to that date's entries. loadHistory fills it in onCreateView; before that,
     * the empty map draws no rows.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> brightnessHistory = new HashMap();
    /**
     * Adds the history page's fragment to a transaction when the summary row is clicked.
     */
    private DefaultFragmentModelFactory historyNavigator;
    /**
     * Read from the extra data key "alertCount". Any value above zero swaps the plain header for
     * the alternate one and draws the per-date list.
     */
    private int alertCount = 0;
    /**
     * Read from "hAlertCount". Above zero, the summary row shows this count with the
     * "significantEvents" text; at zero, it shows the "noIssue" text and the row is hidden.
     */
    private int historyAlertCount = 0;
    /**
     * Read from "settingAlert". Under category 1 it decides whether the yellow texts and the
     * button appear or the green layout is used.
     */
    private boolean settingAlert = false;

    public MobileFirstScreenBrightnessFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate from getContext(), so it exists before the summary row can be clicked.
        this.historyNavigator = new DefaultFragmentModelFactory(this.getContext());
        // The fragment's arguments must carry a parcelable under "model", or this line throws.
        this.leafModel = (DHCMobileFirstFragmentLeafModel)this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment as the controller's callback target; onCreateView does this
        // again for each new view.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Marks test case 1 as acted on and records the end of its alert. Exceptions are swallowed
        // so that attaching completes.
        try {
            TestCaseManager.getInstance().getTestCaseById(1).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(1));
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshView();
        // Page-view tracking is skipped when isSameTitle("screenBrightness") is true or when no
        // activity is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("screenBrightness") && this.getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("screenBrightness", null);
        }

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
        DeviceHealthController.getInstance().setCallbackFragment(this);
        this.rootView = inflater.inflate(R.layout.dhc_mf_screen_brightness_layout, container, false);
        // Loads history before the first refresh, because the per-date list in refreshView reads
        // this map.
        this.brightnessHistory = this.loadHistory();
        this.refreshView();
        return this.rootView;
    }

    private void refreshView() {
        // An exception anywhere below is logged and ends the refresh early. Views already set keep
        // their new state.
        try {
            if (this.getActivity() != null) {
                if (this.rootView != null) {
                    DeviceHealthController.getInstance().updateToolbar(this.getActivity(), this.leafModel.getScreenHeading());
                    View top = this.rootView.findViewById(R.id.dhc_mf_screen_brightness_top);
                    MFHeaderView headerView = (MFHeaderView)top.findViewById(R.id.header_title_view);
                    MFTextView headerSubTitle = (MFTextView)top.findViewById(R.id.dhc_mf_header_big_subtitle);
                    // There are two header blocks: "top" for the plain layout and "altTop" for the
                    // layout used once alerts exist. altTop's own divider is hidden here, and each
                    // category branch then sets it again.
                    View altTop = this.rootView.findViewById(R.id.alt_top);
                    MFHeaderView altHeaderView = (MFHeaderView)altTop.findViewById(R.id.headerMainWithSubtitleNoImage);
                    altHeaderView.getDivider().setVisibility(View.GONE);
                    View altBoldDivider = this.rootView.findViewById(R.id.alt_bold_divider);
                    RoundRectButton setBrightness = (RoundRectButton)this.rootView.findViewById(R.id.set_brightness);
                    // The button title comes from the "setBrightness" entry in the model's button
                    // map. If that entry is missing, this throws and ends the refresh.
                    setBrightness.setText(this.leafModel.getButtonMap().get("setBrightness").getTitle());
                    TestCase testCase = TestCaseManager.getInstance().getTestCaseById(1);

                    // The counts are stored in fields, so a null extra data leaves the values from
                    // the previous refresh. If a later key is missing, the keys read before it
                    // still take their new values. For example, reading "alertCount" as 2 and then
                    // failing on "hAlertCount" leaves historyAlertCount and settingAlert
                    // unchanged.
                    try {
                        JSONObject data = testCase.getExtraData();
                        if (data != null) {
                            this.alertCount = data.getInt("alertCount");
                            this.historyAlertCount = data.getInt("hAlertCount");
                            this.settingAlert = data.getBoolean("settingAlert");
                            DiagLog.logSelfDebug("alertCount " + this.alertCount + " historyAlertCount " + this.historyAlertCount + " settingEnabled " + this.settingAlert);
                        }
                    } catch (Exception e) {
                        DiagLog.logSelfDebug("Exception in alert json " + e.getMessage());
                    }

                    // Category 0 shows the green texts in both headers and hides the button and
                    // the bold divider, while altTop's thin divider stays visible.
                    if (testCase.getCategory() == 0) {
                        headerView.setTitle(this.leafModel.getTitles().get("green"));
                        headerSubTitle.setText((CharSequence)this.leafModel.getSubtitles().get("green"));
                        altHeaderView.setTitle(this.leafModel.getTitles().get("green"));
                        altHeaderView.setMessage(this.leafModel.getSubtitles().get("green"));
                        setBrightness.setVisibility(View.GONE);
                        altBoldDivider.setVisibility(View.GONE);
                        altHeaderView.getDivider().setVisibility(View.VISIBLE);
                    } else if (testCase.getCategory() == 1) {
                        // For category 1 with settingAlert true, the layout matches the red case
                        // but uses the yellow texts. With settingAlert false, the screen is the
                        // same as for category 0.
                        if (this.settingAlert) {
                            headerView.setTitle(this.leafModel.getTitles().get("yellow"));
                            headerSubTitle.setText((CharSequence)this.leafModel.getSubtitles().get("yellow"));
                            altHeaderView.setTitle(this.leafModel.getTitles().get("yellow"));
                            altHeaderView.setMessage(this.leafModel.getSubtitles().get("yellow"));
                            setBrightness.setVisibility(View.VISIBLE);
                            altBoldDivider.setVisibility(View.VISIBLE);
                            altHeaderView.getDivider().setVisibility(View.GONE);
                            // A click listener is set only in the branches that show the button.
                            setBrightness.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // If AppHelper.defaultEnabled is set, the brightness is
                                    // changed in place. Only when that call returns true is test
                                    // case 1 run again and a "set to auto" event tracked.
                                    // Otherwise display settings open with request code 1, the
                                    // controller's current index is set to 1, and a "see settings"
                                    // event is tracked.
                                    if (AppHelper.defaultEnabled) {
                                        if (AppUtils.setScreenBrightness(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext(), 1, 0)) {
                                            TestCaseExecutor.getInstance(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(1));
                                            DeviceHealthController.getInstance().getDataHolder(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext()).trackEvent("set to auto", "screenBrightness");
                                        }
                                    } else {
                                        MobileFirstScreenBrightnessFragment.this.getActivity().startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 1);
                                        DeviceHealthController.getInstance().setCurrentIndex(1);
                                        DeviceHealthController.getInstance().getDataHolder(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext()).trackEvent("see settings", "screenBrightness");
                                    }

                                }
                            });
                        } else {
                            headerView.setTitle(this.leafModel.getTitles().get("green"));
                            headerSubTitle.setText((CharSequence)this.leafModel.getSubtitles().get("green"));
                            altHeaderView.setTitle(this.leafModel.getTitles().get("green"));
                            altHeaderView.setMessage(this.leafModel.getSubtitles().get("green"));
                            setBrightness.setVisibility(View.GONE);
                            altBoldDivider.setVisibility(View.GONE);
                            altHeaderView.getDivider().setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any category other than 0 or 1 shows the red texts and the button,
                        // whatever settingAlert holds.
                        headerView.setTitle(this.leafModel.getTitles().get("red"));
                        headerSubTitle.setText((CharSequence)this.leafModel.getSubtitles().get("red"));
                        altHeaderView.setTitle(this.leafModel.getTitles().get("red"));
                        altHeaderView.setMessage(this.leafModel.getSubtitles().get("red"));
                        setBrightness.setVisibility(View.VISIBLE);
                        altBoldDivider.setVisibility(View.VISIBLE);
                        altHeaderView.getDivider().setVisibility(View.GONE);
                        // This listener behaves the same as the one set for category 1.
                        setBrightness.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AppHelper.defaultEnabled) {
                                    if (AppUtils.setScreenBrightness(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext(), 1, 0)) {
                                        TestCaseExecutor.getInstance(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(1));
                                        DeviceHealthController.getInstance().getDataHolder(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext()).trackEvent("set to auto", "screenBrightness");
                                    }
                                } else {
                                    MobileFirstScreenBrightnessFragment.this.getActivity().startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 1);
                                    DeviceHealthController.getInstance().setCurrentIndex(1);
                                    DeviceHealthController.getInstance().getDataHolder(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext()).trackEvent("see settings", "screenBrightness");
                                }

                            }
                        });
                    }

                    // When alerts exist, altTop replaces top and the history list is rebuilt.
                    // removeAllViews keeps repeated refreshes from stacking duplicate rows.
                    if (this.alertCount > 0) {
                        top.setVisibility(View.GONE);
                        altTop.setVisibility(View.VISIBLE);
                        LinearLayout itemHistory = (LinearLayout)this.rootView.findViewById(R.id.itemHistoryView);
                        itemHistory.setVisibility(View.VISIBLE);
                        itemHistory.removeAllViews();
                        // The date keys are copied out of the map and sorted with
                        // AppUtils.sortList, so row order does not depend on the HashMap's
                        // iteration order.
                        ArrayList<String> keys = new ArrayList(this.brightnessHistory.keySet());
                        AppUtils.sortList(keys);

                        for(int i = 0; i < keys.size(); ++i) {
                            String date = keys.get(i);
                            RelativeLayout viewLayout3 = (RelativeLayout)View.inflate(this.getActivity(), R.layout.dhc_mf_item_layout, (ViewGroup)null);
                            // The first row hides its divider so the list does not start with a
                            // line.
                            if (i == 0) {
                                viewLayout3.findViewById(R.id.item_layout_divider).setVisibility(View.GONE);
                            }

                            ImageView forwardArrow = (ImageView)viewLayout3.findViewById(R.id.dhc_mf_forward_arrow);
                            // The arrow is made invisible rather than gone, so it still takes
                            // space and the rows stay aligned.
                            forwardArrow.setVisibility(View.INVISIBLE);
                            ImageView icon = (ImageView)viewLayout3.findViewById(R.id.dhc_mf_item_icon);
                            icon.setBackgroundResource(R.drawable.dhc_mf_device_setting);
                            MFTextView itemTitle = (MFTextView)viewLayout3.findViewById(R.id.dhc_mf_category_item_title);
                            MFTextView itemSubTitle = (MFTextView)viewLayout3.findViewById(R.id.dhc_mf_category_item_sub_title);
                            ArrayList<HistoryEntry3> historyEntrys = (ArrayList)this.brightnessHistory.get(date);
                            itemTitle.setText(AppUtils.getDisplayTitle(date));
                            // After the loop, level holds the history id of the date's last entry,
                            // or 0 when the list is empty. For example, entries with ids 40 and
                            // then 75 display "75%".
                            long level = 0L;

                            for(int j = 0; j < historyEntrys.size(); ++j) {
                                HistoryEntry3 historyEntry = historyEntrys.get(j);
                                level = historyEntry.getDetail().getHistoryId();
                            }

                            // The subtitle is built from two spans: the "brightnessSetTo" label
                            // plus a space in one color, then the level and a percent sign in the
                            // orange subtitle color, appended to the first.
                            Spannable wordtoSpan = new SpannableString(this.leafModel.getExtraInfo6().get("brightnessSetTo") + " ");
                            wordtoSpan.setSpan(new ForegroundColorSpan(-16777216), 0, wordtoSpan.length(), 33);
                            itemSubTitle.setText(wordtoSpan);
                            wordtoSpan = new SpannableString(level + "%");
                            wordtoSpan.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, wordtoSpan.length(), 33);
                            itemSubTitle.append(wordtoSpan);
                            itemHistory.addView(viewLayout3);
                        }
                    }

                    // The summary row is set up on every refresh, whether or not any alerts exist.
                    View historyView = this.rootView.findViewById(R.id.dhc_mf_history_view);
                    View divider3 = historyView.findViewById(R.id.divider);
                    divider3.setVisibility(View.GONE);
                    RelativeLayout viewLayout = (RelativeLayout)historyView.findViewById(R.id.historyItem);
                    MFTextView historyTitle = (MFTextView)historyView.findViewById(R.id.historyTitle);
                    ImageView historyIcon = (ImageView)historyView.findViewById(R.id.dhc_mf_item_icon);
                    MFTextView historySubTitle = (MFTextView)historyView.findViewById(R.id.dhc_mf_category_item_sub_title);
                    Spannable wordToSpan;
                    // For example, a historyAlertCount of 3 gives the title "3 " followed by the
                    // "significantEvents" text, with color, style and a 1.1 size factor applied
                    // over the whole string.
                    if (this.historyAlertCount > 0) {
                        historyIcon.setBackgroundResource(R.drawable.rebrand_black_alert);
                        String title = this.historyAlertCount + " " + this.leafModel.getExtraInfo6().get("significantEvents");
                        wordToSpan = new SpannableString(title);
                        wordToSpan.setSpan(new ForegroundColorSpan(-16777216), 0, wordToSpan.length(), 33);
                        wordToSpan.setSpan(new StyleSpan(1), 0, wordToSpan.length(), 33);
                        wordToSpan.setSpan(new RelativeSizeSpan(1.1F), 0, wordToSpan.length(), 33);
                        historyTitle.setText(wordToSpan);
                    } else {
                        historyIcon.setBackgroundResource(R.drawable.rebrand_ok_check);
                        wordToSpan = new SpannableString((CharSequence)this.leafModel.getExtraInfo6().get("noIssue"));
                        wordToSpan.setSpan(new ForegroundColorSpan(-16777216), 0, wordToSpan.length(), 33);
                        wordToSpan.setSpan(new StyleSpan(1), 0, wordToSpan.length(), 33);
                        historyTitle.setText(wordToSpan);
                        // With no alerts at all, the plain header returns and the alternate header
                        // and bold divider are hidden. The button container is hidden for category
                        // 0, and for category 1 without settingAlert, which are the cases where
                        // the button itself is hidden; in every other case the fill item is shown.
                        if (this.alertCount < 1) {
                            this.rootView.findViewById(R.id.dhc_mf_screen_brightness_top).setVisibility(View.VISIBLE);
                            this.rootView.findViewById(R.id.alt_top).setVisibility(View.GONE);
                            this.rootView.findViewById(R.id.alt_bold_divider).setVisibility(View.GONE);
                            if (testCase.getCategory() == 0 || !this.settingAlert && testCase.getCategory() == 1) {
                                this.rootView.findViewById(R.id.brightness_button_container).setVisibility(View.GONE);
                            } else {
                                this.rootView.findViewById(R.id.fill_item).setVisibility(View.VISIBLE);
                            }
                        }

                        this.rootView.findViewById(R.id.dhc_mf_history_view).setVisibility(View.GONE);
                    }

                    // The "pastFiveDays" text is appended to whichever title was set above. The
                    // subtitle shows the range from formatDaysAgo(6) to formatDaysAgo(2).
                    String currentStr = " " + this.leafModel.getExtraInfo6().get("pastFiveDays");
                    wordToSpan = new SpannableString(currentStr);
                    wordToSpan.setSpan(new ForegroundColorSpan(-16777216), 0, wordToSpan.length(), 33);
                    historyTitle.append(wordToSpan);
                    String sBuilder = AppUtils.formatDaysAgo(6) + " - " + AppUtils.formatDaysAgo(2);
                    historySubTitle.setText(sBuilder);
                    // A click opens the history page with fade animations, using the activity
                    // resource id from DhcMobileFirstManager and the page type of the
                    // "historyItem" button, and then tracks a report event.
                    viewLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FragmentTransaction fragmentTransaction = MobileFirstScreenBrightnessFragment.this.getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            // Adding the transaction to the back stack lets the back key return to
                            // this screen.
                            fragmentTransaction.addToBackStack((String)null);
                            if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                MobileFirstScreenBrightnessFragment.this.historyNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, MobileFirstScreenBrightnessFragment.this.leafModel.getButtonMap().get("historyItem").getPageType());
                            } else {
                                MobileFirstScreenBrightnessFragment.this.historyNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, MobileFirstScreenBrightnessFragment.this.leafModel.getButtonMap().get("historyItem").getPageType());
                            }

                            DeviceHealthController.getInstance().getDataHolder(MobileFirstScreenBrightnessFragment.this.getActivity().getApplicationContext()).trackEvent("screen brightness review report", "screenBrightness");
                        }
                    });
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception in refreshView " + e.getMessage());
        }

    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstScreenBrightnessFragment updateResult");
        // Redraws from the stored test case 1 and the current extra data; the testCase argument is
        // not read.
        this.refreshView();
    }

    @Override
    public void retryTest() {
        // Runs test case 1 again only while attached; without an activity nothing happens.
        if (this.getActivity() != null) {
            TestCaseExecutor.getInstance(this.getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(1));
        }

    }

    /**
     * Groups alerts for the dates returned by getLastTwoDates into a date-keyed map. It needs an
     * attached activity, which is present when onCreateView calls it.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> loadHistory() {
        ArrayList<String> dates = TestCaseManager.getInstance().getLastTwoDates();
        return (new BatteryAlertCounter(this.getActivity().getApplicationContext())).groupAlertsByDate(21, 1, dates);
    }
}
