/*
 * Reads the connectivity page model from its arguments in onCreate and turns the model's links
 * into a list of categories and a map from category id to page type. Each refresh builds a new
 * adapter that matches those categories against the current group 4 test results, one test per
 * category, sorted by TestCase.byCategory. The fragment registers itself as the controller's
 * callback fragment, and the list is rebuilt when updateResult is called and on every resume.
 * Position 0 is a header titled from the group status. A tap on any other row pushes the linked
 * test's page onto the back stack and tracks the tap.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstConnectivityFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Connectivity section of the device check, laid out like the performance section: a header
 * with the group's summary, then one row per connectivity test (group 4) that the page links to,
 * with its status icon, name and hint. A tap opens that test's page.
 */
public class ConnectivityFragment extends MobileFirstBaseFragment {
    /**
     * Inflated in onCreateView; refreshList does nothing while it is null, so refreshes before the
     * view exists are ignored.
     */
    private View rootView;
    private ListView categoryList;
    /**
     * Replaced as a whole by each new CategoryAdapter; getView reads it with an offset of one
     * because of the header row.
     */
    private ArrayList<TestCase> items = new ArrayList<TestCase>();
    private DetailFragmentFactory fragmentSwitcher;
    private DHCMobileFirstConnectivityFragmentResponseModel connectivityModel;
    /**
     * Kept in link order; a category reached through two links is added twice.
     */
    private ArrayList<TestCategory> categories = new ArrayList<TestCategory>();
    /**
     * When two links lead to the same category id, the later link's page type overwrites the
     * earlier one.
     */
    private HashMap<Integer, String> pageTypes = new HashMap<Integer, String>();

