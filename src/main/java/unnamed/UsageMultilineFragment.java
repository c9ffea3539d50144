/*
 * Shows data usage with one row per device line, from a DataUsageModel passed in the fragment
 * arguments. loadFragmentArguments turns the model into a flat rows list: a header row, an
 * optional total-used row, then one row per device line. initFragment hands that list to
 * UsageAdapter, which uses each row's layout resource id as its view type to choose the view
 * holder that binds it. Tapping a device line either runs its action directly on one page type, or
 * logs the tap and posts an event that replaces this fragment with that line's usage details or a
 * setup confirmation page.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DeviceLineModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.LineUsageDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.UsagePageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class UsageMultilineFragment extends AccessoryInjectorX {

    /**
     * Tag for the debug lines written through the application's log handler.
     */
    private final static String TAG = "rqn";
    private DataUsageModel usageModel;
    private RecyclerView mRecyclerView;
    /**
     * Filled in loadFragmentArguments and shared by reference with UsageAdapter; list order is
     * display order.
     */
    private ArrayList<UsageRow> rows = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_multiline;
    }

    @Override
    public String getPageType() {
        // Needs usageModel loaded from the arguments; DeviceLineViewHolder also calls this on each
        // tap.
        return usageModel.getPageModel().getPageType();
    }

    public static UsageMultilineFragment newInstance(DataUsageModel usageModel) {
        Bundle bundle = new Bundle();
        UsageMultilineFragment usageMultilineFragment = new UsageMultilineFragment();
        // Stored under "usage", the key that loadFragmentArguments reads back and casts to
        // DataUsageModel.
        bundle.putParcelable("usage", usageModel);
        usageMultilineFragment.setArguments(bundle);

        return usageMultilineFragment;
    }

    @Override
    public void trackPageView() {
        // Page views are tagged through the superclass's tagPageView.
        super.tagPageView();
    }


    @Override
    public void loadFragmentArguments() {
        usageModel = (DataUsageModel) getArguments().get("usage");

        // Each device line gets its own row below; the list is iterated directly, so it must be
        // non-null.
        List<DeviceLineModel> deviceList = usageModel.getUsagePageModel().getDeviceLines();

        // Every row of the list is one item of the RecyclerView,
        // so header, device line and total used rows can use their own view types.

        UsageRow notMigratedRow = new UsageRow();
        // The header row is always first, taking title, subtitle and unit from the usage page
        // model.
        notMigratedRow.setLayoutId(R.layout.item_data_usage_title);
        notMigratedRow.setTitle(usageModel.getUsagePageModel().getTitle());
        notMigratedRow.setSubTitle(usageModel.getUsagePageModel().getSubTitle());
        notMigratedRow.setUnit(usageModel.getUsagePageModel().getUnit());
        rows.add(notMigratedRow);

        UsagePageModel usagePageModel = usageModel.getUsagePageModel();

        // The total row is added only when both primary and secondary text are non-empty; e.g.
        // primary "3.2" and secondary "45" give a row with totalUsed "3.2" and totalPercentage
        // "45", placed right after the header.
        if (usagePageModel != null &&
                usagePageModel.getPrimaryText() != null &&
                !"".equals(usagePageModel.getPrimaryText())) {
            if (usagePageModel.getSecondaryText() != null &&
                    !"".equals(usagePageModel.getSecondaryText())) {
                UsageRow total = new UsageRow();
                total.setLayoutId(R.layout.item_data_usage_total_used);
                total.setTotalUsed(usagePageModel.getPrimaryText());
                total.setTotalPercentage(usagePageModel.getSecondaryText());
                total.setUnit(usagePageModel.getUnit());
                total.setTotalSubText(usagePageModel.getFootnote());
                rows.add(total);
            }
        }

        for (DeviceLineModel dev : deviceList) {
            UsageRow deviceRow = new UsageRow();
            deviceRow.setLayoutId(R.layout.item_data_usage_device_line);
            deviceRow.setDeviceLine(dev);
            // A highlighted page keeps each line's own unit; otherwise every device row takes the
            // page-level unit, which is the unit bind later tests for "GB".
            if (usageModel.getUsagePageModel().isHighlighted()) {
                deviceRow.setUnit(dev.getUnit());
            } else {
                deviceRow.setUnit(usageModel.getUsagePageModel().getUnit());
            }
            rows.add(deviceRow);
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);

        // The layout's root view is itself the RecyclerView, so this cast depends on
        // fragment_usage_multiline having one at its root.
        mRecyclerView = (RecyclerView) rootView;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter holds the same rows list, so rows must be complete before this point.
        UsageAdapter adapter = new UsageAdapter(rows);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * One row type serves all three layouts, and layoutId says which fields apply. The header uses
     * title and subTitle; the total row uses totalUsed, totalPercentage, totalSubText and unit; a
     * device row uses deviceLine and unit. title, subTitle and totalUsed start empty, the rest
     * null.
     */
    class UsageRow {
        String title = "";
        String subTitle = "";
        String totalUsed = "";
        String unit;
        String totalSubText;

        private UsageRow() {
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(int layoutId) {
            this.layoutId = layoutId;
        }

        /**
         * A layout resource id, used both as the adapter's view type and as the layout to inflate.
         */
        int layoutId;
        DeviceLineModel deviceLine;
        String totalPercentage;


        public DeviceLineModel getDeviceLine() {
            return deviceLine;
        }

        public void setDeviceLine(DeviceLineModel deviceLineModel) {
            this.deviceLine = deviceLineModel;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTotalUsed() {
            return totalUsed;
        }

        public void setTotalUsed(String totalUsed) {
            this.totalUsed = totalUsed;
        }


        public String getTotalPercentage() {
            return totalPercentage;
        }

        public void setTotalPercentage(String totalPercentage) {
            this.totalPercentage = totalPercentage;
        }

        public String getTotalSubText() {
            return totalSubText;
        }

        public void setTotalSubText(String totalSubText) {
            this.totalSubText = totalSubText;
        }
    }


    /**
     * Maps each row to a view holder by its layout id; every holder it creates is a
     * PresenterViewHolder that binds the row object.
     */
    class UsageAdapter extends RecyclerView.Adapter {

        private List<UsageRow> modelList;

        public UsageAdapter(List<UsageRow> list) {
            modelList = list;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the layout id lets createHolder inflate it directly.
            return modelList.get(position).getLayoutId();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public PresenterViewHolder createHolder(ViewGroup parent, int viewType) {

            PresenterViewHolder viewHolder = null;

            // viewType is the row's layout id, so it is inflated as is.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

            if (viewType == R.layout.item_data_usage_title) {
                viewHolder = new HeaderViewHolder(view, viewType);
            } else if (viewType == R.layout.item_data_usage_device_line) {
                viewHolder = new DeviceLineViewHolder(view, viewType);
            } else if (viewType == R.layout.item_data_usage_total_used) {
                viewHolder = new TotalUsedViewHolder(view, viewType);
            } else {
                // For any other id only a debug line is written and null is returned.
                MobileFirstApplication.getLogHandler().d(TAG, "Invalid View ID");
            }

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createHolder builds only PresenterViewHolder subclasses.
            bindViewHolder((PresenterViewHolder) holder, position);
        }

        public void bindViewHolder(PresenterViewHolder viewHolder, int position) {
            viewHolder.bind(modelList.get(position));
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        class TotalUsedViewHolder extends PresenterViewHolder {

            MFTextView totalUsedText;
            MFTextView percentageText;
            MFTextView subText;

            public TotalUsedViewHolder(View itemView, int id) {
                super(itemView);
                totalUsedText = (MFTextView) itemView.findViewById(R.id.item_data_usage_total_used_text);
                percentageText = (MFTextView) itemView.findViewById(R.id.item_data_usage_total_used_percentage);
                subText = (MFTextView) itemView.findViewById(R.id.item_data_usage_total_used_subText);
                // The row view's id is set to its layout id.
                itemView.setId(id);
            }

            @Override
            public void onClick(View v) {
            }

            @Override
            public void bind(Object object) {
                UsageRow usageRow = (UsageRow) object;
                totalUsedText.setText(usageRow.getTotalUsed());
                // A null footnote leaves the sub text's visibility as it is.
                if (usageRow.getTotalSubText() != null) {
                    subText.setText(usageRow.getTotalSubText());
                    subText.setVisibility(View.VISIBLE);
                }
                // With unit "GB" the percentage field is shown as an amount, e.g. "12 GB"; any
                // other unit shows it as a percent, e.g. "45" becomes "45%" with the sign in
                // superscript.
                if (!TextUtils.isEmpty(usageRow.getUnit()) && usageRow.getUnit().equalsIgnoreCase("GB")) {
                    percentageText.setText(usageRow.getTotalPercentage() + " " + usageRow.getUnit());
                } else {
                    percentageText.setText(
                            SuperScriptSpan.getInstance().toSuperScript(usageRow.getTotalPercentage() + "%", "%"));
                }
            }
        }

        class HeaderViewHolder extends PresenterViewHolder {

            MFHeaderView headerView;



            public HeaderViewHolder(View view, int id) {
                super(view);
                headerView = (MFHeaderView) view.findViewById(R.id.dataUsageHeaderContainer);
                view.setId(id);
            }

            @Override
            public void onClick(View view) {
            }

            @Override
            public void bind(Object object) {
                UsageRow rowObj = (UsageRow) object;

                headerView.setTitle(rowObj.getTitle());
                headerView.setMessage(rowObj.getSubTitle());
            }
        }

        public class DeviceLineViewHolder extends PresenterViewHolder {

            private MFTextView lineNumberText;
            private MFTextView hotSpotText;
            private MFTextView totalUsedText;
            private MFTextView totalPercentageText;
            private MFTextView titleText;
            private MFTextView planNameText;
            private ImageView moreDetailsIcon;

            public DeviceLineViewHolder(View view, int id) {
                super(view);
                titleText = (MFTextView) view.findViewById(R.id.item_data_usage_tvTitle);
                lineNumberText = (MFTextView) view.findViewById(R.id.item_data_usage_tvLineNumber);
                totalUsedText = (MFTextView) view.findViewById(R.id.item_data_usage_tvTotalUsed);
                hotSpotText = (MFTextView) view.findViewById(R.id.item_data_usage_tvHotSpot);
                totalPercentageText = (MFTextView) view.findViewById(R.id.item_data_usage_tvTotalPercentage);
                moreDetailsIcon = (ImageView) view.findViewById(R.id.item_data_usage_ivMoreDetails);
                planNameText = (MFTextView) view.findViewById(R.id.item_data_usage_tvplanName);

                view.setId((id));
                // The whole row is clickable; onClick reads back the DeviceLineModel that bind
                // stores as the view's tag.
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                DeviceLineModel deviceLineModel = (DeviceLineModel) view.getTag();

                // On the "dataLineLvlHexHistoryLanding" page a tap only runs the line's action,
                // after copying its extra parameters into the action's extra params as a map, and
                // returns without logging or navigation.
                if (getPageType() != null && getPageType().equalsIgnoreCase("dataLineLvlHexHistoryLanding")) {
                    if (deviceLineModel != null && deviceLineModel.getUsageActionMapModel() != null) {
                        deviceLineModel.getUsageActionMapModel().setExtraParams(deviceLineModel.getUsageActionMapModel().getExtraParameters().toMap());
                        usagePresenter.executeAction(deviceLineModel.getUsageActionMapModel());
                    }
                    return;
                }


                // Without a tagged line or a usage bundle, only a debug line is written: nothing
                // is logged or posted.
                if (deviceLineModel == null || usageModel.getUsageBundle() == null) {
                    MobileFirstApplication.getLogHandler().d(TAG, "DeviceLine Usage Details not found");
                } else {

                    // track the multiline device select

                    Action action = new Action("", "", "", "", "");

                    ResponseHandlingEvent responseHandlingEvent = null;

                    // A "smartLocatorInterstitial" action opens the setup confirmation from the
                    // setup bundle in a BaseActionFragment, instead of the line's usage details.
                    if (deviceLineModel != null && deviceLineModel.getUsageActionMapModel() != null &&
                            deviceLineModel.getUsageActionMapModel().getPageType().equalsIgnoreCase("smartLocatorInterstitial")) {

                        action.setPageType(deviceLineModel.getUsageActionMapModel().getPageType());
                        SetupConfirmationModel setupconfirmaModel =
                                (SetupConfirmationModel) usageModel.getSetupBundle()
                                        .get("smartLocatorInterstitial");

                        // With no model under that key no event is built, so the tap is only
                        // logged.
                        if (setupconfirmaModel != null) {
                            responseHandlingEvent =
                                    ResponseHandlingEvent.createEventToReplaceFragment(
                                            BaseActionFragment.newInstance(setupconfirmaModel),
                                            setupconfirmaModel);
                        }


                    } else {
                        // The line's details are looked up in the usage bundle by its mdn. The
                        // action's presentation style, when there is an action, is copied onto
                        // usageModel before the replacement event is built.
                        if (deviceLineModel.getUsageActionMapModel() != null) {
                            usageModel.setPresentationStyle(deviceLineModel.getUsageActionMapModel().getPresentationStyle());
                        }

                        LineUsageDetailsModel lineUsageDetailsModel = (LineUsageDetailsModel) usageModel.getUsageBundle()
                                .get(deviceLineModel.getMdn());

                        // No details for this mdn means no navigation, and the logged action keeps
                        // its empty page type.
                        if (lineUsageDetailsModel != null) {
                            responseHandlingEvent =
                                    ResponseHandlingEvent.createEventToReplaceFragment(SingleLineUsageFragment.newInstance(lineUsageDetailsModel),
                                            lineUsageDetailsModel);
                            action.setPageType(lineUsageDetailsModel.getPageType());
                        }

                    }


                    Map<String, String> eventMapLog = new HashMap<String, String>();
                    // The link name carries the adapter position, which counts the header and any
                    // total row; with both present, the first device line logs "position2".
                    eventMapLog.put(
                            "vzdl.page.linkName",
                            "position" + getAdapterPosition());
                    action.setLogMap(eventMapLog);
                    usagePresenter.logAction(action);


                    // Every tap that reaches here is logged, but navigation happens only when a
                    // target model was found.
                    if (responseHandlingEvent != null)
                        getEventBus().post(responseHandlingEvent);
                }
            }

            @Override
            public void bind(Object object) {
                UsageRow rowObj = (UsageRow) object;

                DeviceLineModel dev = rowObj.getDeviceLine();


                // Visibility is set in both branches so a reused view does not keep the previous
                // line's state.
                if (dev.getMessage() != null) {
                    lineNumberText.setText(dev.getMessage());
                    lineNumberText.setVisibility(View.VISIBLE);
                } else {
                    lineNumberText.setVisibility(View.GONE);
                }

                titleText.setText(dev.getTitle());

                // Total Used row:
                FeedViewUtils.setTextColorFromCode(totalUsedText, dev.getHighlight());
                // Priority: a description wins; otherwise a highlighted page hides the text;
                // otherwise, when totalUsed is set and there is no detail label, it reads
                // used/allowed, e.g. "2.1 GB/5 GB"; in any other case it is hidden.
                if (!TextUtils.isEmpty(dev.getDescription())) {
                    totalUsedText.setText(dev.getDescription());
                    totalUsedText.setVisibility(View.VISIBLE);
                } else if (usageModel.getUsagePageModel() != null && usageModel.getUsagePageModel().isHighlighted()) {
                    totalUsedText.setVisibility(View.GONE);
                } else if (dev.getTotalUsed() != null && TextUtils.isEmpty(dev.getDetailLabel())) {
                    String totalUsedTextString = String.format("%s %s/%s %s", dev.getTotalUsed(), dev.getUnit(), dev.getTotalAllowed(), dev.getUnit());
                    totalUsedText.setText(totalUsedTextString);
                    totalUsedText.setVisibility(View.VISIBLE);
                } else {
                    totalUsedText.setVisibility(View.GONE);
                }

                // End Total Used row.

                FeedViewUtils.setTextColorFromCode(totalPercentageText, dev.getFootnote());

                // The row's unit was chosen in loadFragmentArguments; with "GB" the used amount is
                // shown, e.g. "2.1 GB", otherwise the used percent with a superscript "%".
                if (!TextUtils.isEmpty(rowObj.getUnit()) && rowObj.getUnit().equalsIgnoreCase("GB")) {
                    totalPercentageText.setText(dev.getTotalUsed() + " " + rowObj.getUnit());
                } else {
                    totalPercentageText.setText(SuperScriptSpan.getInstance().toSuperScript(dev.getUsedPercent() + "%", "%"));
                }

                FeedViewUtils.setTextOrHide(hotSpotText, dev.getDetailLabel());
                FeedViewUtils.setTextColorFromCode(hotSpotText, dev.getDetailValue());


                // onClick reads the line back from this tag.
                itemView.setTag(dev);

                if (moreDetailsIcon != null) {

                    // The details icon shows only when the line has an action map to run.
                    moreDetailsIcon.setVisibility(dev.getUsageActionMapModel() != null ? View.VISIBLE :
                            View.GONE);
                }
            }
        }
    }
}
