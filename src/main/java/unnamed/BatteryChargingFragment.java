/*
 * Shows the charging-history page for the test case with id 54. Attaching marks that test as acted
 * on by the user. Creating the view turns a cached report from the parse engine into a list of
 * timed charging events. refreshView then picks green or red header texts by the test's category
 * and lists one row per event, and it runs again each time updateResult is called. The leaf model
 * read from the arguments supplies every title and text piece, so it must be set before any
 * drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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


public class BatteryChargingFragment extends MobileFirstBaseFragment {

    /**
     * Read from the "model" argument in onCreate; supplies the toolbar heading, the header titles
     * and subtitles keyed "green" and "red", and the row text pieces in getExtraInfo6.
     */
    private DHCMobileFirstFragmentLeafModel leafModel;
    private View rootView;

    /**
     * Starts as an empty list and is replaced in onCreateView only when the parse engine returns a
     * cache; otherwise the earlier list, at first empty, is what refreshView draws.
     */
    private ArrayList<TimedEvent> historyItems = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be created with arguments holding the "model" parcelable, because
        // refreshView reads leafModel on every draw.
        leafModel = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Hands this fragment to the controller as its callback fragment; updateResult is the
        // method here that redraws the page.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // The flag is set before recordAlertEnd is called, so that call receives test case 54 with
        // the flag already set. Any exception is dropped so attaching still completes.
        try {
            // setting user took action for resoult page
            TestCaseManager.getInstance().getTestCaseById(54).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(activity, TestCaseManager.getInstance().getTestCaseById(54));
        } catch (Exception e) {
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

        // Tracks a page view under "batterycharginginformation" only when isSameTitle reports a
        // different title and an activity is present for the application context. The
        // super.onResume call above has already run the base class's rerun check, which does
        // nothing on this page.
        if (!DeviceHealthController.getInstance().isSameTitle("batterycharginginformation") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("batterycharginginformation", null);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registered again here because onCreateView can run again for a fragment that stays
        // attached, such as on return from the back stack, without onAttach being called.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        rootView = inflater.inflate(R.layout.dhc_mf_battery_charging_information, container, false);

        MobileDataParseEngine parseEngine = new MobileDataParseEngine(getActivity()
                .getApplicationContext());
        // Entry 7 of the integer-keyed cache is passed as it is to BatteryAlertCounter, and
        // whatever getChargingInformation returns, possibly null, becomes historyItems.
        HashMap<Integer, ReportBase> resultCache = parseEngine
                .getResultCache();
        if (resultCache != null) {
            ReportBase reportBase = resultCache
                    .get(7);
            BatteryAlertCounter alertCounter = new BatteryAlertCounter(getActivity().getApplicationContext());

            historyItems = alertCounter.getChargingInformation(reportBase);
        }

        // Drawn only after inflation, because refreshView returns early while rootView is null.
        refreshView();

        return rootView;
    }

    /**
     * Fills the inflated layout from leafModel, test case 54 and historyItems. It can be called
     * any number of times, because the history container is emptied before rows are added.
     */
    private void refreshView() {
        try {
            // updateResult can arrive before the view exists or after the fragment has left its
            // activity; every later lookup needs both.
            if (getActivity() == null || rootView == null)
                return;
            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

            View dhc_mf_battery_charging_info_top = rootView.findViewById(R.id.dhc_mf_battery_charging_info_top);
            MFHeaderView header_title_view = (MFHeaderView) dhc_mf_battery_charging_info_top.findViewById(R.id.header_title_view);
            MFTextView mfinfo_subtext = (MFTextView) dhc_mf_battery_charging_info_top.findViewById(R.id.dhc_mf_header_big_subtitle);

            View alt_top = rootView.findViewById(R.id.alt_top);
            MFHeaderView headerMainWithSubtitleNoImage = (MFHeaderView) alt_top.findViewById(R.id.headerMainWithSubtitleNoImage);

            // Category 0 selects the "green" texts; 1 and every other value select "red", so both
            // headers always get a matching title and subtitle.
            TestCase result = TestCaseManager.getInstance().getTestCaseById(54);
            if (result.getCategory() == 0) {
                header_title_view.setTitle(leafModel.getTitles().get("green"));
                mfinfo_subtext.setText(leafModel.getSubtitles().get("green"));

                headerMainWithSubtitleNoImage.setTitle(leafModel.getTitles().get("green"));
                headerMainWithSubtitleNoImage.setMessage(leafModel.getSubtitles().get("green"));
            } else if (result.getCategory() == 1) {
                header_title_view.setTitle(leafModel.getTitles().get("red"));
                mfinfo_subtext.setText(leafModel.getSubtitles().get("red"));

                headerMainWithSubtitleNoImage.setTitle(leafModel.getTitles().get("red"));
                headerMainWithSubtitleNoImage.setMessage(leafModel.getSubtitles().get("red"));
            } else {
                header_title_view.setTitle(leafModel.getTitles().get("red"));
                mfinfo_subtext.setText(leafModel.getSubtitles().get("red"));

                headerMainWithSubtitleNoImage.setTitle(leafModel.getTitles().get("red"));
                headerMainWithSubtitleNoImage.setMessage(leafModel.getSubtitles().get("red"));
            }

            // With at least one event, the alternate header replaces the plain top header and the
            // list is shown. With none, visibility stays as the layout sets it and no rows are
            // drawn.
            if(historyItems!=null &&historyItems.size()>0) {
                dhc_mf_battery_charging_info_top.setVisibility(View.GONE);
                alt_top.setVisibility(View.VISIBLE);
                // get history view
                LinearLayout dhc_mf_history_view = (LinearLayout) rootView.findViewById(R.id.itemHistoryView);
                dhc_mf_history_view.setVisibility(View.VISIBLE);
                // Removes rows from an earlier draw so a repeated refresh does not duplicate them.
                dhc_mf_history_view.removeAllViews();
                // Walks the list from the end, so the last event is drawn first and index 0 is the
                // last row added, which is why only that row hides its divider. Example: events
                // [A, B, C] give rows C, B, A, with no divider under A.
                for (int i = historyItems.size() - 1; i >= 0; i--) {
                    TimedEvent detailResult = historyItems.get(i);
                    RelativeLayout item = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);

                    ImageView dhc_mf_forward_arrow = (ImageView) item.findViewById(R.id.dhc_mf_forward_arrow);
                    // INVISIBLE keeps the arrow's space in the row layout; these rows get no click
                    // action.
                    dhc_mf_forward_arrow.setVisibility(View.INVISIBLE);

                    if(i==0) {
                        View divider2 = item.findViewById(R.id.item_layout_divider);
                        divider2.setVisibility(View.GONE);
                    }

                    ImageView dhc_mf_item_icon = (ImageView) item.findViewById(R.id.dhc_mf_item_icon);
                    dhc_mf_item_icon.setBackgroundResource(R.drawable.dhc_mf_charging);

                    MFTextView dhc_mf_category_item_title = (MFTextView) item.findViewById(R.id.dhc_mf_category_item_title);
                    String date = AppUtils.formatDate(detailResult.getStartTime());
                    dhc_mf_category_item_title.setText(date);

                    MFTextView dhc_mf_category_item_sub_title = (MFTextView) item.findViewById(R.id.dhc_mf_category_item_sub_title);

                    // The subtitle is built from two spans: the "chargingCountIs" text and a space
                    // in black, then the event subtype, a space and the "times" text in the orange
                    // colour. A subtype of 3 gives "<chargingCountIs> 3 <times>", with "3 <times>"
                    // in orange.
                    Spannable wordtoSpan = new SpannableString(leafModel.getExtraInfo6().get("chargingCountIs")+ " ");
                    wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dhc_mf_category_item_sub_title.setText(wordtoSpan);

                    Spannable wordtoS = new SpannableString( detailResult.getEventSubtype() + " " + leafModel.getExtraInfo6().get("times"));
                    wordtoS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, wordtoS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dhc_mf_category_item_sub_title.append(wordtoS);

                    dhc_mf_history_view.addView(item);
                }

                TextView view = (TextView) rootView.findViewById(R.id.bottomLine);
                view.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            // A failure at any step leaves the part drawn before it on screen and logs the error.
            Log.e("BatteryChargingFragment", "refreshView could not draw the charging page", e);
        }
    }

    /**
     * Left empty, so the rerun that the base class makes on resume starts no test for this page.
     */
    @Override
    public void reRunTestCase() {

    }

    @Override
    public void updateResult(TestCase result) {
        DiagLog.logSelfDebug("DHCMobileFirstRestartCheckFragment updateResult");
        // Only the headers can change here, because historyItems is loaded only in onCreateView.
        refreshView();
    }

}
