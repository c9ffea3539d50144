/*
 * Specialises the shared radio-selection adapter for international plan screens. It supplies the
 * item list, page type, heading and advisory data, and it styles rows black when bound and grey
 * when disabled. The constructor fills the inherited heading and advisory-button fields, then
 * passes the device advisories and the presenter to setAdvisoryData. Selection is kept as a plain
 * index, which the superclass reads through getSelectedPosition and which changes through
 * setSelectedPosition.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanAdvisoryButtonModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.List;

public class IntlRadioSelectionAdapter extends RadioSelectionAdapter2 {

    List<RadioSelectionArrayItemModel> items;
    private final LayoutInflater inflater;
    /**
     * -1 matches no row index, so no row starts out selected.
     */
    int selectedPosition = -1;
    String pageType;
    private IntlExplorePlanPresenter presenter;
    private List<IntlPlanPickDeviceAdvisoryModel> intlDeviceAdvisories;

    @Override public int getSelectedPosition() {
        return selectedPosition;
    }

    public IntlRadioSelectionAdapter(Context context, List<RadioSelectionArrayItemModel> items, String pageType,
            String screenHeading, IntlExplorePlanPresenter presenter,
            List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisoryList, List<IntlPlanAdvisoryButtonModel> advisoryButtonList) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.pageType = pageType;
        this.presenter = presenter;
        this.intlDeviceAdvisories = deviceAdvisoryList;
        // screenHeading and advisoryButtons are not declared in this class, so they are fields
        // inherited from the superclass.
        this.screenHeading = screenHeading;
        this.advisoryButtons = advisoryButtonList;
        setAdvisoryData(this.intlDeviceAdvisories, this.presenter);
    }

    public void setPickDeviceAdvisories(List<IntlPlanPickDeviceAdvisoryModel> model) {
        // Writes the inherited deviceAdvisories field. Unlike the constructor, it does not call
        // setAdvisoryData.
        this.deviceAdvisories = model;
    }

    /**
     * Disabled rows get a white, non-editable circle and grey title and message text. Both links
     * keep black text.
     */
    @Override protected void styleDisabledRow(RadioSelectionAdapter2.RadioRowHolder holder) {
        holder.circleCheckBox.setCircleColor(AppResources10.Color2.white);
        holder.circleCheckBox.setEditable(false);
        holder.circleCheckBox.setClickable(false);
        holder.circleCheckBox.setEnabled(false);
        holder.titleView.setTextColor(ResourceUtils2.getColor(holder.titleView.getContext(), AppResources10.Color2.grey));
        holder.messageView.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.grey));
        holder.pendingOrderLink.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.black));
        holder.eligibilityLink.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.black));
    }

    @Override protected void onBindRow(RadioSelectionAdapter2.RadioRowHolder holder) {
        holder.circleCheckBox.setCircleColor(AppResources10.Color2.black);
        holder.circleCheckBox.setEditable(true);
        // The circle is editable but stays unclickable and disabled, as it does in disabled rows,
        // so the checkbox view itself does not handle clicks.
        holder.circleCheckBox.setClickable(false);
        holder.circleCheckBox.setEnabled(false);
        holder.titleView.setTextColor(ResourceUtils2.getColor(holder.titleView.getContext(), AppResources10.Color2.black));
        holder.messageView.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.black));
        holder.pendingOrderLink.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.black));
        holder.eligibilityLink.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.black));
    }

    @Override public Object getItem(int position) {
        return items.get(position);
    }

    @Override public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    @Override public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

}
