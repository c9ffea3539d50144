/*
 * Shows the options of test case 45 as a list of apps that can be checked, sorted by descending
 * percentage. The list has a header row whose text depends on the test case's category and a final
 * row holding an uninstall button. On view creation, setupList builds a fresh AppListAdapter,
 * whose constructor loads the options into the shared appItems field and clears every selection;
 * updateResult repeats this, so each result update resets the checks. Row positions are fixed: 0
 * is the header, 1 to n are the n items, and n+1 is the button row. Checking a row flips its
 * item's selected flag and updates the button state, and a button click starts one uninstall
 * activity per selected item.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AppsWithIncreasedPermissionsFragment extends MobileFirstBaseFragment {
    private AppListAdapter adapter;
    /**
     * Shared between the fragment and its adapter: each AppListAdapter constructor replaces it
     * with test case 45's options, and every app row and listener reads the item at index position
     * minus one from it.
     */
    ArrayList<ResultItem> appItems = new ArrayList<ResultItem>();
    /**
     * Read from the "model" argument in onCreate and supplies the toolbar heading and the green,
     * yellow and red header texts, so the arguments must hold it before the view is built.
     */
    private DHCMobileFirstLeafListFragmentResponseModel responseModel;
    private View rootView;
    /**
     * Used by getView to measure the first visible child, and by the checkbox listener to reach
     * the button row while it is on screen.
     */
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so a fragment created without arguments fails at
        // this line.
        this.responseModel = (DHCMobileFirstLeafListFragmentResponseModel) getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // Marks test case 45 as acted on and records the end of its alert; any failure here, such
        // as a missing test case, is ignored so that attaching still completes.
        try {
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(45);
            testCase.setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(activity, testCase);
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
        // The page view is tracked only when isSameTitle returns false and an activity is
        // attached, since the data holder needs its application context.
        if (!DeviceHealthController.getInstance().isSameTitle("applicationsWithMoreAccess") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("applicationsWithMoreAccess", null);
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
        // Registration repeats the one in onAttach because onCreateView can run again for a
        // fragment that stays attached.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        this.rootView = inflater.inflate(R.layout.dhc_mf_access_permission_layout, container, false);
        // setupList reads rootView, so the assignment above must come first.
        setupList();
        return this.rootView;
    }

    /**
     * Builds a new adapter each time it runs, which drops any earlier checks. It does nothing
     * without an activity or a view, and it swallows any exception, for example a null
     * responseModel, which leaves the list without an adapter.
     */
    private void setupList() {

        try {
            if (this.getActivity() != null && this.rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(this.getActivity(), responseModel.getScreenHeading());
                this.listView = (ListView) this.rootView.findViewById(R.id.dhc_mf_item_list);
                this.adapter = new AppListAdapter();
                this.listView.setAdapter(this.adapter);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstAppsWithIncreasedPermissionsFragment updateResult");
        // Rebuilding the adapter reloads the options and clears every selection made on screen.
        setupList();

    }

    /**
     * Maps positions as 0 for the header, 1 to n for the items and n+1 for the button; getItem and
     * getItemId just return the position.
     */
    public class AppListAdapter extends BaseAdapter {


        public AppListAdapter() {
            appItems = new ArrayList<ResultItem>();
            appItems = TestCaseManager.getInstance().getTestCaseById(45).getOptions();

            // Selections are cleared on every construction so that each row starts unchecked; a
            // null list skips this and is also skipped by the sort.
            if (appItems != null) {
                for (int index = 0; index < appItems.size(); index++) {
                    ResultItem item = appItems.get(index);
                    item.setSelected(false);
                }
            }
            sortByPercentage();
        }

        @Override
        public int getCount() {
            // A null or empty list shows only the header; otherwise the n items get a header and a
            // button row added, so 3 items give 5 rows.
            if (appItems == null || appItems.size() == 0) return 1;
            return appItems.size() + 2;
        }

        @TargetApi(9)
        public void sortByPercentage() {

            if (appItems != null && appItems.size() > 0) {
                Collections.sort(appItems, new Comparator() {
                    public int compare(Object o1, Object o2) {
                        return compareByPercentage((ResultItem) o1, (ResultItem) o2);
                    }

                    public int compareByPercentage(ResultItem o1, ResultItem o2) {
                        return Float.valueOf(o2.getPercentage()).compareTo(Float.valueOf(o1.getPercentage()));
                    }
                });

            }
        }

        @Override
        public Object getItem(int arg0) {
            // Returns the boxed position, not a ResultItem; code that needs the item indexes
            // appItems with position minus one.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is returned unchanged when there is no activity. An exception thrown
            // before a row is inflated is logged and gives convertView, or an empty view when
            // there is none. Otherwise a fresh view is inflated for every call.
            View view = convertView;

            try {
                if (getActivity() != null) {
                    if (position == 0) {
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_category_header_layout, null);

                        View top = view.findViewById(R.id.view_top);
                        MFHeaderView headerTitleView = (MFHeaderView) top.findViewById(R.id.header_title_view);
                        MFTextView bigSubtitleView = (MFTextView) top.findViewById(R.id.dhc_mf_header_big_subtitle);

                        View altTop = view.findViewById(R.id.alt_top);
                        MFHeaderView altTopHeader = (MFHeaderView) altTop.findViewById(R.id.headerMainWithSubtitleNoImage);

                        top.setVisibility(View.VISIBLE);
                        altTop.setVisibility(View.GONE);

                        // With at least one app the alternate header replaces the default one;
                        // with none, the default header stays visible.
                        if (appItems != null && appItems.size() > 0) {
                            top.setVisibility(View.GONE);
                            altTop.setVisibility(View.VISIBLE);
                        }

                        ConstraintLayout headerLayout = (ConstraintLayout) altTopHeader.findViewById(R.id.relativeLayout2);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headerLayout.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        headerLayout.setLayoutParams(layoutParams);

                        TestCase testCase = TestCaseManager.getInstance().getTestCaseById(45);

                        // Category 0 picks the green texts, 1 the yellow ones and any other value
                        // the red ones, and both headers get the same summary and detail, so
                        // category 2 shows the red summary as both titles.
                        if (testCase.getCategory() == 0) {
                            headerTitleView.setTitle(responseModel.getSummaryMap().get("green"));
                            bigSubtitleView.setText(responseModel.getDetailMap().get("green"));

                            altTopHeader.setTitle(responseModel.getSummaryMap().get("green"));

                            altTopHeader.setMessage(responseModel.getDetailMap().get("green"));

                        } else if (testCase.getCategory() == 1) {
                            headerTitleView.setTitle(responseModel.getSummaryMap().get("yellow"));
                            bigSubtitleView.setText(responseModel.getDetailMap().get("yellow"));

                            altTopHeader.setTitle(responseModel.getSummaryMap().get("yellow"));

                            altTopHeader.setMessage(responseModel.getDetailMap().get("yellow"));
                        } else {
                            headerTitleView.setTitle(responseModel.getSummaryMap().get("red"));
                            bigSubtitleView.setText(responseModel.getDetailMap().get("red"));

                            altTopHeader.setTitle(responseModel.getSummaryMap().get("red"));

                            altTopHeader.setMessage(responseModel.getDetailMap().get("red"));
                        }
                    } else if (position <= 0 || appItems == null || position >= appItems.size() + 1) {

                        View listItem = listView.getChildAt(0);
                        WindowManager wm = getActivity().getWindowManager();
                        Display display = wm.getDefaultDisplay();
                        // Display.getHeight gives the screen height in pixels, which is compared
                        // with the pixel total below.
                        int height = display.getHeight();
                        int top = 0;
                        if (listItem != null) {
                            top = listItem.getHeight();
                        }
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_uninstall_button, null);
                        RoundRectButton button = (RoundRectButton) view.findViewById(R.id.uninstall_button);
                        if (appItems.size() < 1) {
                            button.setVisibility(View.GONE);
                        }
                        ImageView iv = (ImageView) view.findViewById(R.id.fill_item);
                        if (iv != null) {
                            // The filler height is the screen height minus the first visible
                            // child's height and 96 dp per app plus 182 dp. With 3 apps that is
                            // 470 dp, or 1410 px at 480 dpi, so on a 2000 px screen with a 300 px
                            // first child the filler becomes 290 px. When the content would not
                            // fit, the filler keeps its layout height.
                            int px = (int) (top + dpToPx(appItems.size() * 96 + 182));
                            if (height > px) {
                                iv.getLayoutParams().height = height - px;
                            }
                        }

                        // State 3 is the default, and the loop below switches to state 2 once it
                        // meets a selected item, so the button ends in state 2 exactly when at
                        // least one box is checked.
                        button.setButtonState(3);

                        for (int index = 0; index < appItems.size(); index++) {
                            ResultItem item = appItems.get(index);
                            if (item.isSelected()) {
                                button.setButtonState(2);
                                break;
                            } else {
                                button.setButtonState(3);
                            }
                        }

                        button.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Each selected item starts its own uninstall activity for the
                                // package named by its label, so two checked apps open two
                                // prompts; the action is tracked once per click even when nothing
                                // is selected.
                                for (int index = 0; index < appItems.size(); index++) {
                                    ResultItem item = appItems.get(index);
                                    if (item.isSelected()) {
                                        Uri packageUri = Uri.parse("package:" + item.getLabel());
                                        Intent uninstallIntent = null;
                                        // Versions below API 14 lack ACTION_UNINSTALL_PACKAGE, so
                                        // they get ACTION_DELETE with the same package URI.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                            uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                                        } else {
                                            uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri);
                                        }
                                        getActivity().startActivity(uninstallIntent);
                                        DeviceHealthController.getInstance().setCurrentIndex(45);
                                    }
                                }

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("uninstall", "applicationsWithMoreAccess");
                            }
                        });
                    } else {
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_app_access_row_item, null);
                        // Position 1 is the first app row, directly after the header, and it alone
                        // has its divider hidden.
                        if (position == 1) {
                            View divider = view.findViewById(R.id.app_access_row_item_divider);
                            divider.setVisibility(View.GONE);
                        }
                        final RoundRectCheckBox checkBox = (RoundRectCheckBox) view.findViewById(R.id.dhc_mf_check_box);
                        ImageView appIcon = (ImageView) view.findViewById(R.id.dhc_mf_app_icon);
                        MFTextView appName = (MFTextView) view.findViewById(R.id.dhc_mf_app_title);
                        MFTextView appSubTitle = (MFTextView) view.findViewById(R.id.dhc_mf_app_sub_title);
                        ImageView forwardIcon = (ImageView) view.findViewById(R.id.dhc_mf_forward_arrow);
                        forwardIcon.setVisibility(View.GONE);

                        // Row positions start one past the header, so with 3 apps positions 1, 2
                        // and 3 read indexes 0, 1 and 2.
                        final int itemIndex = position - 1;
                        final ResultItem item = appItems.get(itemIndex);
                        Drawable icon = AppUtils.getAppIcon(getActivity().getApplicationContext(), item.getLabel());
                        // When no icon is found for the label, the layout's own image stays.
                        if (icon != null) {
                            appIcon.setImageDrawable(icon);
                        }

                        appName.setText(item.getDetail());
                        appSubTitle.setText(item.getDescription());

                        // setChecked runs before the listener is attached, so building the row
                        // does not toggle the stored flag.
                        if (appItems.get(itemIndex).isSelected()) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }

                        checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                                // The stored flag is toggled rather than set from isChecked, so it
                                // stays in step only while each change fires the listener once.
                                appItems.get(itemIndex).setSelected(!appItems.get(itemIndex).isSelected());

                                // The uninstall button row follows the header and all app rows
                                View listItem = listView.getChildAt(appItems.size() + 1 - listView.getFirstVisiblePosition());

                                if (isChecked) {
                                    // Subtracting the first visible position turns adapter
                                    // position n+1 into a child index. getChildAt returns null
                                    // when the button row is off screen, and getView sets the
                                    // button state again when that row is next built.
                                    if (listItem != null) {
                                        RoundRectButton button = (RoundRectButton) listItem.findViewById(R.id.uninstall_button);
                                        if (button != null) {
                                            button.setButtonState(2);

                                        }
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "applicationsWithMoreAccess");
                                } else {

                                    // On uncheck, the state is recomputed from all items because
                                    // other boxes may still be checked: state 2 if any item
                                    // remains selected, otherwise 3.
                                    if (listItem != null) {
                                        RoundRectButton button = (RoundRectButton) listItem.findViewById(R.id.uninstall_button);

                                        for (int index = 0; index < appItems.size(); index++) {
                                            ResultItem item = appItems.get(index);

                                            if (button != null) {
                                                if (item.isSelected()) {
                                                    button.setButtonState(2);
                                                    break;
                                                } else {
                                                    button.setButtonState(3);

                                                }
                                            }
                                        }
                                    }

                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "applicationsWithMoreAccess");
                                }
                            }

                        });
                    }
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("AppListAdapter getView failed: " + e);
                if (view == null) {
                    view = new View(parent.getContext());
                }
            }

            return view;
        }
    }

    @Override
    public void reRunTestCase() {
        // Runs test case 45 again only while attached, since the executor needs the application
        // context.
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(45));
    }

    /**
     * Scales by densityDpi over the baseline of 160 dpi, so 470 dp at 480 dpi gives 470 × 3 = 1410
     * px. Needs an attached activity to read the display metrics.
     */
    private float dpToPx(float dp) {
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int dpi = displayMetrics.densityDpi;
        return dp * (((float) dpi) / DisplayMetrics.DENSITY_DEFAULT);
    }
}
