/*
 * Fragment that draws a brightness history report from test case 1's stored results. onCreate
 * takes the leaf model that supplies all display text, and onAttach and onCreateView both register
 * the fragment with the shared DeviceHealthController. onCreateView inflates the layout, groups
 * history entries by date into itemMap, then calls refreshUi; updateResult calls refreshUi again
 * later. refreshUi reads hAlertCount from the test case's extra JSON: a positive count shows the
 * alternate header with the "red" title and one row per date, otherwise the top header shows the
 * "green" title. reRunTestCase executes test case 1 again.
 */
package unnamed;

import android.content.Context;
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

public class DhcBrightnessHistoryFragment extends MobileFirstBaseFragment
{
    /**
     * Inflated in onCreateView. While it is null, refreshUi returns at once, so an updateResult
     * that arrives before the view exists draws nothing.
     */
    private View rootView;
    /**
     * Source of every title, subtitle and label drawn here, keyed by strings such as "red",
     * "green", "subtitle" and "BrightnessSetTo".
     */
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Maps a date key to the history entries for that date. It starts empty, so a refresh before
     * loading draws no rows. It is replaced each time the view is created.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> itemMap = new HashMap<String, ArrayList<HistoryEntry3>>();

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        // The arguments bundle must carry a parcelable under "model"; with no arguments,
        // getArguments() returns null and this line throws.
        leafModel = getArguments().getParcelable ("model");
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach (context);
        // onCreateView repeats this registration, so the fragment is set as the controller's
        // callback both on attach and each time its view is rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment (this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        DiagLog.logSelfDebug ("onStart");
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The page view is tracked unless the controller reports "brightnessreviewreport" as its
        // current title. The activity check keeps getActivity() from being dereferenced while
        // detached.
        if (!DeviceHealthController.getInstance().isSameTitle ("brightnessreviewreport")
                && getActivity() != null)
        {
            DeviceHealthController.getInstance().getDataHolder (getActivity().getApplicationContext())
                    .trackPageView ("brightnessreviewreport", null);
        }

