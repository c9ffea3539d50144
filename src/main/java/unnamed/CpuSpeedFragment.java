/*
 * Shows the result of test case 11 as a list and lets the user uninstall the listed apps. Row 0 is
 * a header whose text depends on the test's category. Each ResultItem option of that test gets a
 * checkbox row, and a last row holds an uninstall button that is active while any item is
 * selected. The fragment registers with DeviceHealthController as its callback fragment.
 * updateResult rebuilds the adapter, which reloads the options and clears every selection, and
 * reRunTestCase runs test 11 again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;

public class CpuSpeedFragment extends MobileFirstBaseFragment {
    /** The model passed in the fragment arguments */
    private DHCMobileFirstLeafListFragmentResponseModel model;
    /**
     * Shared by the adapter and its click listeners; each new AppListAdapter replaces it with the
     * test's current options.
     */
    ArrayList<ResultItem> appInfos = new ArrayList<ResultItem>();
    private ListView listView;
    private AppListAdapter adapter;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Test case 11 is marked as acted on and its alert end is recorded; any exception, such as
        // a missing test case, is swallowed so attaching never fails.
        DeviceHealthController.getInstance().setCallbackFragment(CpuSpeedFragment.this);

        // Mark this test as action taken and record it
        try {
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(11);
            testCase.setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, testCase);
        } catch (Exception e) {
            // Ignored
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

        if (!DeviceHealthController.getInstance().isSameTitle("cpuSpeed") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("cpuSpeed", null);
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

        DeviceHealthController.getInstance().setCallbackFragment(CpuSpeedFragment.this);
        rootView = inflater.inflate(R.layout.dhc_mf_cpu_layout, container, false);
        setupList();
        return rootView;
    }

    /**
     * When called through updateResult before the view exists, the null check makes it a no-op.
     * Otherwise it refreshes the toolbar heading and installs a fresh adapter, which resets all
     * selections.
     */
    private void setupList() {

        try {
            if (getActivity() == null || rootView == null) {
                return;
            }
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
            listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
            adapter = new AppListAdapter();
            listView.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstCPUSpeedFragment updateResult");
        setupList();
    }

    @Override
    public void reRunTestCase() {
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance()
                    .getTestCaseById(11));
        }
    }

    /**
     * Scales by densityDpi / 160: at 480 dpi the factor is 3, so 96 dp becomes 288 px.
     */
    private float dpToPx(float dp) {
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        return dp * (densityDpi / 160f);
    }

    public class AppListAdapter extends BaseAdapter {

        /**
         * Clears the selected flag of each option, so every rebuild starts with nothing checked
         * and the uninstall button in state 3.
         */
        public AppListAdapter() {

            appInfos = new ArrayList<ResultItem>();
            appInfos = TestCaseManager.getInstance().getTestCaseById(11).getOptions();
            if (appInfos != null) {
                for (int i = 0; i < appInfos.size(); i++) {
                    appInfos.get(i).setSelected(false);
                }
            }
        }

        @Override
        public int getCount() {
            // Only the header row when there are no options. Otherwise the header, one row per
            // option and the button row: 3 options give 5 rows, with the button at position 4.
            if (appInfos == null || appInfos.size() == 0) {
                return 1;
            } else {
                return appInfos.size() + 2;
            }
        }

        @Override
        public Object getItem(int pos) {
            return pos;
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        /**
         * Each branch inflates a new view and ignores convertView for reuse. Any exception inside
         * is swallowed and whatever convertView holds at that point is returned.
         */
        @Override
        public View getView(final int pos, View convertView, ViewGroup parent) {
            try {
                if (getActivity() == null) {
                    return convertView;
                }
                ArrayList<ResultItem> mRecords = appInfos;
                if (pos == 0) {
                    LayoutInflater mInflater = LayoutInflater.from(getActivity().getApplicationContext());
                    convertView = mInflater.inflate(R.layout.dhc_mf_category_header_layout, null);
                    View top = convertView.findViewById(R.id.view_top);
                    MFHeaderView header_title = (MFHeaderView) top.findViewById(R.id.header_title_view);
                    MFTextView header_subtitle = (MFTextView) top.findViewById(R.id.dhc_mf_header_big_subtitle);
                    View altTop = convertView.findViewById(R.id.alt_top);
                    MFHeaderView alt_title = (MFHeaderView)altTop.findViewById(R.id.headerMainWithSubtitleNoImage);
                    top.setVisibility(View.VISIBLE);
                    altTop.setVisibility(View.GONE);
                    // With options present, the compact alternate header replaces the large one.
                    if (mRecords.size() > 0) {
                        top.setVisibility(View.GONE);
                        altTop.setVisibility(View.VISIBLE);
                    }

                    // Category 0 is green, 1 is yellow, anything else is red
                    TestCase testCase = TestCaseManager.getInstance().getTestCaseById(11);
                    if (testCase.getCategory() == 0) {
                        header_title.setTitle(model.getSummaryMap().get("green"));
                        header_subtitle.setText(model.getDetailMap().get("green"));
                        alt_title.setTitle(model.getSummaryMap().get("green"));
                        alt_title.setMessage(model.getDetailMap().get("green"));
                    } else if (testCase.getCategory() == 1) {
                        header_title.setTitle(model.getSummaryMap().get("yellow"));
                        header_subtitle.setText(model.getDetailMap().get("yellow"));
                        alt_title.setTitle(model.getSummaryMap().get("yellow"));
                        alt_title.setMessage(model.getDetailMap().get("yellow"));
                    } else {
                        header_title.setTitle(model.getSummaryMap().get("red"));
                        header_subtitle.setText(model.getDetailMap().get("red"));
                        alt_title.setTitle(model.getSummaryMap().get("red"));
                        alt_title.setMessage(model.getDetailMap().get("red"));
                    }

                } else if (pos>0&&appInfos != null && pos < appInfos.size()+1) {
                    // Positions 1 to n map to option pos-1.
                    LayoutInflater mInflater = LayoutInflater.from(getActivity().getApplicationContext());
                    convertView = mInflater.inflate(R.layout.dhc_mf_row_item, null);
                    // The first option row hides its mf_row_item view; later rows keep it.
                    if (pos == 1) {
                        convertView.findViewById(R.id.mf_row_item).setVisibility(View.GONE);
                    }

                    final RoundRectCheckBox rrcb = (RoundRectCheckBox) convertView.findViewById(R.id.dhc_mf_check_box);
                    ImageView iv = (ImageView)convertView.findViewById(R.id.dhc_mf_app_icon);
                    MFTextView detail = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_title);
                    MFTextView desc = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_sub_title);

                    final ResultItem entity = mRecords.get(pos-1);
                    Drawable icon = AppUtils.getAppIcon(getActivity().getApplicationContext(), entity.getLabel());
                    if (icon != null) {
                        iv.setImageDrawable(icon);
                    }
                    detail.setText(entity.getDetail());
                    desc.setText(entity.getDescription());

                    // The checkbox is set from the stored flag, so the toggle in the listener
                    // below keeps the flag and the box in step.
                    if (appInfos.get(pos-1).isSelected()) {
                        rrcb.setChecked(true);
                    } else {
                        rrcb.setChecked(false);
                    }

                    rrcb.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(
                                com.cybemex.android.component.ui.RoundRectCheckBox rrcb,
                                boolean isChecked) {
                            // The listener flips the stored flag instead of copying isChecked,
                            // which only stays correct while the box was bound from that flag.
                            appInfos.get(pos-1).setSelected(!appInfos.get(pos-1)
                                    .isSelected());
                            // Converts the button row's adapter position n+1 into a child index
                            // among visible rows. For example, with 3 options and first visible
                            // position 2, that is child 2. When the button row is off screen this
                            // is null and its state is worked out again when it is next bound.
                            View view = listView.getChildAt(appInfos.size() + 1 - listView.getFirstVisiblePosition());
                            if (isChecked) {
                                if (view != null) {
                                    RoundRectButton uninstallBtn = (RoundRectButton) view
                                            .findViewById(R.id.uninstall_button);
                                    uninstallBtn.setButtonState(2);
                                }
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "cpuSpeed");
                            } else {
                                // On uncheck the loop stops at the first option still selected and
                                // leaves state 2, or ends with state 3 when none is.
                                if (view != null) {
                                    RoundRectButton uninstallBtn = (RoundRectButton) view
                                            .findViewById(R.id.uninstall_button);
                                    for (int i = 0; i < appInfos.size(); i++) {
                                        if (appInfos.get(i).isSelected()) {
                                            uninstallBtn.setButtonState(2);
                                            break;
                                        } else {
                                            uninstallBtn.setButtonState(3);
                                        }
                                    }
                                }
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "cpuSpeed");
                            }
                        }
                    });
                } else {
                    // This branch is the button row at position n+1. The visible child at index 0
                    // is used as the header height when measuring the filler.
                    View v = listView.getChildAt(0);
                    // getHeight of the default display gives the full screen height in pixels used
                    // for the filler.
                    int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                    int top = 0;
                    if (v != null) {
                        top = v.getHeight();
                    }
                    LayoutInflater mInflater = LayoutInflater.from(getActivity().getApplicationContext());
                    convertView = mInflater.inflate(R.layout.dhc_mf_uninstall_button, null);

                    final RoundRectButton uninstallButton = (RoundRectButton) convertView.findViewById(R.id.uninstall_button);

                    uninstallButton.setText(model.getButtonMap().get("uninstall").getTitle());

                    if (appInfos.size() < 1) {
                        uninstallButton.setVisibility(View.GONE);
                    }

                    // Stretch the filler so the button sits at the bottom of the screen
                    ImageView tmp = (ImageView) convertView.findViewById(R.id.fill_item);
                    if (tmp != null) {
                        // For example, 2 options at a density factor of 3 give 96*2+85+97 = 374 dp
                        // = 1122 px; with a 600 px header the total is 1722, so a 2400 px screen
                        // leaves a 678 px filler. The filler is set only when the screen is taller
                        // than the total.
                        int total = (int) (top + dpToPx(96 * appInfos.size() + 85 + 97));
                        if (height > total) {
                            android.view.ViewGroup.LayoutParams params = tmp.getLayoutParams();
                            params.height = height - total;
                        }
                    }

                    // Button state 2 when any app is selected, 3 otherwise
                    uninstallButton.setButtonState(3);
                    for (int i = 0; i < appInfos.size(); i++) {
                        if (appInfos.get(i).isSelected()) {
                            uninstallButton.setButtonState(2);
                            break;
                        } else {
                            uninstallButton.setButtonState(3);
                        }
                    }
                    uninstallButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Starts one uninstall activity per selected option, built from a
                            // package URI made from the item's label.
                            for (int i = 0; i < appInfos.size(); i++) {
                                if (appInfos.get(i).isSelected()) {
                                    Uri packageUri = Uri.parse("package:" + appInfos.get(i).getLabel());
                                    Intent uninstallIntent = null;
                                    // ACTION_UNINSTALL_PACKAGE exists from API 14 on; older
                                    // releases use ACTION_DELETE.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                        uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                                    } else {
                                        uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri);
                                    }
                                    getActivity().startActivity(uninstallIntent);
                                    // Records 11 as the controller's current index for every
                                    // uninstall started.
                                    DeviceHealthController.getInstance().setCurrentIndex(11);
                                }
                            }
                            // Tracked once per tap, even when no option is selected.
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("uninstall", "cpuSpeed");
                        }
                    });
                }
            } catch (Exception e) {
            }
            return convertView;
        }
    }
}