    /**
     * The model travels in the argument bundle under "model", the key onCreate reads back.
     */
    public static ConnectivityFragment newInstance(DHCMobileFirstConnectivityFragmentResponseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        ConnectivityFragment fragment = new ConnectivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here, including missing arguments, is only logged; the lists then stay empty
        // and the page shows only its header.
        try {
            fragmentSwitcher = new DetailFragmentFactory(getActivity());
            connectivityModel = (DHCMobileFirstConnectivityFragmentResponseModel) getArguments().getParcelable("model");
            // Only the links whose page type names a category of the page give rows, in link order.
            if (connectivityModel != null && connectivityModel.getLinks() != null && connectivityModel.getCategories() != null) {
                for (DHCMobileFirstLinkDetails details : connectivityModel.getLinks()) {
                    if (connectivityModel.getCategories().containsKey(details.getPageType())) {
                        TestCategory category = connectivityModel.getCategories().get(details.getPageType());
                        categories.add(category);
                        // Example: a link with page type P whose category has id 7 stores 7 -> P,
                        // which getView later looks up by the test's id to choose the page to
                        // open.
                        pageTypes.put(category.getId(), details.getPageType());
                    }
                }
            }
        } catch (Throwable err) {
            DiagLog.logSelfDebug("Exception " + err.getMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration also happens again in onCreateView, so each rebuild of the view registers
        // the fragment anew, not only attaching.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rereads the group 4 results after returning from a test's page.
        refreshList();
        if (!DeviceHealthController.getInstance().isSameTitle("connectivity") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("connectivity", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no activity the view is not inflated and null is returned; an inflation error is
        // only logged and also leaves rootView unset on first creation.
        if (getActivity() != null) {
            try {
                DeviceHealthController.getInstance().setCallbackFragment(this);
                if (connectivityModel != null) {
                    // The toolbar heading comes from the model; with no model the toolbar is left
                    // as it was.
                    DeviceHealthController.getInstance().updateToolbar(getActivity(), connectivityModel.getScreenHeading());
                }
                rootView = inflater.inflate(R.layout.dhc_mf_category_item_list_layout, container, false);
                refreshList();
            } catch (Exception ex) {
                DiagLog.logSelfDebug("Exception " + ex.getMessage());
            }
        }
        return rootView;
    }

    @Override
    public void updateResult(TestCase result) {
        DiagLog.logSelfDebug("DHCMobileFirstConnectivityFragment updateResult");
        refreshList();
    }

    /**
     * Rebuilds the rows from the current group 4 results.
     */
    private void refreshList() {
        try {
            if (rootView != null) {
                // A new adapter recomputes its items from TestCaseManager at construction, so the
                // rows follow the latest results.
                categoryList = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
                categoryList.setAdapter(new CategoryAdapter());
            }
        } catch (Exception ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    private void openCategory(TestCase item, String pageType) {
        // A row whose category id has no page type, or a tap after the fragment lost its activity,
        // does nothing.
        if (getActivity() == null || pageType == null) {
            return;
        }
        FragmentTransaction tr = getActivity().getSupportFragmentManager().beginTransaction();
        // The same fades are given for the pop animations, so they also play when the user goes
        // back.
        tr.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                R.anim.dhc_fade_in, R.anim.dhc_fade_out);
        // The back stack entry lets Back return to this list, whose onResume then rebuilds it.
        tr.addToBackStack(null);
        // A container id set on the manager takes priority; otherwise the page goes into this
        // module's main fragment layout.
        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
        } else {
            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
        }
        // Tracks the tap on the connectivity page with the test's name.
        trackPage(getActivity().getApplicationContext(), "connectivity", item.getCaseName());
    }

    public class CategoryAdapter extends BaseAdapter {
        public CategoryAdapter() {
            // For each category the group tests are scanned from the start, so the work is the
            // number of categories times the number of tests.
            ArrayList<TestCase> groupTests = TestCaseManager.getInstance().getGroup4Tests();
            ArrayList<TestCase> tempItems = new ArrayList<TestCase>();
            // One row per listed category: the first test of the group with the category's id.
            for (TestCategory category : categories) {
                for (TestCase test : groupTests) {
                    // Only the first test with a matching id is taken, so a category gives at most
                    // one row however many tests share its id.
                    if (test != null && test.getId() == category.getId()) {
                        tempItems.add(test);
                        break;
                    }
                }
            }
            // Sorting moves rows out of link order; the click target is still correct because
            // pageTypes is looked up by the test's id.
            Collections.sort(tempItems, TestCase.byCategory);
            items = tempItems;
        }

        @Override
        public int getCount() {
            // Position 0 is the header row.
            return items.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // With no activity the recycled view is returned untouched, and it may be null.
                if (getActivity() == null) {
                    return convertView;
                }
                LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
                if (position == 0) {
                    // A new layout is inflated for every position and convertView is never reused,
                    // so header and row layouts cannot be mixed up.
                    convertView = inflater.inflate(R.layout.dhc_mf_category_header_layout, null);
                    View viewTop = convertView.findViewById(R.id.view_top);
                    View altView = convertView.findViewById(R.id.alt_top);
                    MFHeaderView header = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
                    // The message is blanked; the header shows only the title chosen below.
                    header.setMessage("");
                    // Hides the standard top view and shows the alternate one for this header.
                    viewTop.setVisibility(View.GONE);
                    altView.setVisibility(View.VISIBLE);
                    // A status of 2 picks the "attention" title, 1 picks "improve", anything else "top".
                    int status = TestCaseManager.getInstance().getGroupStatus(4, getActivity().getApplicationContext());
                    if (connectivityModel != null && connectivityModel.getTitles() != null) {
                        // Example: a group status of 1 selects the title under "improve"; if the
                        // key is missing from the titles map the title is null.
                        String key = status == 2 ? "attention" : status == 1 ? "improve" : "top";
                        header.setTitle(connectivityModel.getTitles().get(key));
                    }
                } else {
                    convertView = inflater.inflate(R.layout.dhc_mf_category_row_item_layout, null);
                    // The first row has no divider, as it sits directly under the header.
                    if (position == 1) {
                        convertView.findViewById(R.id.category_row_item_divider).setVisibility(View.GONE);
                    }
                    // Example: position 3 shows items.get(2), the third test after sorting.
                    final TestCase item = items.get(position - 1);
                    final String pageType = pageTypes.get(item.getId());
                    ImageView imgStatus = (ImageView) convertView.findViewById(R.id.dhc_mf_item_icon);
                    // Categories 0, 1 and 2 get the check, black alert and pumpkin alert icons;
                    // any other value leaves the layout's default background.
                    if (item.getCategory() == 0) {
                        imgStatus.setBackgroundResource(R.drawable.rebrand_ok_check);
                    } else if (item.getCategory() == 1) {
                        imgStatus.setBackgroundResource(R.drawable.rebrand_black_alert);
                    } else if (item.getCategory() == 2) {
                        imgStatus.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                    }
                    ((MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_title)).setText(item.getCaseName());
                    ((MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_sub_title)).setText(item.getHint());
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // item and pageType are captured when the row is bound, so a tap opens
                            // the page for the row as it was drawn.
                            openCategory(item, pageType);
                        }
                    });
                }
            } catch (Exception ex) {
                // A failing row is only logged, and the view, possibly half bound, is still
                // returned.
                DiagLog.logSelfDebug("Exception " + ex.getMessage());
            }
            return convertView;
        }
    }
}
