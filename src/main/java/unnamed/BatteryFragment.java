/*
 * Shows a battery screen as a list: a header row with the current charge level, then one row for
 * each battery test that the response model lists as a category. onCreate turns the model's links
 * into an ordered category list and an id-to-page-type map. Each BatteryAdapter that updateScreen
 * builds filters the group-1 tests from TestCaseManager down to those categories and sorts them.
 * updateScreen runs when the view is created, on every resume and on each updateResult callback,
 * so the rows are rebuilt from current test results each time. Tapping a row calls openCategory,
 * which pushes the detail screen for that page type onto the back stack and records a link click.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.batterysection.BatteryCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstBatteryFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class BatteryFragment extends MobileFirstBaseFragment {
    private View rootView;
    /**
     * Adds the detail fragment for a page type into a container; it is created in onCreate with
     * the hosting activity.
     */
    private DefaultFragmentModelFactory fragmentNavigator;
    /**
     * Maps a category id to the page-type key of the link it came from. getView uses it to find a
     * row's category in the model and the page type that openCategory receives.
     */
    private HashMap<Integer, String> pageTypeById;
    /**
     * Categories in the order of the model's links. A page type is kept only if the model's
     * category map has an entry for it, and a repeated page type is added again.
     */
    private ArrayList<BatteryCategory> categories;
    private DHCMobileFirstBatteryFragmentResponseModel model;
    private ListView listView;
    private BatteryAdapter adapter;
    /**
     * Tests shown as data rows. Each new BatteryAdapter replaces this list, so it holds the tests
     * of the adapter built most recently.
     */
    private ArrayList<TestCase> items = new ArrayList<>();

    /**
     * Stores the model in the arguments bundle under "model", the key that onCreate reads back;
     * arguments are kept when the fragment is recreated.
     */
    public static BatteryFragment newInstance(DHCMobileFirstBatteryFragmentResponseModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        BatteryFragment batteryFragment = new BatteryFragment();
        batteryFragment.setArguments(bundle);
        return batteryFragment;
    }

    /**
     * Row 0 is the battery-level header and row n (for n of 1 or more) shows items.get(n - 1).
     * getView inflates a fresh view on every call instead of reusing convertView.
     */
    public class BatteryAdapter extends BaseAdapter {

        /**
         * For each category in order, keeps the first group-1 test whose id matches, then sorts by
         * TestCase.byCategory. Tests without a matching category are dropped, and a category with
         * no test adds no row. On an exception the line is logged and items keeps whatever was
         * last assigned to it.
         */
        public BatteryAdapter() {
            try{
                items = new ArrayList<>();
                items  = TestCaseManager.getInstance().getGroup1Tests();
                ArrayList<TestCase> t = new ArrayList<>();

                // Example: categories with ids 9 and 1 and tests with ids 1, 9 and 17 give [test
                // 9, test 1] before sorting, and test 17 is left out.
                for(BatteryCategory b : categories){
                    for(TestCase tt : items){
                        if(tt.getId() == b.getId()){
                            t.add(tt);
                            break;
                        }
                    }
                }
                items = t;
                Collections.sort(items,TestCase.byCategory);
            }catch (Exception e){
                DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment DHCMobileFirstBatteryAdapter Exception");
            }
        }

        /**
         * The +1 counts the header row. If items is null, size() throws and the catch returns 1,
         * so only the header is shown.
         */
        @Override
        public int getCount() {
            try {
                return items.size()+1;
            }catch (Exception e){
                return 1;
            }
        }

        /**
         * Returns the position itself; getView reads the items list directly instead of going
         * through getItem.
         */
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
                if (getActivity() != null) {
                    if (position == 0) {
                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_category_header_layout, (ViewGroup) null);
                        HashMap<String, String> hashMap = AppUtils.getBatteryInfo(getActivity().getApplicationContext());
                        String value = hashMap.get("PERCENTAGE");
                        // Drops the last character before parsing, so "42%" gives 42. A missing
                        // key or non-numeric text throws, and the outer catch returns the header
                        // as inflated, with no titles set.
                        int batPercent = Integer.parseInt(value.substring(0, (value.length() - 1)));

                        View top = convertView.findViewById(R.id.view_top);
                        MFHeaderView title = (MFHeaderView)top.findViewById(R.id.header_title_view);

                        View altTop = convertView.findViewById(R.id.alt_top);
                        MFHeaderView altTitle = (MFHeaderView)altTop.findViewById(R.id.headerMainWithSubtitleNoImage);

                        // Hides the plain header and shows the variant with a subtitle, then sets
                        // the bottom margin of that variant's inner layout to zero.
                        top.setVisibility(View.GONE);
                        altTop.setVisibility(View.VISIBLE);
                        ConstraintLayout relLay = (ConstraintLayout)altTitle.findViewById(R.id.relativeLayout2);
                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) relLay.getLayoutParams();
                        p.bottomMargin = 0;
                        relLay.setLayoutParams(p);


                        // Level bands: 0 to 15 picks "overworked", 16 to 24 picks "used", and 25
                        // or more picks "plenty". For example, 20 gives "used".
                        if (batPercent <= 15){
                            altTitle.setTitle(model.getTitles().get("overworked"));
                        }else if(batPercent >15 && batPercent < 25){
                            altTitle.setTitle(model.getTitles().get("used"));
                        }else{
                            altTitle.setTitle(model.getTitles().get("plenty"));

                        }
                        // Replaces the "zzz" placeholder in the message with the parsed level, for
                        // example 42.
                        altTitle.setMessage(model.getSubtitles().get("message").replace("zzz",""+ batPercent));

                    }else{
                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_category_row_item_layout, (ViewGroup) null);
                        // The first data row sits directly under the header, so its divider is
                        // hidden.
                        if(position == 1)
                            convertView.findViewById(R.id.category_row_item_divider).setVisibility(View.GONE);

                        final ImageView icon = (ImageView)convertView.findViewById(R.id.dhc_mf_item_icon);
                        try {
                            // position - 1 skips the header row. Every test in items was matched
                            // by id to a category, so pageTypeById holds a page type for it.
                            TestCase test = items.get(position - 1);
                            final String pageType = pageTypeById.get(test.getId());
                            final int id = test.getId();
                            BatteryCategory batteryCategory = model.getCategories().get(pageType);


                            // The test's category picks the icon: 0 shows the check, 1 the black
                            // alert and 2 the pumpkin alert. Any other value keeps the icon set by
                            // the layout.
                            if(test.getCategory() == 0) {
                                icon.setBackgroundResource(R.drawable.rebrand_ok_check);
                            }else if(test.getCategory() == 1) {
                                icon.setBackgroundResource(R.drawable.rebrand_black_alert);
                            }else if(test.getCategory() == 2){
                                icon.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                            }

                            MFTextView title = (MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_title);
                            title.setText(batteryCategory.getTitle());

                            MFTextView subTitle = (MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_sub_title);
                            // Picks the subtitle in this order: a hint containing "Issues found
                            // in" takes the two-day alert text; otherwise a category above 0 takes
                            // subtitles[1]; category 0 keeps subtitles[0].
                            String messg = batteryCategory.getSubtitles()[0];

                            if(test.getHint().contains("Issues found in")){
                                messg = batteryCategory.getTwoDayAlert();
                            }else
                            if(test.getCategory() > 0)
                                messg = batteryCategory.getSubtitles()[1];

                            subTitle.setText(messg);

                            // The listener captures id and pageType, so a tap opens this row's own
                            // category.
                            convertView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openCategory(id, pageType);
                                }
                            });
                        } catch (Exception e) {
                            // A row that fails partway is logged and returned with whatever was
                            // already set on it.
                            DiagLog.logError("exception", e.getLocalizedMessage());
                        }
                    }
                }
            } catch (Exception e) {
            }
            // With no attached activity nothing is inflated, and the convertView passed in is
            // returned as given.
            return convertView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills categories and pageTypeById from the model's links, in link order. getArguments()
        // must carry "model", as newInstance sets it. An exception is logged and leaves both
        // collections filled only as far as the loop got.
        try {
            super.onCreate(savedInstanceState);
            this.fragmentNavigator = new DefaultFragmentModelFactory(getActivity());
            this.model = getArguments().getParcelable("model");
            this.pageTypeById = new HashMap<>();
            this.categories = new ArrayList<>();


            for (DHCMobileFirstLinkDetails link : this.model.getLinks()) {
                if (this.model.getCategories().containsKey(link.getPageType())) {
                    BatteryCategory category = this.model.getCategories().get(link.getPageType());
                    this.categories.add(category);
                    this.pageTypeById.put(category.getId(), link.getPageType());
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onCreate exception");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with DeviceHealthController as the callback target for
        // updateResult; onCreateView registers it again.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the adapter so that results which changed while the screen was paused show on
        // return. The page view is tracked only when isSameTitle("battery") is false.
        updateScreen();
        if(!DeviceHealthController.getInstance().isSameTitle("battery") && getActivity() != null)
        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("battery", null);
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onDestroy");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() != null) {
                // When there is no activity, rootView stays unset and updateScreen then does
                // nothing.
                this.rootView = inflater.inflate(R.layout.dhc_mf_category_item_list_layout, container, false);
                DeviceHealthController.getInstance().setCallbackFragment(this);
                // The toolbar heading comes from the model and is set before the list is first
                // filled.
                DeviceHealthController.getInstance().updateToolbar(getActivity(),model.getScreenHeading());
                updateScreen();
            }

        } catch (Exception e) {
            DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment onCreateView Exception");
        }
        return rootView;
    }

    /**
     * Creates a new BatteryAdapter on each call, which re-reads and re-filters the tests, and sets
     * it on the list. Does nothing until onCreateView has inflated rootView.
     */
    private void updateScreen() {
        try {
            if (rootView != null) {
                listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
                adapter = new BatteryAdapter();
                listView.setAdapter(adapter);
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment updateScreen Exception");
        }
    }

    @Override
    public void updateResult(TestCase test) {
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment updateResult");
        // Test results have changed, so the rows are rebuilt from them.
        updateScreen();
    }

    @Override
    public void reRunTestCase() {
        // Only logs; this screen starts no test of its own.
        DiagLog.logSelfDebug("DHCMobileFirstBatteryFragment reRunTestCase");
    }

    /**
     * Pushes the detail fragment for pageType with fade animations. Only ids 1, 2, 9, 17, 36, 39,
     * 46 and 54 open a screen, each with its own link-click name; any other id changes nothing.
     */
    private void openCategory(int categoryId, String pageType) {
        try {
            if (getActivity() != null) {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                // The back-stack entry has no name, so Back returns to this list.
                transaction.addToBackStack(null);
                switch (categoryId) {
                    case 1:
                        // The container is DhcMobileFirstManager's activity resource id when it is
                        // positive, otherwise R.id.dhc_mf_main_fragment_layout. Every case below
                        // chooses the container the same way.
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);

                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("screenbrightness", "battery");
                        break;
                    case 2:
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("wallpaper", "battery");
                        break;
                    case 9:
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("location", "battery");
                        break;
                    case 17:
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("screen timeout", "battery");
                        break;
                    case 36:
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("apps draining battery", "battery");
                        break;
                    case 39:
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("batterydrainingconnectivity", "battery");
                        break;
                    case 46:
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("apps delaying sleep mode", "battery");
                        break;
                    case 54:
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            this.fragmentNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            this.fragmentNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("batterycharginginformation", "battery");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

}
