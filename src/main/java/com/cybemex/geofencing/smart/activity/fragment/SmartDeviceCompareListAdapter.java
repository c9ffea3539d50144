/*
 * Feeds device-comparison entries into card views for an AdapterView. Each card shows a model
 * name, rating stars, one pricing row per contract, and a checkbox that picks the device for
 * comparison. getView inflates a card shell, nests the compare layout in its action area, and
 * stores the looked-up child views in a holder set as the view's tag, so recycled views skip the
 * lookups. Ticking a checkbox runs CompareCheckListener, which updates the shared
 * SelectedDeviceIds singleton and reports back through IDeviceCompareAdapterCallback. A tick is
 * refused once GeofenceDB already holds the configured number of compared ids.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.devicecompare.Contract;
import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.model.devicecompare.SelectedDeviceIds;
import com.cybemex.geofencing.smart.utils.SmartConstants;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class SmartDeviceCompareListAdapter extends BaseAdapter {
    private Activity context;
    private List<Devicecompare> mDevices;
    /**
     * Shared selection store. getView reads each checkbox state from it, so selections survive
     * rebinding and view recycling.
     */
    private SelectedDeviceIds mSelectedIds;
    /**
     * The listener calls this without a null check, so it must be non-null before any checkbox is
     * clicked.
     */
    private IDeviceCompareAdapterCallback mCallback;

    /**
     * specifies that cards with position less than this value will be loaded
     * without animation while scrolling
     */
    private int lastPosition = 1;

    /**
     * onAddCompareClicked is called only when a tick is refused because the compare limit is
     * reached. onItemModified follows each accepted add and each removal.
     */
    public interface IDeviceCompareAdapterCallback {
        void onAddCompareClicked(Devicecompare compareData);

        /** A device was ticked (selected) or unticked for comparison. */
        void onItemModified(Devicecompare device, boolean selected);
    }

    /**
     * The device list is kept by reference, so later changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    public SmartDeviceCompareListAdapter(Activity context,
            List<Devicecompare> mDevices,
            IDeviceCompareAdapterCallback mCallback) {
        super();
        this.context = context;
        this.mDevices = mDevices;
        mSelectedIds = SelectedDeviceIds.getInstance();
        this.mCallback = mCallback;
    }

    public List<Devicecompare> getmDevices() {
        return mDevices;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setmDevices(List<Devicecompare> mDevices) {
        this.mDevices = mDevices;
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int location) {
        return mDevices.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index of the first element equal to the item at this position. If entries
        // 0 and 3 are equal, position 3 also gets id 0.
        return mDevices.indexOf(getItem(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A new card is built only when there is no view to recycle; recycled views already carry
        // a holder in their tag.
        if (vi == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            ViewGroup tempParent = (ViewGroup) inflater.inflate(
                    R.layout.card_search_item, parent, false);
            ViewGroup actionArea = (ViewGroup) tempParent
                    .findViewById(R.id.card_actionarea);
            tempParent.setVisibility(View.VISIBLE);
            actionArea.setVisibility(View.VISIBLE);
            // The two-argument inflate attaches the compare layout to actionArea, so its views
            // become descendants of the card shell and can be found from it.
            inflater.inflate(R.layout.card_devicecompare_tab_item, actionArea);
            vi = tempParent;
            final DeviceCompareViewHolder holder = new DeviceCompareViewHolder();
            View cardContainer = vi;
            holder.deviceName = (TextView) cardContainer
                    .findViewById(R.id.deviceName);
            holder.cardIcon = (ImageView) cardContainer
                    .findViewById(R.id.card_icon);
            holder.addCheckBox = (CheckBox) cardContainer
                    .findViewById(R.id.img_add);
            holder.rateBar = (RatingBar) cardContainer
                    .findViewById(R.id.product_rateBar);
            holder.pricingLayout = (LinearLayout) cardContainer
                    .findViewById(R.id.pricing_plan);
            // The holder saved as the tag is read back below for both new and recycled views.
            vi.setTag(holder);
        }

        final DeviceCompareViewHolder holder = (DeviceCompareViewHolder) vi.getTag();
        final Devicecompare currDevice = (Devicecompare) getItem(position);
        DecimalFormat df = new DecimalFormat("#0.00");
        // The rating is a string parsed as a float. Non-numeric text throws NumberFormatException.
        // When it is null the bar is cleared.
        if (currDevice.getRating() != null){
            holder.rateBar.setRating(Float.parseFloat(currDevice.getRating()));
            // On Lollipop and later this tints the third layer of the bar's LayerDrawable with the
            // primary colour. The cast assumes the progress drawable has at least three layers.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                LayerDrawable stars = (LayerDrawable) holder.rateBar.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(context.getResources()
                        .getColor(R.color.color_button_vzw_smart_primary), PorterDuff.Mode.SRC_ATOP);
            }

         } else {
            holder.rateBar.setRating(0);
         }
        // The model text is passed through Html.fromHtml, so markup or entities in it are rendered
        // rather than shown raw.
        holder.deviceName.setText(Html.fromHtml(currDevice.getModel()));
        SmartLogger.d("no of plans are: " + currDevice.getContracts().size());
        // A fresh card has an empty pricing layout, so one row is appended per contract. With no
        // contracts it stays empty and the next bind takes this branch again.
        if (holder.pricingLayout.getChildCount() <= 0) {
            for (Contract contracts : currDevice.getContracts()) {
                View view = context.getLayoutInflater().inflate(
                        R.layout.smart_devicecompare_item_pricingview, null);
                TextView txtPlan=(TextView) view.findViewById(R.id.txt_plan);
                // Price display rules: "0" becomes "Free"; "N/A" in any letter case is shown as
                // given; null gives empty text; anything else gets a dollar sign, so "19.99" shows
                // as "$19.99".
                if(contracts.getPrice()!=null && contracts.getPrice().equals("0")){
                    txtPlan.setText("Free");
                }else if(contracts.getPrice()!=null && contracts.getPrice().equalsIgnoreCase("N/A")){
                    txtPlan.setText(contracts.getPrice());
                }else{
                    txtPlan.setText(contracts.getPrice() != null ? "$"+contracts.getPrice() : "");
                }
                ((TextView) view.findViewById(R.id.txt_plan_verbiage))
                        .setText(contracts.getLabel());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin is given in pixels, leaving 25 px under each row. Rows added in the
                // recycled branch below use weight 1 and no margin instead.
                lp.setMargins(0,0,0,25);
                holder.pricingLayout.addView(view, lp);
            }
        } else {
            // A recycled card updates one row per contract, adding rows as needed. Rows past the
            // device's contract count are set to GONE, so a device with one contract shows only row 0.
            for (int i = 0; i < Math.max(currDevice.getContracts().size(),
                    holder.pricingLayout.getChildCount()); i++) {
                if (currDevice.getContracts().size() > i) {
                    Contract currPlan = currDevice.getContracts().get(i);
                    TextView txtPlan=null;
                    View view = holder.pricingLayout.getChildAt(i);
                    // getChildAt returns null when i is at or past the child count. For example, a
                    // card holding 1 row bound to a device with 3 contracts inflates and appends
                    // rows 1 and 2 here.
                    if (view == null) {
                        view = context.getLayoutInflater().inflate(
                                R.layout.smart_devicecompare_item_pricingview,
                                null);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                        holder.pricingLayout.addView(view, lp);
                    }
                    // The row may have been set to GONE by an earlier binding with fewer
                    // contracts, so it is shown again before being filled.
                    view.setVisibility(View.VISIBLE);
                    txtPlan= ((TextView) view.findViewById(R.id.txt_plan));
                    // Same price display rules as for a fresh card.
                    if(currPlan.getPrice()!=null && currPlan.getPrice().equals("0")){
                        txtPlan.setText("Free");
                    }else if(currPlan.getPrice()!=null && currPlan.getPrice().equalsIgnoreCase("N/A")){
                        txtPlan.setText(currPlan.getPrice());
                    }else{
                        txtPlan.setText(currPlan.getPrice() != null ? "$"+currPlan.getPrice() : "");
                    }

                    ((TextView) view.findViewById(R.id.txt_plan_verbiage))
                            .setText(currPlan.getLabel());
                } else {
                    View view = holder.pricingLayout.getChildAt(i);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

            }
        }

        // The checked state comes from the shared selection rather than the recycled checkbox, so
        // a previous device's tick is not carried over.
        holder.addCheckBox.setChecked(mSelectedIds.isDeviceIdSelected(currDevice));
        // A new listener replaces the one from the view's previous binding, so clicks act on the
        // device now shown.
        holder.addCheckBox.setOnClickListener(new CompareCheckListener(
        		holder,currDevice));
        Utils.loadImage(holder.cardIcon, currDevice.getImageurl());
        SmartLogger.d("getView : " + position + "lastposition: " + lastPosition);

        // Only positions above the highest one seen so far animate. Scrolling back up shows no
        // animation, and positions 0 and 1 never animate because lastPosition starts at 1.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.up_from_bottom);
            vi.startAnimation(animation);
            lastPosition = position;
        }
        return vi;
    }

    /*
     * Holder Class for getView
     */
     class DeviceCompareViewHolder {
        TextView deviceName;
        ImageView cardIcon;
        CheckBox addCheckBox;
        RatingBar rateBar;
        LinearLayout pricingLayout;

    }

    /*
     * Listener for select to compare
     */
     class CompareCheckListener implements View.OnClickListener {
        private DeviceCompareViewHolder mHolder;
        private Devicecompare currentDevice;

        public CompareCheckListener(DeviceCompareViewHolder holder, Devicecompare device) {
            mHolder = holder;
            currentDevice=device;

        }

        @Override
        public void onClick(View v) {
            // CheckBox toggles before calling the click listener, so isChecked gives the state the
            // user just asked for.
            if (mHolder.addCheckBox.isChecked()) {
                GeofenceDB geofenceDb = GeofenceDB.getInstance(context);
                // The limit is checked against the ids stored in GeofenceDB, not against
                // mSelectedIds. With a limit of 3 and 3 stored ids, a fourth tick is undone.
                int idCount = geofenceDb.getComapredDeviceIds().size();

                if (idCount < SmartConstants.LIMIT_SELECTED_IDS) {
                    mSelectedIds.addDeviceId(currentDevice);
                    mCallback.onItemModified(currentDevice, true);

                } else {
                    // Unchecking reverts the toggle the click already made, so the box matches the
                    // unchanged selection.
                    mHolder.addCheckBox.setChecked(false);
                    mCallback.onAddCompareClicked(currentDevice);
                    return;
                }
            } else {
                // Unticking always removes the device, with no limit check.
                mSelectedIds.removeDeviceId(currentDevice);
                mCallback.onItemModified(currentDevice, false);

            }

        }
    };

}