        DiagLog.logSelfDebug ("onResume");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        DiagLog.logSelfDebug ("onPause");
    }

    @Override
    public void onStop()
    {
        super.onStop();
        DiagLog.logSelfDebug ("onStop");
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        DeviceHealthController.getInstance().setCallbackFragment (this);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate (R.layout.dhc_mf_bdc_detail_layout, container, false);
        // The map must be filled before refreshUi builds rows from it. It is loaded only here, so
        // later updateResult calls redraw the headers from fresh JSON but the rows from this same
        // map.
        itemMap = loadHistoryItems();

        refreshUi();

        return rootView;
    }

    /**
     * Rebuilds the headers and date rows from test case 1's extra JSON and itemMap. Any exception
     * is logged and ends the rebuild, which can leave the views partly updated.
     */
    private void refreshUi()
    {
        try
        {
            if (getActivity() == null || rootView == null)
                return;

            DeviceHealthController.getInstance().updateToolbar (getActivity(), leafModel.getScreenHeading());

            View topContainer = rootView.findViewById (R.id.dhc_mf_bdc_detail_top);
            final MFHeaderView title = (MFHeaderView) topContainer.findViewById (R.id.header_title_view);
            final MFTextView subTitle = (MFTextView) topContainer.findViewById (R.id.dhc_mf_header_big_subtitle);

            View altTopContainer = rootView.findViewById (R.id.alt_top);
            final MFHeaderView altTitle = (MFHeaderView) altTopContainer.findViewById (R.id.headerMainWithSubtitleNoImage);

            // If this lookup yields null, getExtraData below throws inside the inner try, and the
            // count stays 0.
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById (1);
            int historyAlertCount = 0;

            try
            {
                JSONObject jsonObject = testCase.getExtraData();

                if (jsonObject != null)
                {
                    // getInt throws if the key is missing or not numeric. The catch below logs it
                    // and the count stays 0, which selects the green branch.
                    historyAlertCount = jsonObject.getInt ("hAlertCount");
                    DiagLog.logSelfDebug (" historyAlertCount " + historyAlertCount);
                }
            }
            catch (Exception e)
            {
                DiagLog.logSelfDebug ("Exception in alert json " + e.getMessage());
            }

            if (historyAlertCount > 0)
            {
                title.setTitle (leafModel.getTitles().get ("red"));
                subTitle.setText ((CharSequence) leafModel.getSubtitles().get ("subtitle"));

                altTitle.setTitle (leafModel.getTitles().get ("red"));
                altTitle.setMessage (leafModel.getSubtitles().get ("subtitle"));

                // Each branch shows one header container and hides the other; the red state uses
                // the alternate one.
                topContainer.setVisibility (View.GONE);
                altTopContainer.setVisibility (View.VISIBLE);

                final LinearLayout itemLayout = (LinearLayout) rootView.findViewById (R.id.itemLayout);

                // Clearing first keeps a repeated refresh from appending a second copy of each
                // row.
                itemLayout.removeAllViews();
                itemLayout.setVisibility (View.VISIBLE);

                // The keys are copied and sorted with AppUtils.sortList, so rows follow that order
                // instead of HashMap iteration order.
                ArrayList<String> historyItems = new ArrayList (itemMap.keySet());
                AppUtils.sortList (historyItems);

                for (int i = 0; i < historyItems.size(); i++)
                {
                    String key = historyItems.get (i);

                    RelativeLayout singleItem = (RelativeLayout) View.inflate (getActivity(),
                            R.layout.dhc_mf_item_layout, null);

                    // The first row hides its top divider so the list does not open with a line.
                    if (i == 0)
                        singleItem.findViewById (R.id.item_layout_divider).setVisibility (View.GONE);

                    ImageView forwardArrow = (ImageView) singleItem.findViewById (R.id.dhc_mf_forward_arrow);
                    // INVISIBLE hides the arrow but keeps its space in the row layout; no click
                    // listener is attached to these rows.
                    forwardArrow.setVisibility (View.INVISIBLE);

                    ImageView itemIcon = (ImageView) singleItem.findViewById (R.id.dhc_mf_item_icon);
                    itemIcon.setBackgroundResource (R.drawable.dhc_mf_device_setting);

                    MFTextView itemTitle = (MFTextView) singleItem.findViewById (R.id.dhc_mf_category_item_title);
                    MFTextView itemSubTitle = (MFTextView) singleItem.findViewById (R.id.dhc_mf_category_item_sub_title);

                    ArrayList<HistoryEntry3> timeoutAlerts = itemMap.get (key);

                    itemTitle.setText (AppUtils.getDisplayTitle (key));

                    // Each pass overwrites the value, so the last entry for the date wins: entries
                    // with history ids 40 then 65 show 65%. An empty list leaves 0 and shows 0%.
                    long brightnessValue = 0;

                    for (int j = 0; j < timeoutAlerts.size(); j++)
                    {
                        TestCaseReport testCaseReport = timeoutAlerts.get (j).getDetail();
                        brightnessValue = testCaseReport.getHistoryId();
                    }

                    // The label and a trailing space are drawn in opaque black. The value is then
                    // appended in orange, giving text such as "<BrightnessSetTo> 65%".
                    Spannable textToSpan = new SpannableString (leafModel.getExtraInfo6().get ("BrightnessSetTo") + " ");
                    textToSpan.setSpan (new ForegroundColorSpan (0xff000000), 0, textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    itemSubTitle.setText (textToSpan);

                    textToSpan = new SpannableString (brightnessValue + "%");
                    textToSpan.setSpan (new ForegroundColorSpan (getResources().getColor (R.color.mf_rebrand_subtitle_orange)), 0,
                            textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemSubTitle.append (textToSpan);

                    itemLayout.addView (singleItem);
                }
            }
            else
            {
                ((TextView) rootView.findViewById (R.id.divider_line)).setVisibility (View.INVISIBLE);
                topContainer.setVisibility (View.VISIBLE);
                altTopContainer.setVisibility (View.GONE);
                ((LinearLayout) rootView.findViewById (R.id.itemLayout)).removeAllViews();

                // No alerts in history: the top container shows again and rows from an earlier
                // red pass are cleared.
                title.setTitle (leafModel.getTitles().get ("green"));
                subTitle.setText ((CharSequence) leafModel.getSubtitles().get ("subtitle"));

                // The hidden alternate header also gets the green text, so both headers hold the
                // same state for the next switch.
                altTitle.setTitle (leafModel.getTitles().get ("green"));
                altTitle.setMessage (leafModel.getSubtitles().get ("subtitle"));
            }
        }
        catch (Exception e)
        {
            // Catches anything thrown while drawing, such as a missing view or map key, and only
            // logs it.
            DiagLog.logSelfDebug ("Exception in refreshUi " + e.getMessage());
        }
    }

    @Override
    public void updateResult (TestCase testCase)
    {
        DiagLog.logSelfDebug ("DHCMobileFirstScreenBrightnessHistoryReviewFragment updateResult");

        // Redraws from the current JSON. itemMap is not reloaded here, so the date rows stay as
        // loaded in onCreateView.
        refreshUi();
    }

    @Override
    public void reRunTestCase()
    {
        // Without an activity there is no application context for the executor, so the rerun is
        // skipped.
        if (getActivity() != null)
            TestCaseExecutor.getInstance (getActivity().getApplicationContext()).executeTestCase (TestCaseManager.getInstance().getTestCaseById (
                                1));
    }

    private HashMap<String, ArrayList<HistoryEntry3>> loadHistoryItems()
    {
        // Dates come from getPreviousFiveDates and go to groupAlertsByDate with arguments 21 and
        // 1; the result is the date-keyed map that refreshUi reads. This needs getActivity() to be
        // non-null, which holds during onCreateView.
        ArrayList<String> lastTwoDates = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter alertCounter = new BatteryAlertCounter (getActivity().getApplicationContext());
        HashMap<String, ArrayList<HistoryEntry3>> itemMap = alertCounter.groupAlertsByDate (21,
                1, lastTwoDates);
        return itemMap;
    }
}
