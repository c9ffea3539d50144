/*
 * Shows the wallpaper history detail page for test case 2. refreshViews reads "hAlertCount" from
 * the test case's extra JSON. A positive count gives a red header and one row per date over the
 * previous five dates; otherwise it gives a green header and an empty list. The date map is loaded
 * once in onCreateView. Rendering runs from onCreateView and from updateResult, which the
 * controller reaches after the fragment registers as its callback; resuming does not re-render.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class WallpaperHistoryReviewFragment extends MobileFirstBaseFragment {

    private DHCMobileFirstFragmentLeafModel leafModel;
    private View rootView;

    /**
     * Date string to alert entries over the previous five dates, filled once when the view is
     * created.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> alertItemMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must carry the leaf model under "model" before onCreate.
        leafModel = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers as the controller's callback so updateResult reaches this fragment.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks a page view only when the controller's current title differs from
        // "wallpaperreviewreport".
        if (!DeviceHealthController.getInstance().isSameTitle("wallpaperreviewreport")) {
            if (getActivity() != null)
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("wallpaperreviewreport", null);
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
        rootView = inflater.inflate(R.layout.dhc_mf_bdc_detail_layout, parent, false);
        // Loaded once per view; updateResult re-renders without reloading these dates.
        alertItemMap = loadAlertItemMap();
        DiagLog.logSelfDebug("wallpaperAlertItemMap " + alertItemMap.size());
        refreshViews();
        return rootView;
    }

    /**
     * Picks the red or green layout from the history count and rebuilds the date rows. Exceptions
     * are logged and leave the views partly updated.
     */
    private void refreshViews() {
        try {
            if (getActivity() == null || rootView == null) return;

            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
            final View headerLayout = rootView.findViewById(R.id.dhc_mf_bdc_detail_top);
            final MFHeaderView headerTitle = (MFHeaderView) headerLayout.findViewById(R.id.header_title_view);
            final MFTextView subtitleText = (MFTextView) headerLayout.findViewById(R.id.dhc_mf_header_big_subtitle);

            final View altTopView = rootView.findViewById(R.id.alt_top);
            final MFHeaderView altTopHeader = (MFHeaderView) altTopView.findViewById(R.id.headerMainWithSubtitleNoImage);
            // Local and reset to 0 each refresh, so a null extra JSON or a missing key selects the
            // green branch.
            int historyAlertCount = 0;
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(2);
            try {
                JSONObject extraData = testCase.getExtraData();
                if (extraData != null) {
                    historyAlertCount = extraData.getInt("hAlertCount");
                    DiagLog.logSelfDebug(" historyAlertCount " + historyAlertCount);
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception in alert json " + e.getMessage());
            }

            // Both headers use the "subtitle" text in either branch; only the title key changes
            // between "red" and "green".
            if (historyAlertCount > 0) {
                headerTitle.setTitle(leafModel.getTitles().get("red"));
                subtitleText.setText((CharSequence) leafModel.getSubtitles().get("subtitle"));
                altTopHeader.setTitle(leafModel.getTitles().get("red"));
                altTopHeader.setMessage(leafModel.getSubtitles().get("subtitle"));
                headerLayout.setVisibility(View.GONE);
                altTopView.setVisibility(View.VISIBLE);

                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.itemLayout);
                // Clears old rows so repeated refreshes do not duplicate them.
                linearLayout.removeAllViews();
                linearLayout.setVisibility(View.VISIBLE);
                ArrayList<String> dates = new ArrayList<>(alertItemMap.keySet());
                AppUtils.sortList(dates);
                for (int i = 0; i < dates.size(); i++) {
                    String date = dates.get(i);
                    RelativeLayout itemLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
                    // The first row hides its top divider; each row shows a settings icon and
                    // hides its arrow.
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
                    // Subtitle is the "wallpaperChangedTo" text plus a space in black, then the
                    // "liveImage" text in orange.
                    Spannable span = new SpannableString(leafModel.getExtraInfo6().get("wallpaperChangedTo") + " ");
                    span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemSubTitle.setText(span);
                    Spannable span2 = new SpannableString((CharSequence) leafModel.getExtraInfo6().get("liveImage"));
                    span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemSubTitle.append(span2);
                    linearLayout.addView(itemLayout);
                }
            } else {
                ((TextView) rootView.findViewById(R.id.divider_line)).setVisibility(View.INVISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
                altTopView.setVisibility(View.GONE);
                ((LinearLayout) rootView.findViewById(R.id.itemLayout)).removeAllViews();
                headerTitle.setTitle(leafModel.getTitles().get("green"));
                subtitleText.setText((CharSequence) leafModel.getSubtitles().get("subtitle"));
                altTopHeader.setTitle(leafModel.getTitles().get("green"));
                altTopHeader.setMessage(leafModel.getSubtitles().get("subtitle"));

            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception in refreshViews " + e.getMessage());
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstWallpaperHistoryReviewFragment updateResult");
        refreshViews();
    }

    @Override
    public void reRunTestCase() {
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(2));
    }

    /**
     * Groups alerts for TestCaseManager's previous five dates using the fixed arguments 18 and 1;
     * needs an attached activity.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> loadAlertItemMap() {
        ArrayList<String> previousFiveDays = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(getActivity().getApplicationContext());
        return counter.groupAlertsByDate(18, 1, previousFiveDays);
    }
}
