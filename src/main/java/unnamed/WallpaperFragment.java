/*
 * Shows the status page for test case 2 and its wallpaper alerts. refreshViews reads three values
 * from the test case's extra JSON. It then picks green, yellow or red texts from the leaf model,
 * and shows or hides a button that opens the system wallpaper chooser. It also lists one row per
 * alert date and adds a history row that opens the next page. The date map is loaded once in
 * onCreateView. refreshViews runs from onCreateView, onResume and updateResult, which the
 * controller can call because the fragment registers itself as its callback.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class WallpaperFragment extends MobileFirstBaseFragment {

    /**
     * Parcelable from the "model" argument; supplies titles, subtitles, button details and the
     * extraInfo6 text map, all looked up by string key.
     */
    private DHCMobileFirstFragmentLeafModel leafModel;
    private View rootView;
    /**
     * Used only by the history row's click handler to add the next page into a fragment
     * transaction.
     */
    private DefaultFragmentModelFactory navigator;

    /**
     * These three fields keep their last values across refreshes. A null extra JSON leaves all
     * three unchanged. A read that throws partway keeps the earlier reads: if "alertCount" reads
     * but "hAlertCount" is missing, alertCount updates while the other two keep their old values.
     */
    private int alertCount = 0;
    private int historyAlertCount = 0;
    private boolean settingAlertEnabled = false;

    /**
     * Alert entries keyed by date string, from loadAlertItemMap; keys are sorted only when rows
     * are built.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> alertItemMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new DefaultFragmentModelFactory(getContext());
        // Arguments must be set before onCreate. A missing "model" leaves leafModel null, so
        // refreshViews throws at its first use and its outer catch leaves the view unfilled.
        leafModel = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with the controller so updateResult reaches it; onCreateView
        // registers again when the view is rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // Marks test case 2 as acted on by the user, then records the alert end. Any exception,
        // including a missing test case, is swallowed so attaching continues.
        try{
            TestCaseManager.getInstance().getTestCaseById(2).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(2));
        } catch (Exception e){}

    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders on each resume so results that changed while paused are shown; it returns
        // early if the view does not exist yet.
        refreshViews();
        // Tracks a page view only when the controller's current title is not "wallpaper", so
        // repeated resumes on the same page are not counted.
        if (!DeviceHealthController.getInstance().isSameTitle("wallpaper")) {
            if (getActivity() != null)
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("wallpaper", null);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(R.layout.dhc_mf_wallpaper_layout, parent, false);
        // Loaded once per view creation; later refreshes, including updateResult, reuse this map
        // and do not reread the dates.
        alertItemMap = loadAlertItemMap();
        DiagLog.logSelfDebug("wallpaperAlertItemMap " + alertItemMap.size());
        refreshViews();
        return rootView;
    }

    /**
     * Rebuilds the whole page from test case 2 and the leaf model, and is safe to call repeatedly
     * because it resets visibilities and clears the rows before adding them. Any exception ends
     * the refresh quietly, leaving views partly updated.
     */
    private void refreshViews() {
        try {
            if (getActivity() == null || rootView == null) return;

            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
            final View headerLayout = rootView.findViewById(R.id.dhc_mf_wallpaper_top);
            final MFHeaderView headerTitle = (MFHeaderView) headerLayout.findViewById(R.id.header_title_view);
            final MFTextView subtitleText = (MFTextView) headerLayout.findViewById(R.id.dhc_mf_header_big_subtitle);

            final View altTopView = rootView.findViewById(R.id.alt_top);
            final MFHeaderView altTopHeader = (MFHeaderView) altTopView.findViewById(R.id.headerMainWithSubtitleNoImage);
            // Hidden here by default; only the green branches below show it again.
            altTopHeader.getDivider().setVisibility(View.GONE);

            final View altBoldDivider = rootView.findViewById(R.id.alt_bold_divider);
            final RoundRectButton wallpaperButton = (RoundRectButton) rootView.findViewById(R.id.set_wallpaper);
            wallpaperButton.setText(leafModel.getButtonMap().get("setWallpaper").getTitle());
            // Made visible on every refresh because the no-alert green path further down may hide
            // it.
            rootView.findViewById(R.id.wallpaper_button_container).setVisibility(View.VISIBLE);

            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(2);
            try {
                JSONObject extraData = testCase.getExtraData();
                // Expects an int "alertCount", an int "hAlertCount" and a boolean "settingAlert".
                if (extraData != null) {
                    alertCount = extraData.getInt("alertCount");
                    historyAlertCount = extraData.getInt("hAlertCount");
                    settingAlertEnabled = extraData.getBoolean("settingAlert");
                    DiagLog.logSelfDebug("alertCount " + alertCount + " historyAlertCount " + historyAlertCount + " settingEnabled " + settingAlertEnabled);
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception in alert json " + e.getMessage());
            }

            // Category 0 is green. Category 1 is yellow if settingAlertEnabled is set, otherwise
            // green. Any other category is red. Only yellow and red show the wallpaper button and
            // attach its click handler.
            if (testCase.getCategory() == 0) {
                headerTitle.setTitle(leafModel.getTitles().get("green"));
                subtitleText.setText((CharSequence) leafModel.getSubtitles().get("green"));
                altTopHeader.setTitle(leafModel.getTitles().get("green"));
                altTopHeader.setMessage(leafModel.getSubtitles().get("green"));
                wallpaperButton.setVisibility(View.GONE);
                altBoldDivider.setVisibility(View.GONE);
                altTopHeader.getDivider().setVisibility(View.VISIBLE);
            } else if (testCase.getCategory() == 1) {
                if (settingAlertEnabled) {
                    headerTitle.setTitle(leafModel.getTitles().get("yellow"));
                    subtitleText.setText((CharSequence) leafModel.getSubtitles().get("yellow"));
                    altTopHeader.setTitle(leafModel.getTitles().get("yellow"));
                    altTopHeader.setMessage(leafModel.getSubtitles().get("yellow"));
                    wallpaperButton.setVisibility(View.VISIBLE);
                    altBoldDivider.setVisibility(View.VISIBLE);
                    altTopHeader.getDivider().setVisibility(View.GONE);
                    // Opens a chooser for ACTION_SET_WALLPAPER titled by the "chooseWallpaper"
                    // text. It starts from the activity with request code 2, so the result goes to
                    // the activity, not this fragment. It then sets the controller index to 2 and
                    // tracks the event.
                    wallpaperButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                                    (CharSequence) leafModel.getExtraInfo6().get("chooseWallpaper"));
                            getActivity().startActivityForResult(intent, 2);
                            DeviceHealthController.getInstance().setCurrentIndex(2);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("set wallpaper", "wallpaper");
                        }
                    });
                } else {
                    headerTitle.setTitle(leafModel.getTitles().get("green"));
                    subtitleText.setText((CharSequence) leafModel.getSubtitles().get("green"));
                    altTopHeader.setTitle(leafModel.getTitles().get("green"));
                    altTopHeader.setMessage(leafModel.getSubtitles().get("green"));
                    wallpaperButton.setVisibility(View.GONE);
                    altBoldDivider.setVisibility(View.GONE);
                    altTopHeader.getDivider().setVisibility(View.VISIBLE);
                }
            } else {
                headerTitle.setTitle(leafModel.getTitles().get("red"));
                subtitleText.setText((CharSequence) leafModel.getSubtitles().get("red"));
                altTopHeader.setTitle(leafModel.getTitles().get("red"));
                altTopHeader.setMessage(leafModel.getSubtitles().get("red"));
                wallpaperButton.setVisibility(View.VISIBLE);
                altBoldDivider.setVisibility(View.VISIBLE);
                altTopHeader.getDivider().setVisibility(View.GONE);
                // Same handler as the yellow case: opens the wallpaper chooser with request code
                // 2, sets index 2 and tracks "set wallpaper".
                wallpaperButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                                (CharSequence) leafModel.getExtraInfo6().get("chooseWallpaper"));
                        getActivity().startActivityForResult(intent, 2);
                        DeviceHealthController.getInstance().setCurrentIndex(2);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("set wallpaper", "wallpaper");
                    }
                });
            }

            // Any positive alertCount swaps the standard header for the alt header and shows one
            // row per date in the map.
            if (alertCount > 0) {
                headerLayout.setVisibility(View.GONE);
                altTopView.setVisibility(View.VISIBLE);

                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.itemHistoryView);
                linearLayout.setVisibility(View.VISIBLE);
                // Clearing first keeps repeated refreshes from stacking duplicate rows.
                linearLayout.removeAllViews();
                ArrayList<String> dateList = new ArrayList<>(alertItemMap.keySet());
                // Rows follow the order AppUtils.sortList gives the date keys.
                AppUtils.sortList(dateList);
                for (int i = 0; i < dateList.size(); i++) {
                    String date = dateList.get(i);
                    RelativeLayout itemLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
                    // The first row has no divider above it.
                    if (i == 0) {
                        itemLayout.findViewById(R.id.item_layout_divider).setVisibility(View.GONE);
                    }
                    ((ImageView) itemLayout.findViewById(R.id.dhc_mf_forward_arrow)).setVisibility(View.INVISIBLE);
                    ((ImageView) itemLayout.findViewById(R.id.dhc_mf_item_icon)).setBackgroundResource(R.drawable.dhc_mf_device_setting);
                    MFTextView itemTitle = (MFTextView) itemLayout.findViewById(R.id.dhc_mf_category_item_title);
                    MFTextView itemSubTitle = (MFTextView) itemLayout.findViewById(R.id.dhc_mf_category_item_sub_title);

                    ArrayList<HistoryEntry3> historyEntries = alertItemMap.get(date);
                    itemTitle.setText(AppUtils.getDisplayTitle(date));
                    boolean isLiveImage = false;
                    for (int j = 0; j < historyEntries.size(); j++) {
                        HistoryEntry3 entry = historyEntries.get(j);
                        isLiveImage = entry.getDetail().isCompleted();
                        if (isLiveImage) break;
                    }
                    // Subtitle is the "wallpaperWasChangedTo" text plus a space in black, followed
                    // by the "liveImage" text in orange. With values "Changed to" and "Live", it
                    // reads "Changed to Live".
                    Spannable span = new SpannableString(leafModel.getExtraInfo6().get("wallpaperWasChangedTo") + " ");
                    span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemSubTitle.setText(span);
                    Spannable span2 = new SpannableString((CharSequence) leafModel.getExtraInfo6().get("liveImage"));
                    span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemSubTitle.append(span2);
                    linearLayout.addView(itemLayout);
                }
            } else {
                headerLayout.setVisibility(View.VISIBLE);
                altTopView.setVisibility(View.GONE);
                rootView.findViewById(R.id.itemHistoryView).setVisibility(View.GONE);
            }
            View historyView = rootView.findViewById(R.id.dhc_mf_history_view);
            historyView.findViewById(R.id.divider).setVisibility(View.GONE);
            RelativeLayout historyLayout = (RelativeLayout) historyView.findViewById(R.id.historyItem);
            MFTextView historyTitle = (MFTextView) historyView.findViewById(R.id.historyTitle);
            ImageView historyArrow = (ImageView) historyView.findViewById(R.id.dhc_mf_item_icon);
            MFTextView historySubTitle = (MFTextView) historyView.findViewById(R.id.dhc_mf_category_item_sub_title);
            // A positive history count shows an alert icon and a bold, black, 1.1× title of count
            // plus text. For example, 3 and "events" gives "3 events".
            if (historyAlertCount > 0) {
                historyView.setVisibility(View.VISIBLE);
                historyArrow.setBackgroundResource(R.drawable.rebrand_black_alert);
                String historyTitleStr = historyAlertCount + " " + leafModel.getExtraInfo6().get("significantEvents");
                SpannableString spannableString = new SpannableString(historyTitleStr);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                historyTitle.setText(spannableString);
            } else {
                // With no history alerts, the title gets a check icon and "noIssueFound", and the
                // whole history view is hidden at the end of this branch.
                historyArrow.setBackgroundResource(R.drawable.rebrand_ok_check);
                Spannable noIssue = new SpannableString((CharSequence) leafModel.getExtraInfo6().get("noIssueFound"));
                noIssue.setSpan(new ForegroundColorSpan(Color.BLACK), 0, noIssue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noIssue.setSpan(new StyleSpan(Typeface.BOLD), 0, noIssue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                historyTitle.setText(noIssue);

                // When there are no current alerts either, the standard header returns. The button
                // container is hidden for the green cases (category 0, or 1 without settingAlert);
                // otherwise fill_item is shown.
                if (alertCount < 1) {
                    rootView.findViewById(R.id.dhc_mf_wallpaper_top).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.alt_top).setVisibility(View.GONE);
                    rootView.findViewById(R.id.alt_bold_divider).setVisibility(View.GONE);
                    if (testCase.getCategory() == 0 || (testCase.getCategory() == 1 && !settingAlertEnabled))
                        rootView.findViewById(R.id.wallpaper_button_container).setVisibility(View.GONE);
                    else rootView.findViewById(R.id.fill_item).setVisibility(View.VISIBLE);
                }
                rootView.findViewById(R.id.dhc_mf_history_view).setVisibility(View.GONE);
            }
            // Appended to whichever title was set above, so the history title always ends with the
            // "pastFiveDays" text.
            Spannable span3 = new SpannableString(" " + leafModel.getExtraInfo6().get("pastFiveDays"));
            span3.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            historyTitle.append(span3);
            // Date range from six days ago to two days ago, both formatted by
            // AppUtils.formatDaysAgo.
            historySubTitle.setText(AppUtils.formatDaysAgo(6) + " - " + AppUtils.formatDaysAgo(2));

            // Adds the "historyItem" page type on the back stack with fade animations. The
            // container is the manager's activity resource id when positive, otherwise
            // dhc_mf_main_fragment_layout.
            historyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                            R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fragmentTransaction.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, leafModel.getButtonMap().get("historyItem").getPageType());
                    } else{
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, leafModel.getButtonMap().get("historyItem").getPageType());
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("wallpaper review report", "wallpaper");

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstWallpaperFragment updateResult");
        refreshViews();
    }

    @Override
    public void reRunTestCase() {
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(2));
    }

    /**
     * Groups alerts for the last two dates from TestCaseManager, passing the fixed arguments 18
     * and 1. It needs an attached activity, which onCreateView provides.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> loadAlertItemMap() {
        ArrayList<String> lastTwoDays = TestCaseManager.getInstance().getLastTwoDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(getActivity().getApplicationContext());
        return counter.groupAlertsByDate(18, 1, lastTwoDays);
    }
}
