/*
 * Shows the location health screen for test case 9, reading its category and extra data, plus two
 * maps of history entries grouped by date. onCreateView inflates the layout, builds both maps once
 * and calls refreshView; onResume and updateResult call refreshView again with those same maps.
 * refreshView picks green, yellow or red text from the leaf model, switches between the normal and
 * alternate headers, lists alert rows and fills in a history summary row. The settings button
 * opens the system location settings, and the history row pushes another fragment onto the back
 * stack.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.FragmentTransaction;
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

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Every visible element is rebuilt by refreshView, so it can run any number of times; the fields
 * below carry state between those runs.
 */
public class LocationFragment extends MobileFirstBaseFragment {
    private View rootView;
    private DHCMobileFirstFragmentLeafModel leafModel;
    private DefaultFragmentModelFactory fragmentModelFactory;
    /**
     * These three values start at 0, 0 and false and are overwritten only when the test case's
     * extra data parses; otherwise the last values stay in effect.
     */
    private int alertCount = 0;
    private int historyAlertCount = 0;
    private boolean settingAlert = false;

    /**
     * Keys are date strings and values are the entries for that date; the maps are filled once in
     * onCreateView and are not fetched again on resume.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> gpsAlertItemMap = new HashMap<>();
    private HashMap<String, ArrayList<HistoryEntry3>> appsGpsAlertItemMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentModelFactory = new DefaultFragmentModelFactory(getContext());
        // The leaf model must be supplied as the "model" parcelable, because refreshView reads
        // titles, subtitles, buttons and extra strings from it without null checks.
        leafModel = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The fragment registers itself as the controller's callback here and again in
        // onCreateView, so it is current as soon as it is attached.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Marks test case 9 as acted on and records the end of its alert; any exception, for
        // example a missing test case, is silently ignored.
        try {
            TestCase tc = TestCaseManager.getInstance().getTestCaseById(9);
            tc.setUserTookAction(true);

            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(9));
        }catch (Exception ex){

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

        // The view is refreshed on every resume so that it reflects results that changed while the
        // fragment was paused.
        refreshView();

        // The page view is tracked only when the controller reports that "location" is not already
        // the current title.
        if (!DeviceHealthController.getInstance().isSameTitle("location")
            && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext())
                    .trackPageView("location", null);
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
        rootView = inflater.inflate(R.layout.dhc_mf_location_layout, container, false);

        // The maps need an attached activity, which getActivity provides during onCreateView; they
        // differ only in the first argument passed to groupAlertsByDate.
        gpsAlertItemMap = getGpsAlertItems();
        appsGpsAlertItemMap = getAppsGpsAlertItems();

        DiagLog.logSelfDebug("gpsUsageAlertItemMap " +gpsAlertItemMap.size()
            + " appsGpsUsageAlertItemMap " +appsGpsAlertItemMap.size());

        refreshView();

        return rootView;
    }

    /**
     * Rebuilds the whole screen from the current test case. Everything runs inside one try block,
     * so an exception midway leaves the views partly updated and is only logged.
     */
    private void refreshView() {
        try {
            // Returns early before onCreateView has run or after the fragment has detached, since
            // every later step needs both.
            if (getActivity() == null || rootView == null) {
                return;
            }

            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

            View topView = rootView.findViewById(R.id.dhc_mf_location_top);
            MFHeaderView outerHeadrView = (MFHeaderView) topView.findViewById(R.id.header_title_view);
            MFTextView bigSubtitleView = (MFTextView) topView.findViewById(R.id.dhc_mf_header_big_subtitle);
            bigSubtitleView.setMaxLines(6);

            MFHeaderView altTop = ((MFHeaderView) rootView.findViewById(R.id.alt_top).findViewById(R.id.headerMainWithSubtitleNoImage));
            altTop.getDivider().setVisibility(View.GONE);
            View altBoldDivider = rootView.findViewById(R.id.alt_bold_divider);

            RoundRectButton bt = (RoundRectButton)rootView.findViewById(R.id.set_location);
            bt.setText(leafModel.getButtonMap().get("setLocation").getTitle());

            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(9);

            // parse ext data
            try {
                // The keys are read in order, so if "hAlertCount" is missing then alertCount is
                // already updated but historyAlertCount and settingAlert keep their old values.
                JSONObject extraData = testCase.getExtraData();
                if (extraData != null) {
                    alertCount = extraData.getInt("alertCount");
                    historyAlertCount = extraData.getInt("hAlertCount");
                    settingAlert = extraData.getBoolean("settingAlert");

                    DiagLog.logSelfDebug("alertCount " + alertCount +" historyAlertCount " +historyAlertCount
                    + " settingEnabled " + settingAlert);
                }
            } catch (Exception ex) {
                DiagLog.logSelfDebug("Exception in alert json " +ex.getMessage());
            }

            // Category 0 uses the "green" texts and hides the button. Category 1 uses "yellow"
            // only when settingAlert is true and otherwise falls back to green. Any other category
            // uses "red".
            if (testCase.getCategory() == 0) {
                outerHeadrView.setTitle(leafModel.getTitles().get("green"));
                bigSubtitleView.setText(leafModel.getSubtitles().get("green"));

                altTop.setTitle(leafModel.getTitles().get("green"));
                altTop.setMessage(leafModel.getSubtitles().get("green"));

                (bt).setVisibility(View.GONE);
                altBoldDivider.setVisibility(View.GONE);
                altTop.getDivider().setVisibility(View.VISIBLE);
            } else if (testCase.getCategory() == 1) {
                // In the yellow and red cases the bold divider replaces the header's own divider,
                // and the button gets a click listener.
                if (settingAlert) {
                    outerHeadrView.setTitle(leafModel.getTitles().get("yellow"));
                    bigSubtitleView.setText(leafModel.getSubtitles().get("yellow"));

                    altTop.setTitle(leafModel.getTitles().get("yellow"));
                    altTop.setMessage(leafModel.getSubtitles().get("yellow"));

                    (bt).setVisibility(View.VISIBLE);
                    altBoldDivider.setVisibility(View.VISIBLE);
                    altTop.getDivider().setVisibility(View.GONE);

                    (bt).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request is started on the activity with request code 9, so the
                            // result goes to the activity's onActivityResult and not to this
                            // fragment.
                            getActivity().startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                    9); // from location

                            DeviceHealthController.getInstance().setCurrentIndex(9);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("see settings", "location");
                        }
                    });
                } else {
                    outerHeadrView.setTitle(leafModel.getTitles().get("green"));
                    bigSubtitleView.setText(leafModel.getSubtitles().get("green"));

                    altTop.setTitle(leafModel.getTitles().get("green"));
                    altTop.setMessage(leafModel.getSubtitles().get("green"));

                    (bt).setVisibility(View.GONE);
                    altBoldDivider.setVisibility(View.GONE);
                    altTop.getDivider().setVisibility(View.VISIBLE);
                }
            } else {
                outerHeadrView.setTitle(leafModel.getTitles().get("red"));
                bigSubtitleView.setText(leafModel.getSubtitles().get("red"));

                altTop.setTitle(leafModel.getTitles().get("red"));
                altTop.setMessage(leafModel.getSubtitles().get("red"));

                (bt).setVisibility(View.VISIBLE);
                altBoldDivider.setVisibility(View.VISIBLE);
                altTop.getDivider().setVisibility(View.GONE);

                (bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                9); // from location

                        DeviceHealthController.getInstance().setCurrentIndex(9);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("see settings", "location");
                    }
                });
            }

            // When alertCount is positive, the alternate header replaces the normal top header and
            // the alert rows are rebuilt from scratch.
            if (alertCount > 0) {
                rootView.findViewById(R.id.dhc_mf_location_top).setVisibility(View.GONE);
                rootView.findViewById(R.id.alt_top).setVisibility(View.VISIBLE);

                LinearLayout itemHistoryView = (LinearLayout) rootView.findViewById(R.id.itemHistoryView);

                itemHistoryView.setVisibility(View.VISIBLE);
                // Removing old rows first keeps repeated refreshes from adding duplicate rows.
                itemHistoryView.removeAllViews();

                // gps usage
                if (gpsAlertItemMap != null && gpsAlertItemMap.size() > 0) {
                    // Keys are copied into a list and sorted by AppUtils.sortList, so rows follow
                    // that order and not the HashMap order.
                    ArrayList<String> date = new ArrayList<>(gpsAlertItemMap.keySet());
                    AppUtils.sortList(date);

                    for (int i = 0; i < date.size(); i++) {
                        String curMapKey = date.get(i);
                        final RelativeLayout itemView = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
                        // The first date row hides its top divider so that the list does not begin
                        // with a line.
                        if (i == 0) {
                            (itemView.findViewById(R.id.item_layout_divider)).setVisibility(View.GONE);
                        }
                        ((ImageView) itemView.findViewById(R.id.dhc_mf_forward_arrow)).setVisibility(View.INVISIBLE);
                        ((ImageView) itemView.findViewById(R.id.dhc_mf_item_icon)).setBackgroundResource(R.drawable.dhc_mf_device_setting);

                        MFTextView itemTitle = (MFTextView) itemView.findViewById(R.id.dhc_mf_category_item_title);
                        MFTextView itemSubTitle = (MFTextView) itemView.findViewById(R.id.dhc_mf_category_item_sub_title);
                        ArrayList<HistoryEntry3> lst = gpsAlertItemMap.get(curMapKey);

                        itemTitle.setText((AppUtils.getDisplayTitle(curMapKey)));

                        // Sums getRetries over all entries of that date and shows the total as
                        // elapsed time; for example, entries with 30 and 45 give 75 passed to
                        // formatElapsedTime.
                        int totalTime = 0;
                        for (int j = 0; j < lst.size(); j++) {
                            HistoryEntry3 report = lst.get(j);
                            totalTime += report.getDetail().getRetries();
                        }

                        // The subtitle is a black label followed by an orange duration, built as
                        // two spans so that each part keeps its own color.
                        Spannable span1 = new SpannableString(leafModel.getExtraInfo6().get("gpsEnabledFor") +" ");
                        span1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        itemSubTitle.setText(span1);

                        Spannable span2 = new SpannableString(DeviceUtils.formatElapsedTime(totalTime));
                        span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemSubTitle.append(span2);

                        itemHistoryView.addView(itemView);
                    }
                }

                // apps gps usage
                if (appsGpsAlertItemMap != null && appsGpsAlertItemMap.size() > 0) {
                    ArrayList<String> date = new ArrayList<>(appsGpsAlertItemMap.keySet());
                    AppUtils.sortList(date);

                    // cleanUp makes sure only the first app row shown can lose its divider, and
                    // only when there were no date rows above it.
                    boolean cleanUp = true;
                    for (int i = 0; i < date.size(); i++) {
                        String curMapKey = date.get(i);
                        ArrayList<HistoryEntry3> lst = appsGpsAlertItemMap.get(curMapKey);

                        // Each report holds parallel lists: stepTags gives the label, stepMsgs the
                        // value used for the whitelist check and icon lookup, and stepLevels the
                        // duration. The loop runs over stepTags.size() and indexes the other two
                        // lists at the same positions.
                        for (int j = 0; j < lst.size(); j++) {
                            HistoryEntry3 report = lst.get(j);
                            TestCaseReport detail = report.getDetail();

                            ArrayList<String> stepTags = detail.getStepTags();
                            ArrayList<String> stepMsgs = detail.getStepMessages();
                            ArrayList<Integer> stepLevels = detail.getStepLevels();

                            for (int k = 0; k < stepTags.size(); k++) {
                                // Entries are skipped when AppUtils.isWhitelisted accepts the
                                // message or when the message is "N/A" in any case.
                                if (AppUtils.isWhitelisted(stepMsgs.get(k), getActivity().getApplicationContext())
                                    || stepMsgs.get(k).equalsIgnoreCase("N/A")) {
                                    continue;
                                }

                                // only apps that used GPS for more than 1800
                                if (stepLevels.get(k) <= 1800) {
                                    // The limit is strict: a level of 1800 is skipped and 1801 is
                                    // shown, and the same level is what gets formatted as the
                                    // duration.
                                    continue;
                                }

                                final RelativeLayout itemView = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);

                                ((ImageView) itemView.findViewById(R.id.dhc_mf_forward_arrow)).setVisibility(View.INVISIBLE);

                                // The divider is hidden only if the date-grouped map is empty;
                                // otherwise a date row already sits above this one and the divider
                                // separates them.
                                if (cleanUp && gpsAlertItemMap.size() < 1) {
                                    (itemView.findViewById(R.id.item_layout_divider)).setVisibility(View.GONE);
                                    cleanUp = false;
                                }

                                ImageView itemIcon = (ImageView) itemView.findViewById(R.id.dhc_mf_item_icon);
                                MFTextView itemTitle = (MFTextView) itemView.findViewById(R.id.dhc_mf_category_item_title);
                                MFTextView itemSubTitle = (MFTextView) itemView.findViewById(R.id.dhc_mf_category_item_sub_title);

                                // If no icon is found, the layout's default icon stays in place.
                                Drawable appIcon = AppUtils.getAppIcon(getActivity().getApplicationContext(), stepMsgs.get(k));
                                if (appIcon != null) {
                                    itemIcon.setImageDrawable(appIcon);
                                }

                                itemTitle.setText((AppUtils.getDisplayTitle(curMapKey)));

                                // Gives text such as "<tag> <usedGPSFor> " in black, followed by
                                // the duration in orange.
                                Spannable span1 = new SpannableString(stepTags.get(k) +" " +leafModel.getExtraInfo6().get("usedGPSFor") + " ");
                                span1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                itemSubTitle.setText(span1);

                                Spannable span2 = new SpannableString(DeviceUtils.formatElapsedTime(stepLevels.get(k)));
                                span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                itemSubTitle.append(span2);

                                itemHistoryView.addView(itemView);
                            }
                        }
                    }
                }

            } else {
                // With no alerts, the normal header is shown and the row list is cleared and
                // hidden.
                rootView.findViewById(R.id.dhc_mf_location_top).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.alt_top).setVisibility(View.GONE);

                LinearLayout itemHistoryView = (LinearLayout) rootView.findViewById(R.id.itemHistoryView);
                itemHistoryView.removeAllViews();
                itemHistoryView.setVisibility(View.GONE);
            }

            // history summary
            View topBottomView = rootView.findViewById(R.id.dhc_mf_history_view);
            // The history summary and the button container are made visible first; the no-issue
            // branch below may hide them again.
            topBottomView.findViewById(R.id.divider).setVisibility(View.GONE);
            topBottomView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.location_button_container).setVisibility(View.VISIBLE);

            RelativeLayout historyLayout = (RelativeLayout) topBottomView.findViewById(R.id.historyItem);
            MFTextView historyTitle = (MFTextView) topBottomView.findViewById(R.id.historyTitle);
            ImageView historyIcon = (ImageView) topBottomView.findViewById(R.id.dhc_mf_item_icon);
            MFTextView historySubTitle = (MFTextView) topBottomView.findViewById(R.id.dhc_mf_category_item_sub_title);

            // A positive historyAlertCount shows an alert icon and a bold, slightly enlarged count
            // such as "3 <significantEvents>"; otherwise a check icon and the "noIssueFound" text
            // are shown.
            if (historyAlertCount > 0) {
                historyIcon.setBackgroundResource(R.drawable.rebrand_black_alert);

                Spannable span1 = new SpannableString(historyAlertCount + " " +leafModel.getExtraInfo6().get("significantEvents"));
                span1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span1.setSpan(new StyleSpan(Typeface.BOLD), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span1.setSpan(new RelativeSizeSpan(1.1f), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                historyTitle.setText(span1);
            } else {
                historyIcon.setBackgroundResource(R.drawable.rebrand_ok_check);

                Spannable span1 = new SpannableString(leafModel.getExtraInfo6().get("noIssueFound"));
                span1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span1.setSpan(new StyleSpan(Typeface.BOLD), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                historyTitle.setText(span1);

                // When there are neither history alerts nor current alerts, the screen shrinks to
                // the normal header. The button area stays only for the red case or for yellow
                // with settingAlert, where fill_item is also shown.
                if (alertCount <1) {
                    rootView.findViewById(R.id.dhc_mf_location_top).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.alt_top).setVisibility(View.GONE);
                    rootView.findViewById(R.id.alt_bold_divider).setVisibility(View.GONE);

                    if (testCase.getCategory() == 0 ||
                            (testCase.getCategory() == 1 && !settingAlert)) {
                        rootView.findViewById(R.id.location_button_container).setVisibility(View.GONE);
                    } else {
                        rootView.findViewById(R.id.fill_item).setVisibility(View.VISIBLE);
                    }
                    rootView.findViewById(R.id.dhc_mf_history_view).setVisibility(View.GONE);
                }
            }

            // The "pastFiveDays" text is appended in both branches, after either the count or the
            // no-issue title.
            Spannable span2 = new SpannableString(" " + leafModel.getExtraInfo6().get("pastFiveDays"));
            span2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            historyTitle.append(span2);

            // The subtitle shows a range built from formatDaysAgo(6) to formatDaysAgo(2).
            historySubTitle.setText(AppUtils.formatDaysAgo(6) +" - " +AppUtils.formatDaysAgo(2));

            // The history row pushes the "historyItem" page onto the back stack with fade
            // animations, so back returns to this screen.
            historyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    transaction.addToBackStack(null);
                    // The manager's activity resource id is used as the container when it is
                    // positive; otherwise the default main fragment layout is used.
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        fragmentModelFactory.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, leafModel.getButtonMap().get("historyItem").getPageType());
                    } else {
                        fragmentModelFactory.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, leafModel.getButtonMap().get("historyItem").getPageType());
                    }

                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("location review report", "location");
                }
            });
        } catch (Exception ex) {
            // Any failure in the refresh, such as a missing view, map key or button entry, ends up
            // here and stops the remaining updates.
            DiagLog.logSelfDebug("Exception " +ex.getMessage());
        }
    }

    @Override
    public void updateResult(TestCase tc) {
        DiagLog.logSelfDebug("DHCMobileFirstLocationFragment updateResult");

        // Redraws from the test case's current state; the alert maps are not fetched again here.
        refreshView();
    }

    @Override
    public void reRunTestCase() {
        // Runs test case 9 again only while attached, because the executor needs the application
        // context.
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(9));
        }
    }

    private HashMap<String, ArrayList<HistoryEntry3>> getGpsAlertItems() {
        // Both helpers build a new counter and group alerts over the dates from getLastTwoDates,
        // so they must only run while the fragment is attached.
        ArrayList<String> lastDays = TestCaseManager.getInstance().getLastTwoDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(getActivity().getApplicationContext());

        return counter.groupAlertsByDate(1, 1, lastDays);
    }

    private HashMap<String, ArrayList<HistoryEntry3>> getAppsGpsAlertItems() {
        ArrayList<String> lastDays = TestCaseManager.getInstance().getLastTwoDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(getActivity().getApplicationContext());

        // Same as getGpsAlertItems, except that 29 is passed as the first argument to
        // groupAlertsByDate.
        return counter.groupAlertsByDate(29, 1, lastDays);
    }
}
