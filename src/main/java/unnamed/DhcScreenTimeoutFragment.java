/*
 * Fragment that shows the screen timeout state for test case 17 and the recent timeout and screen
 * usage history. Attaching marks test case 17 as acted on and records the end of its alert, and
 * onCreateView loads two date-keyed maps before drawing. refreshUi runs from onCreateView, from
 * every onResume and from updateResult. It reads alertCount, hAlertCount and settingAlert from the
 * test case's extra JSON into fields, then picks a green, yellow or red header from the category.
 * When alerts exist it lists timeout rows followed by usage rows, and a summary row opens a
 * history page through the navigator.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class DhcScreenTimeoutFragment extends MobileFirstBaseFragment
{
    private View rootView;
    /**
     * Builds the history page fragment when the summary row is clicked; it is created in onCreate
     * with the fragment's context.
     */
    private DefaultFragmentModelFactory navigator;
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Kept as fields between refreshes. When the JSON is null, or a read below throws, the values
     * from the previous pass (or 0 at first) stay in use.
     */
    private int alertCount = 0, historyAlertCount = 0;
    private boolean settingAlertEnabled = false;
    /**
     * Maps a date key to its timeout entries. The usage map below has the same shape. Both start
     * empty and are replaced in onCreateView.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> timeoutItemMap = new HashMap<String, ArrayList<HistoryEntry3>>();
    private HashMap<String, ArrayList<HistoryEntry3>> usageItemMap = new HashMap<String, ArrayList<HistoryEntry3>>();

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        navigator = new DefaultFragmentModelFactory (getContext());
        leafModel = getArguments().getParcelable ("model");
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach (context);
        DeviceHealthController.getInstance().setCallbackFragment (this);

        // Any exception here, for example from a null test case, is swallowed so attaching
        // continues.
        try
        {
            // The alert is marked as handled as soon as this screen attaches, before anything is
            // drawn.
            TestCaseManager.getInstance().getTestCaseById (17).setUserTookAction (true);
            ResultManager.getInstance().recordAlertEnd (context, TestCaseManager.getInstance().getTestCaseById (
                        17));
        }
        catch (Exception e)
        {
        }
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
        // Redrawing on every resume picks up current JSON, for example on return from the display
        // settings screen that the button opens. On first display refreshUi therefore runs twice,
        // once from onCreateView and once here.
        refreshUi();

        // The page view is tracked unless the controller reports "screenTimeout" as its current
        // title. The activity check guards the application context lookup.
        if (!DeviceHealthController.getInstance().isSameTitle ("screenTimeout")
                && getActivity() != null)
        {
            DeviceHealthController.getInstance().getDataHolder (getActivity().getApplicationContext())
                    .trackPageView ("screenTimeout", null);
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
        rootView = inflater.inflate (R.layout.dhc_mf_screen_timeout_layout, container, false);
        // Both maps are loaded before refreshUi, which reads them. They are not reloaded on later
        // refreshes.
        timeoutItemMap = loadTimeoutItems();
        usageItemMap = loadUsageItems();

        DiagLog.logSelfDebug ("timeoutAlertItemMap " + timeoutItemMap.size()
                              + " screenUsageAlertItemMap " + usageItemMap.size());

        refreshUi();

        return rootView;
    }

    private void refreshUi()
    {
        try
        {
            if (getActivity() == null || rootView == null)
                return;

            DeviceHealthController.getInstance().updateToolbar (getActivity(), leafModel.getScreenHeading());

            View topContainer = rootView.findViewById (R.id.dhc_mf_screen_timeout_top);
            MFHeaderView title = (MFHeaderView) topContainer.findViewById (R.id.header_title_view);
            MFTextView subTitle = (MFTextView) topContainer.findViewById (R.id.dhc_mf_header_big_subtitle);

            View altContainer = rootView.findViewById (R.id.alt_top);
            MFHeaderView altTitle = (MFHeaderView) altContainer.findViewById (R.id.headerMainWithSubtitleNoImage);
            // The divider is hidden by default. The green branches turn it back on, while yellow
            // and red keep it hidden and show the bold divider instead.
            altTitle.getDivider().setVisibility (View.GONE);

            final View altDiv = rootView.findViewById (R.id.alt_bold_divider);

            final RoundRectButton ctaButton = (RoundRectButton) rootView.findViewById (R.id.set_timeout);
            // The button map must hold a "setTimeout" entry; otherwise this line throws and the
            // outer catch skips the rest of the redraw.
            ctaButton.setText (leafModel.getButtonMap().get ("setTimeout").getTitle());
            // The container is made visible on every pass because the no-alert green case further
            // down can hide it.
            rootView.findViewById (R.id.timeout_button_container).setVisibility (View.VISIBLE);

            final TestCase testCase = TestCaseManager.getInstance().getTestCaseById (17);

            try
            {
                JSONObject jsonObject = testCase.getExtraData();

                // A null JSON object leaves all three fields as they were.
                if (jsonObject != null)
                {
                    // Keys are read in order. If "hAlertCount" is missing, alertCount is already
                    // updated while the other two fields keep their earlier values.
                    alertCount = jsonObject.getInt ("alertCount");
                    historyAlertCount = jsonObject.getInt ("hAlertCount");
                    settingAlertEnabled = jsonObject.getBoolean ("settingAlert");
                    DiagLog.logSelfDebug ("alertCount " + alertCount
                            + " historyAlertCount " + historyAlertCount
                            + " settingEnabled " + settingAlertEnabled);
                }
            }
            catch (Exception e)
            {
                DiagLog.logSelfDebug ("Exception in alert json " + e.getMessage());
            }

            // Category 0 is green. Category 1 is yellow only when settingAlert is true, and green
            // otherwise. Any other category is red. Yellow and red show the button and the bold
            // divider.
            if (testCase.getCategory() == 0)
            {
                title.setTitle (leafModel.getTitles().get ("green"));
                subTitle.setText ((CharSequence) leafModel.getSubtitles().get ("green"));

                altTitle.setTitle (leafModel.getTitles().get ("green"));
                altTitle.setMessage (leafModel.getSubtitles().get ("green"));

                ctaButton.setVisibility (View.GONE);
                altDiv.setVisibility (View.GONE);
                altTitle.getDivider().setVisibility (View.VISIBLE);
            }
            else if (testCase.getCategory() == 1)
            {
                if (settingAlertEnabled)
                {
                    title.setTitle (leafModel.getTitles().get ("yellow"));
                    subTitle.setText ((CharSequence) leafModel.getSubtitles().get ("yellow"));

                    altTitle.setTitle (leafModel.getTitles().get ("yellow"));
                    altTitle.setMessage (leafModel.getSubtitles().get ("yellow"));

                    ctaButton.setVisibility (View.VISIBLE);
                    altDiv.setVisibility (View.VISIBLE);
                    altTitle.getDivider().setVisibility (View.GONE);

                    // A new listener replaces the previous one on each pass. A click opens the
                    // system display settings through the activity with request code 17, sets the
                    // controller's current index to 17 and tracks the event.
                    ctaButton.setOnClickListener (new View.OnClickListener()
                    {
                        @Override
                        public void onClick (final View view)
                        {
                            getActivity().startActivityForResult (new Intent (Settings.ACTION_DISPLAY_SETTINGS),
                                    17);
                            DeviceHealthController.getInstance().setCurrentIndex (17);
                            DeviceHealthController.getInstance().getDataHolder (getActivity().getApplicationContext())
                            .trackEvent ("see settings", "screenTimeout");
                        }
                    });
                }
                else
                {
                    title.setTitle (leafModel.getTitles().get ("green"));
                    subTitle.setText ((CharSequence) leafModel.getSubtitles().get ("green"));

                    altTitle.setTitle (leafModel.getTitles().get ("green"));
                    altTitle.setMessage (leafModel.getSubtitles().get ("green"));

                    ctaButton.setVisibility (View.GONE);
                    altDiv.setVisibility (View.GONE);
                    altTitle.getDivider().setVisibility (View.VISIBLE);
                }
            }
            else
            {
                title.setTitle (leafModel.getTitles().get ("red"));
                subTitle.setText ((CharSequence) leafModel.getSubtitles().get ("red"));

                altTitle.setTitle (leafModel.getTitles().get ("red"));
                altTitle.setMessage (leafModel.getSubtitles().get ("red"));

                ctaButton.setVisibility (View.VISIBLE);
                altDiv.setVisibility (View.VISIBLE);
                altTitle.getDivider().setVisibility (View.GONE);

                // Same behaviour as the yellow listener: display settings with request code 17,
                // current index 17 and the tracked event.
                ctaButton.setOnClickListener (new View.OnClickListener()
                {
                    @Override
                    public void onClick (final View view)
                    {
                        getActivity().startActivityForResult (new Intent (Settings.ACTION_DISPLAY_SETTINGS),
                                17);
                        DeviceHealthController.getInstance().setCurrentIndex (17);
                        DeviceHealthController.getInstance().getDataHolder (getActivity().getApplicationContext())
                        .trackEvent ("see settings", "screenTimeout");
                    }
                });
            }

            // With current alerts, the alternate header replaces the top one whatever category was
            // drawn above, and the history rows are rebuilt.
            if (alertCount > 0)
            {
                rootView.findViewById (R.id.dhc_mf_screen_timeout_top).setVisibility (View.GONE);
                rootView.findViewById (R.id.alt_top).setVisibility (View.VISIBLE);
                final LinearLayout itemLayout = (LinearLayout) rootView.findViewById (R.id.itemHistoryView);
                itemLayout.setVisibility (View.VISIBLE);

                // Cleared first so that each refresh rebuilds the rows instead of appending to
                // them.
                itemLayout.removeAllViews();

                // Timeout rows come first, in the order AppUtils.sortList gives their date keys.
                ArrayList<String> timeoutItems = new ArrayList (timeoutItemMap.keySet());
                AppUtils.sortList (timeoutItems);

                for (int i = 0; i < timeoutItems.size(); i++)
                {
                    String key = timeoutItems.get (i);

                    final RelativeLayout singleItem = (RelativeLayout) View.inflate (getActivity(),
                                                      R.layout.dhc_mf_item_layout, null);

                    ImageView forwardArrow = (ImageView) singleItem.findViewById (R.id.dhc_mf_forward_arrow);
                    forwardArrow.setVisibility (View.INVISIBLE);

                    ImageView itemIcon = (ImageView) singleItem.findViewById (R.id.dhc_mf_item_icon);
                    itemIcon.setBackgroundResource (R.drawable.dhc_mf_device_setting);

                    MFTextView itemTitle = (MFTextView) singleItem.findViewById (R.id.dhc_mf_category_item_title);
                    MFTextView itemSubTitle = (MFTextView) singleItem.findViewById (R.id.dhc_mf_category_item_sub_title);

                    ArrayList<HistoryEntry3> timeoutAlerts = timeoutItemMap.get (key);

                    itemTitle.setText (AppUtils.getDisplayTitle (key));

                    // Only the very first timeout row drops its top divider.
                    if (i == 0)
                        singleItem.findViewById (R.id.item_layout_divider).setVisibility (View.GONE);

                    int settingOnTime = 0;
                    int turnedOnTimeScreenUsage = 0;

                    // Each entry overwrites the values, so the last entry for the date supplies
                    // the fail count. An empty list leaves 0, which takes the formatted branch
                    // below.
                    for (int j = 0; j < timeoutAlerts.size(); j++)
                    {
                        TestCaseReport testCaseReport = timeoutAlerts.get (j).getDetail();
                        settingOnTime = testCaseReport.getFailCount();
                        turnedOnTimeScreenUsage = testCaseReport.getCategory();
                        DiagLog.logSelfDebug ("getTurnedOnTimeScreenUsage() "
                                              + testCaseReport.getSkipCount());
                    }

                    Spannable textToSpan;

                    // A fail count of -1 selects the "neverTimeout" text. Any other value shows
                    // the formatted fail count.
                    if (settingOnTime == -1)    //NEVER
                    {
                        textToSpan = new SpannableString (leafModel.getExtraInfo6().get ("timeoutChangeTo")
                                                          + " ");
                        textToSpan.setSpan (new ForegroundColorSpan (0xff000000), 0, textToSpan.length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemSubTitle.setText (textToSpan);

                        // The "neverTimeout" label is appended in orange after the black
                        // "timeoutChangeTo" prefix.
                        textToSpan = new SpannableString ((CharSequence) leafModel.getExtraInfo6().get ("neverTimeout"));
                        textToSpan.setSpan (new ForegroundColorSpan (getResources().getColor (R.color.mf_rebrand_subtitle_orange)), 0,
                                            textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemSubTitle.append (textToSpan);
                    }
                    else
                    {
                        textToSpan = new SpannableString (leafModel.getExtraInfo6().get ("timeoutChangeTo")
                                                          + " ");
                        textToSpan.setSpan (new ForegroundColorSpan (0xff000000), 0, textToSpan.length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemSubTitle.setText (textToSpan);

                        // The fail count is passed to DeviceUtils4.formatElapsedTime, and the
                        // resulting text is appended in orange after the black prefix.
                        textToSpan = new SpannableString (DeviceUtils4.formatElapsedTime (settingOnTime));
                        textToSpan.setSpan (new ForegroundColorSpan (getResources().getColor (R.color.mf_rebrand_subtitle_orange)),
                                            0, textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemSubTitle.append (textToSpan);
                    }

                    itemLayout.addView (singleItem);
                }

                // Usage rows follow the timeout rows in the same list, with keys sorted the same
                // way.
                ArrayList<String> usageItems = new ArrayList (usageItemMap.keySet());
                AppUtils.sortList (usageItems);

                for (int k = 0; k < usageItems.size(); k++)
                {
                    String key = usageItems.get (k);

                    final RelativeLayout singleItem = (RelativeLayout) View.inflate (getActivity(),
                                                      R.layout.dhc_mf_item_layout, null);

                    // The first usage row drops its divider only when no timeout rows precede it.
                    // With two timeout rows above, it keeps the divider that separates the two
                    // groups.
                    if (k == 0)
                    {
                        if (timeoutItems.size() < 1)
                            singleItem.findViewById (R.id.item_layout_divider).setVisibility (View.GONE);
                    }

                    ImageView forwardArrow = (ImageView) singleItem.findViewById (R.id.dhc_mf_forward_arrow);
                    forwardArrow.setVisibility (View.INVISIBLE);

                    ImageView itemIcon = (ImageView) singleItem.findViewById (R.id.dhc_mf_item_icon);
                    // A different icon from the timeout rows marks these as usage rows.
                    itemIcon.setBackgroundResource (R.drawable.rebrand_black_alert);

                    MFTextView itemTitle = (MFTextView) singleItem.findViewById (R.id.dhc_mf_category_item_title);
                    MFTextView itemSubTitle = (MFTextView) singleItem.findViewById (R.id.dhc_mf_category_item_sub_title);

                    ArrayList<HistoryEntry3> usageAlerts = usageItemMap.get (key);

                    itemTitle.setText (AppUtils.getDisplayTitle (key));

                    int screenUsageTime = 0;

                    // As with the timeout rows, the last entry's skip count wins, and an empty
                    // list leaves 0.
                    for (int j = 0; j < usageAlerts.size(); j++)
                    {
                        TestCaseReport testCaseReport = usageAlerts.get (j).getDetail();
                        screenUsageTime = testCaseReport.getSkipCount();
                        DiagLog.logSelfDebug ("getTurnedOnTimeScreenUsage() 11"
                                              + testCaseReport.getSkipCount());
                    }

                    // The subtitle is the black "totalScreenUse" prefix followed by the formatted
                    // skip count in orange.
                    Spannable textToSpan = new SpannableString (leafModel.getExtraInfo6().get ("totalScreenUse")
                                           + " ");
                    textToSpan.setSpan (new ForegroundColorSpan (0xff000000), 0, textToSpan.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemSubTitle.setText (textToSpan);

                    textToSpan = new SpannableString (DeviceUtils4.formatElapsedTime (screenUsageTime));
                    textToSpan.setSpan (new ForegroundColorSpan (getResources().getColor (R.color.mf_rebrand_subtitle_orange)), 0,
                                        textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemSubTitle.append (textToSpan);
                    itemLayout.addView (singleItem);
                }
            }

            // The summary row is set up on every pass, whatever alertCount is, and its top divider
            // is hidden.
            View backView = rootView.findViewById (R.id.dhc_mf_history_view);
            (backView.findViewById (R.id.divider)).setVisibility (View.GONE);
            final RelativeLayout historyItem = (RelativeLayout) backView.findViewById (R.id.historyItem);
            MFTextView itemTitle = (MFTextView) backView.findViewById (R.id.historyTitle);
            ImageView itemIcon = (ImageView) backView.findViewById (R.id.dhc_mf_item_icon);
            MFTextView itemSubTitle = (MFTextView) backView.findViewById (R.id.dhc_mf_category_item_sub_title);

            // A positive hAlertCount shows the summary with the count and the "significantEvents"
            // text in bold black at 1.1 times size; a count of 3 gives "3 <significantEvents>".
            if (historyAlertCount > 0)
            {
                rootView.findViewById (R.id.dhc_mf_history_view).setVisibility (View.VISIBLE);
                itemIcon.setBackgroundResource (R.drawable.rebrand_black_alert);
                Spannable textToSpan = new SpannableString (historyAlertCount + " " + leafModel.getExtraInfo6().get (
                                           "significantEvents"));
                textToSpan.setSpan (new ForegroundColorSpan (0xff000000), 0, textToSpan.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textToSpan.setSpan (new StyleSpan (Typeface.BOLD), 0, textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textToSpan.setSpan (new RelativeSizeSpan (1.1f), 0, textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemTitle.setText (textToSpan);
            }
            else
            {
                // Without history alerts, the row gets the check icon and bold "noIssueFound"
                // text, but the row is hidden further down, so that text is not seen.
                itemIcon.setBackgroundResource (R.drawable.rebrand_ok_check);
                Spannable textToSpan = new SpannableString ((CharSequence) leafModel.getExtraInfo6().get ("noIssueFound"));
                textToSpan.setSpan (new ForegroundColorSpan (0xff000000), 0, textToSpan.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textToSpan.setSpan (new StyleSpan (Typeface.BOLD), 0, textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemTitle.setText (textToSpan);

                // With no current alerts either, the top header returns and the alternate header
                // and bold divider are hidden.
                if (alertCount < 1)
                {
                    rootView.findViewById (R.id.dhc_mf_screen_timeout_top).setVisibility (View.VISIBLE);
                    rootView.findViewById (R.id.alt_top).setVisibility (View.GONE);
                    rootView.findViewById (R.id.alt_bold_divider).setVisibility (View.GONE);

                    // The condition holds in the red state and in category 1 with settingAlert,
                    // the cases that show the button, and then fill_item is shown; otherwise the
                    // button container is hidden. For category 1 with settingAlert false it
                    // evaluates to true && (false || false), so the container is hidden.
                    if (testCase.getCategory() != 0
                            && (testCase.getCategory() != 1 || settingAlertEnabled))
                        rootView.findViewById (R.id.fill_item).setVisibility (View.VISIBLE);
                    else
                        rootView.findViewById (R.id.timeout_button_container).setVisibility (View.GONE);
                }

                rootView.findViewById (R.id.dhc_mf_history_view).setVisibility (View.GONE);
            }

            // The suffix is appended in both branches. Each branch first resets the title with
            // setText, so repeated refreshes do not stack it.
            Spannable textToSpan = new SpannableString (" " + leafModel.getExtraInfo6().get ("pastFiveDays"));
            textToSpan.setSpan (new ForegroundColorSpan (0xff000000), 0, textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemTitle.append (textToSpan);

            // The subtitle shows a date range from AppUtils.formatDaysAgo(6) to
            // AppUtils.formatDaysAgo(2).
            itemSubTitle.setText (AppUtils.formatDaysAgo (6)
                                  + " - "
                                  + AppUtils.formatDaysAgo (2));

            // The listener is replaced on each pass. A click pushes the page type of the
            // "historyItem" button and tracks the event.
            historyItem.setOnClickListener (new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                    // The four animations cover enter, exit, pop enter and pop exit.
                    transaction.setCustomAnimations (R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                                     R.anim.dhc_fade_in, R.anim.dhc_fade_out);

                    // The back stack entry lets Back return to this screen.
                    transaction.addToBackStack (null);

                    // A positive container id from DhcMobileFirstManager is used when set;
                    // otherwise the fragment goes into the default main layout.
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                    {
                        navigator.addFragment (DhcMobileFirstManager.getInstance().getActivityResId(), transaction,
                                               leafModel.getButtonMap().get ("historyItem").getPageType());
                    }
                    else
                    {
                        navigator.addFragment (R.id.dhc_mf_main_fragment_layout, transaction,
                                               leafModel.getButtonMap().get ("historyItem").getPageType());
                    }

                    DeviceHealthController.getInstance().getDataHolder (getActivity().getApplicationContext())
                    .trackEvent ("screen timeout review report",
                                 "screenTimeout");
                }
            });
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void updateResult (TestCase testCase)
    {
        DiagLog.logSelfDebug ("DHCMobileFirstScreenTimeoutFragment updateResult");

        // Redraws from the current JSON; neither history map is reloaded.
        refreshUi();
    }

    @Override
    public void reRunTestCase()
    {
        // Without an activity there is no application context for the executor, so the rerun is
        // skipped.
        if (getActivity() != null)
            TestCaseExecutor.getInstance (getActivity().getApplicationContext())
            .executeTestCase (TestCaseManager.getInstance().getTestCaseById (17));
    }

    private HashMap<String, ArrayList<HistoryEntry3>> loadTimeoutItems()
    {
        // Both loaders use getLastTwoDates and second argument 1, and differ only in the first
        // argument: 19 here, 20 for usage. Both need getActivity() to be non-null, which holds
        // during onCreateView.
        ArrayList<String> lastTwoDates = TestCaseManager.getInstance().getLastTwoDates();
        BatteryAlertCounter alertCounter = new BatteryAlertCounter (getActivity().getApplicationContext());
        HashMap<String, ArrayList<HistoryEntry3>> itemMap = alertCounter.groupAlertsByDate (19,
                1, lastTwoDates);
        return itemMap;
    }

    private HashMap<String, ArrayList<HistoryEntry3>> loadUsageItems()
    {
        // Builds the usage map over the same date list as the timeout map, with first argument 20.
        ArrayList<String> lastTwoDates = TestCaseManager.getInstance().getLastTwoDates();
        BatteryAlertCounter alertCounter = new BatteryAlertCounter (getActivity().getApplicationContext());
        HashMap<String, ArrayList<HistoryEntry3>> itemMap = alertCounter.groupAlertsByDate (20,
                1, lastTwoDates);
        return itemMap;
    }
}
