package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanAdvisoryButtonModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanGrandFatheredPlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanCountryErrorDetailsResponse;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanDeviceEligibilityDetailsResponse;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanDeviceGrandParentResponse;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * Adapter for Radio Selection Items. Uses CircleRadioBox on each checkbox.
 * To use this adapter, set the data and a click handler to process the action.
 * The default click handler
 * {@link RadioSelectionAdapter2#onItemSelected(View, com.cybemex.android.component.ui.CircleRadioBox, int)}
 * selects the clicked item.
 */
public class RadioSelectionAdapter2 extends BaseAdapter {

	private final LayoutInflater inflater;
	List<RadioSelectionArrayItemModel> items;
	protected List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisories; 
	protected List<IntlPlanAdvisoryButtonModel> advisoryButtons;
	protected String screenHeading;

	private int layoutResId = R.layout.setup_radio_selection_item;
	/**
	 * -1 means no position is selected, so isItemChecked matches no row.
	 */
	private int selectedPosition = -1;
	private boolean selectable = true;
	ValueChangeListener valueChangeListener;
	/**
	 * Current checked state per position. It is written on every bind and, in subclasses, on
	 * clicks.
	 */
	SparseBooleanArray checkedStates = new SparseBooleanArray();
	/**
	 * Each position's model isSelected value, recorded at bind time. This is the baseline that
	 * isValueChanged compares against.
	 */
	SparseBooleanArray initialCheckedStates = new SparseBooleanArray();
	private ItemActionListener itemActionListener;
	List<IntlPlanPickDeviceAdvisoryModel> advisoryItems =null;
	IntlExplorePlanPresenter explorePresenter = null;

	public RadioSelectionAdapter2(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/**
	 * This does not refresh the list. The rows show the new selection only after
	 * notifyDataSetChanged.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setValueChangeListener(ValueChangeListener changeListener) {
		this.valueChangeListener = changeListener;

	}

	/**
	 * The list is kept as given and read on every call. getCount dereferences it, so setData must
	 * run before the adapter is attached to a list view.
	 */
	public void setData(List<RadioSelectionArrayItemModel> items) {
		this.items = items;
	}

	public int getLayoutResId() {
		return layoutResId;
	}

	public void setItemActionListener(ItemActionListener itemActionListener) {
		this.itemActionListener = itemActionListener;
	}

	public void setLayoutResId(int layoutResId) {
		this.layoutResId = layoutResId;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row;
		RadioRowHolder radioHolder = null; 

		if (convertView != null) {
			row = convertView;
			radioHolder = (RadioRowHolder) row.getTag();

		} else {
			row = inflater.inflate(getLayoutResId(), parent, false);
			radioHolder = new RadioRowHolder(row);

			row.setTag(radioHolder);
			// The id is the position the row was first inflated for. A recycled row keeps it.
			row.setId(position);
		}

		// Bind item data
		RadioSelectionArrayItemModel item = (RadioSelectionArrayItemModel) getItem(position);

		// Bind the model
		if (item != null) {
			// Bind the item to the fields in the holder
			bindItem(radioHolder, item, position);

			// Check if this item is selected
			if (item.isSelected()) {
				radioHolder.circleCheckBox.setSelected(true);
			}
			// Editable rows go to the onBindRow hook; all others get the disabled styling.
			if (item.isEditableDefault()) {
				onBindRow(radioHolder);
			} else {
				styleDisabledRow(radioHolder);
			}

			// This must run after bindItem, because bindItem writes checkedStates for this
			// position through bindCheckBox.
			updateAccessibilityDescription(row, checkedStates.get(position),
					getItemDescription(position));

		}

		return row;
	}

	protected void updateAccessibilityDescription(View row,
			boolean isItemChecked, String descriptionText) {

		// Update the accessibility info
		if (isMultiSelection()) {
			// View.setContentDescription exists from API level 4 (DONUT).
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {

				row.setContentDescription(AccessibilityHelper
						.getContentDescriptionForCheckBox(isItemChecked,
								descriptionText));
			}

		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
				row.setContentDescription(AccessibilityHelper
						.getContentDescriptionForRadioButton(isItemChecked,
								descriptionText));
			}
		}
	}

	/**
	 * Returns "" when the item is null. Otherwise it is the title and message joined by one space,
	 * e.g. "Plan A" and "Daily pass" give "Plan A Daily pass".
	 */
	protected String getItemDescription(int position) {
		String description = "";
		// get title and message
		RadioSelectionArrayItemModel item = (RadioSelectionArrayItemModel) getItem(position);
		if (item != null) {
			description =  item.getTitle() + " " + item.getMessage();
		}
		return description;
	}

	/**
	 * Order matters. The selection is applied first, so the item listener and the value-change
	 * check both see the new position.
	 */
	public void onItemClicked(View view, CircleRadioBox checkbox, int position) {

		onItemSelected(view, checkbox, position);
		notifyItemActionListener(view, checkbox, position);

		notifyValueChanged();

	}

	/**
	 * Default action when an item is clicked.
	 * <p/>
	 * This makes the clicked item the selected position and refreshes the list.
	 * 
	 * Subclasses can override this for custom action.
	 * 
	 * @param view
	 *            The actual view on which user clicked
	 * @param checkbox
	 *            The checkbox for this view
	 * @param position
	 *            Position of the item in the adapter
	 */
	protected void onItemSelected(View view, CircleRadioBox checkbox,
			int position) {
		// Single selection: the old position is replaced. The rebind reruns isItemChecked, so only
		// this row shows as checked.
		selectedPosition = position;
		notifyDataSetChanged();
	}

	protected void notifyItemActionListener(View view, CircleRadioBox checkbox,
			int position) {
		if (itemActionListener != null) {
			itemActionListener.onItemAction(view, checkbox, position);
		}
	}

	/**
	 * Notifies the value change listener whether this Radioboxes selection
	 * differs from its initial state.
	 */
	public void notifyValueChanged() {
		// Ask the adapter to be notified if there is value change in selection
		if (valueChangeListener != null) {
			// Exactly one of the two callbacks fires on each call.
			if (isValueChanged()) {
				valueChangeListener.onValuesChanged();
			} else {
				valueChangeListener.onValuesUnchanged();
			}
		}
	}

	/**
	 * Returns if this Radioboxes selection has value changed.
	 * 
	 * @return True if value changed.
	 */
	protected boolean isValueChanged() {
		// Keys 0 to size-1 are compared, and a missing key reads as false. E.g. an initial
		// {0:true, 1:false} against a current {0:false, 1:true} differs at key 0 and returns true.
		boolean valueChanged = false;
		for (int i = 0; i < checkedStates.size(); i++) {
			if (checkedStates.get(i) != initialCheckedStates.get(i)) {
				valueChanged = true;
				break;
			}
		}
		return valueChanged;
	}

	/**
	 * Returns if this Radioboxes selection has any item checked.
	 * 
	 * @return True if there is at least one checked item in the adapter.
	 */
	public boolean hasAnyChecked() {
		// Returns false when no row has been bound yet.
		boolean hasAnyChecked = false;
		for (int i = 0; i < checkedStates.size(); i++) {
			if (checkedStates.get(i)) {
				hasAnyChecked = true;
				break;
			}
		}
		return hasAnyChecked;
	}

	/**
	 * Bind an item model to the row holder of the adapter.
	 */

	protected void bindItem(RadioRowHolder holder,
			final RadioSelectionArrayItemModel item, final int position) {
		if (item == null)
			return;

		// A missing or empty title hides the title view. A recycled row makes it visible again
		// when its new item has a title.
		if (TextUtils.isEmpty(item.getTitle())) {
			holder.titleView.setVisibility(View.GONE);
		} else {
			holder.titleView.setVisibility(View.VISIBLE);
			holder.titleView.setText(item.getTitle());
		}

		holder.messageView.setText(item.getMessage());

		// Update the checkbox
		bindCheckBox(holder.circleCheckBox, item, position);
		bindActionLink(holder, item);
	}

	private void bindActionLink(final RadioRowHolder holder, final RadioSelectionArrayItemModel item) {
		// Branches are tried in order: exact PENDING_ORDER, then a non-editable, highlighted row
		// whose subtitle contains UPGRADE_ELIGIBLE, then exact GRANDFATHER_PLAN_MTN, then the
		// generic advisory link.
		if(item.getSubtitle()!=null && item.getSubtitle().equals("PENDING_ORDER")){
			holder.pendingOrderLink.setVisibility(View.VISIBLE);
			holder.pendingOrderLink.setText(getAdvisoryButtonTitle(item.getSubtitle()));
			// The link takes the message view's paint flags plus an underline, so it matches the
			// message text styling.
			holder.pendingOrderLink.setPaintFlags(holder.messageView.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
			holder.pendingOrderLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					publishPendingOrderEvent();
				}
			});}

		else if (!item.isEditableDefault() && item.isHighlighted() && item.getSubtitle()!=null && item.getSubtitle().contains("UPGRADE_ELIGIBLE")) {
			holder.eligibilityLink.setVisibility(View.VISIBLE);
			holder.eligibilityLink.setText(getAdvisoryButtonTitle(item.getSubtitle()));
			holder.eligibilityLink.setPaintFlags(holder.messageView.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
			holder.eligibilityLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					publishDeviceEligibilityEvent(item.getSubtitle());
				}
			});}
		else if(item.getSubtitle()!=null && item.getSubtitle().equals("GRANDFATHER_PLAN_MTN")){
			showAdvisoryLink(holder, item);
			holder.advisoryLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					publishGrandfatheredEvent(item.getGrandfatheredDetails(), item.getGrandfatheredDetails());			
				}
			});
		}  else {
			bindAdvisoryLink(holder, item);
		}

	}

	private void bindAdvisoryLink(final RadioRowHolder holder, final RadioSelectionArrayItemModel item) {
		// A subtitle containing SOME_DESTINATIONS_INCOMPATIBLE opens the links-list page. Any
		// other non-empty subtitle opens the single-message page.
		if (item.getSubtitle()!= null && item.getSubtitle().contains("SOME_DESTINATIONS_INCOMPATIBLE")){
			showAdvisoryLink(holder, item);
			holder.advisoryLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					publishDeviceEligibilityEvent(item.getSubtitle());
				}
			});
		}else if (item.getSubtitle()!= null && !item.getSubtitle().equals("")){
			showAdvisoryLink(holder, item);
			holder.advisoryLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					publishDeviceEligibilityMessageEvent(item.getSubtitle());
				}
			});
		}else {
			// Only a null or empty subtitle hides all three links.
			holder.eligibilityLink.setVisibility(View.GONE);
			holder.pendingOrderLink.setVisibility(View.GONE);
			holder.advisoryLink.setVisibility(View.GONE);
		}
	}

	private void showAdvisoryLink(final RadioRowHolder holder, final RadioSelectionArrayItemModel item) {
		holder.advisoryLink.setVisibility(View.VISIBLE);
		holder.advisoryLink.setText(getAdvisoryButtonTitle(item.getSubtitle()));
		holder.advisoryLink.setPaintFlags(holder.messageView.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
	}

	/**
	 * Publishes for the first advisory whose page type is intlPlanGrandFatheredAdvisory. It does
	 * nothing if advisoryItems is null or nothing matches. explorePresenter comes from
	 * setAdvisoryData.
	 */
	private void publishGrandfatheredEvent(IntlPlanGrandFatheredPlanDetailsModel grandFatheredModel, IntlPlanGrandFatheredPlanDetailsModel plandetailsModel) {
		if(advisoryItems!=null){
			for(IntlPlanPickDeviceAdvisoryModel model: advisoryItems){
				if(model.getPageType().equals("intlPlanGrandFatheredAdvisory")){
					IntlPlanDeviceGrandParentResponse response = new IntlPlanDeviceGrandParentResponse(model.getPageType(), screenHeading, model.getTitle(), model,  findCountryListAdvisory(), plandetailsModel);
					explorePresenter.publishResponseEvent(response);
					break;
				}
			}
		}
	}

	/**
	 * Returns the first CountryList advisory, or null. It is called only after advisoryItems has
	 * been checked for null.
	 */
	private IntlPlanPickDeviceAdvisoryModel findCountryListAdvisory(){
		for (IntlPlanPickDeviceAdvisoryModel advisory : advisoryItems) {
			 if (advisory.getPageType().equals("CountryList")) {
				return advisory;
			}
		}
		return null;
	}

	/**
	 * Both values are set together, since each publish method reads advisoryItems and then calls
	 * explorePresenter.
	 */
	protected void setAdvisoryData(List<IntlPlanPickDeviceAdvisoryModel> advisoryItems, IntlExplorePlanPresenter explorePresenter) {
		this.advisoryItems = advisoryItems;
		this.explorePresenter = explorePresenter;
	}


	/**
	 * Returns null when there are no buttons or none match. The first button whose page type
	 * equals the subtitle wins; otherwise the first intlPlanGrandFatheredAdvisory button, in list
	 * order, supplies the title.
	 */
	private String getAdvisoryButtonTitle(String subTitle){
		String title = null;

		if(advisoryButtons!=null && advisoryButtons.size()>0){
			for(IntlPlanAdvisoryButtonModel model: advisoryButtons){
				if(subTitle.equals(model.getAction().getPageType())){
					title = model.getAction().getTitle();
					break;
				} else if(title == null && "intlPlanGrandFatheredAdvisory".equals(model.getAction().getPageType())){
					title = model.getAction().getTitle();
				}
			}
		}
		return title;
	}

	private void publishPendingOrderEvent() {
		if(advisoryItems!=null){
			for(IntlPlanPickDeviceAdvisoryModel model: advisoryItems){
				if(model.getPageType().equals("PENDING_ORDER")){
					// A single entry mapping the advisory message to its description. The heading
					// passed on is empty.
					HashMap<String,String> linksDetailMap =new HashMap<String, String>();
					linksDetailMap.put(model.getMessage(), model.getDescription());
					IntlPlanCountryErrorDetailsResponse response = new IntlPlanCountryErrorDetailsResponse(model.getPageType(), "", model.getTitle(), linksDetailMap);
					explorePresenter.publishResponseEvent(response);
					break;
				}
			}
		}		

	}

	private void publishDeviceEligibilityEvent(String subTitle) {
		if(advisoryItems!=null){
			for(IntlPlanPickDeviceAdvisoryModel model: advisoryItems){
				if(model.getPageType().equals(subTitle)){
					// LinkedHashMap keeps the links in list order. A repeated title keeps its
					// first position but takes the later message.
					LinkedHashMap<String,String> linksDetailMap =new LinkedHashMap<String, String>();
					if (model.getLinks() !=null && model.getLinks().size()>0){
						for(int i=0;i<=model.getLinks().size()-1;i++){
							linksDetailMap.put(model.getLinks().get(i).getTitle(), model.getLinks().get(i).getMsg());
						}
					}
					IntlPlanDeviceEligibilityDetailsResponse response = new IntlPlanDeviceEligibilityDetailsResponse(model.getPageType(), screenHeading, model.getTitle(), linksDetailMap, model, deviceAdvisories, explorePresenter);
					explorePresenter.publishResponseEvent(response);
					break;
				}
			}
		}
	}

	private void publishDeviceEligibilityMessageEvent(String subTitle) {
		if(advisoryItems!=null){
			for(IntlPlanPickDeviceAdvisoryModel model: advisoryItems){
				if(model.getPageType().equals(subTitle)){
					HashMap<String,String> linksDetailMap =new HashMap<String, String>();
					// A single entry, keyed by the empty string, holding the advisory message.
					linksDetailMap.put("", model.getMessage());
					IntlPlanDeviceEligibilityDetailsResponse response = new IntlPlanDeviceEligibilityDetailsResponse(model.getPageType(), screenHeading, model.getTitle(), linksDetailMap, model, deviceAdvisories, explorePresenter);
					explorePresenter.publishResponseEvent(response);
					break;
				}
			}
		}
	}

	/**
	 * A disabled row gets a white circle and a checkbox that is neither editable, clickable nor
	 * enabled.
	 */
	protected void styleDisabledRow(RadioRowHolder radioViewHolder) {
		radioViewHolder.circleCheckBox.setCircleColor(R.color.white);
		// Disable the views
		radioViewHolder.circleCheckBox.setEditable(false);
		radioViewHolder.circleCheckBox.setClickable(false);
		radioViewHolder.circleCheckBox.setEnabled(false);

	}

	/**
	 * Sets the checked state of the checkbox and the adapter at the given
	 * position, and records the model's initial selection.
	 */
	protected void bindCheckBox(CircleRadioBox checkBox,
			RadioSelectionArrayItemModel item, int position) {
		// Check if the selection state of this item must be checked
		if (isItemChecked(item, position)) {
			// Checkbox is checked
			checkBox.setChecked(true);
			setItemChecked(position, true);

		} else {
			checkBox.setChecked(false);
			setItemChecked(position, false);
		}
		// The baseline comes from the model, not from isItemChecked. E.g. with selectedPosition 2
		// and item 2 not model-selected, the row is checked against a false baseline, so
		// isValueChanged returns true.
		initialCheckedStates.put(position, item.isSelected());
	}

	/**
	 * This records the state only; the checkbox view is not touched.
	 */
	protected void setItemChecked(int position, boolean checked) {
		checkedStates.put(position, checked);
	}

	/**
	 * @return True if this item should be checked.
	 */
	protected boolean isItemChecked(RadioSelectionArrayItemModel item,
			int position) {
		// Override for custom check
		// For radio boxes, item is checked if selected position is this
		// position
		return this.selectedPosition == position;
	}

	/**
	 * Hook for subclasses to style editable rows. It is empty here.
	 */
	protected void onBindRow(RadioRowHolder radioViewHolder) {

	}

	/**
	 * false selects radio-button accessibility text; subclasses returning true get checkbox text.
	 */
	protected boolean isMultiSelection() {
		return false;
	}

	/**
	 * Listener notified whether the selection differs from its initial state.
	 */
	public interface ValueChangeListener {

		/**
		 * Notifies that value of the radioboxes has changed.
		 */
		void onValuesChanged();

		/**
		 * Notifies that value of the radioboxes has unchanged from the original
		 * value.
		 */
		void onValuesUnchanged();
	}

	/**
	 * Listener notified when an item is clicked.
	 */
	public interface ItemActionListener {

		/**
		 * Notifies the action happened on an item
		 */
		void onItemAction(View view, CircleRadioBox checkBox, int position);
	}

	/**
	 * View holder for the rows inflated in the adapter
	 * 
	 */
	public static class RadioRowHolder {
		View itemView;
		MFTextView titleView, messageView, message2View, pendingOrderLink, eligibilityLink, advisoryLink;
		CircleRadioBox circleCheckBox;
		RelativeLayout selectionLayout;

		/**
		 * Each view is looked up once per inflated row. Any id missing from the layout set by
		 * layoutResId leaves its field null.
		 */
		RadioRowHolder(View itemView) {
			this.itemView = itemView;
			selectionLayout = (RelativeLayout) this.itemView
					.findViewById(R.id.radioSelectionItem);
			circleCheckBox = (CircleRadioBox) this.itemView
					.findViewById(R.id.selection_check_mark);
			titleView = (MFTextView) this.itemView
					.findViewById(R.id.tvTitle);
			messageView = (MFTextView) this.itemView
					.findViewById(R.id.tvMessage);
			message2View = (MFTextView) this.itemView
					.findViewById(R.id.tvMessage2);
			pendingOrderLink = (MFTextView) this.itemView
					.findViewById(R.id.pending_order_link);
			eligibilityLink = (MFTextView) this.itemView
					.findViewById(R.id.device_eligibility_link);
			advisoryLink = (MFTextView) this.itemView
					.findViewById(R.id.advisory_link);
		}
	}
}
