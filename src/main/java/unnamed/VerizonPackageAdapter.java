/*
 * Lists the features of one legacy package model as RecyclerView rows. Each row has a
 * price-and-name line, a description, an optional action link, a divider and a circle check box.
 * The item count and row data come directly from the package's feature list, and each box's
 * checked state comes from the feature's isSelected flag. Tapping a row's name, description or box
 * clears the package's current selection and sets the tapped index to the opposite of the box's
 * shown state. It then tells the PackageSelectionListener; the adapter itself does not notify
 * RecyclerView. The link instead passes the feature and its action to the FeatureActionHandler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.addons.Feature;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyVerizonPackage;

public class VerizonPackageAdapter extends MFRecyclerAdapter {
  private final FeatureActionHandler actionHandler;
  private final int linkColor;
  private final LegacyVerizonPackage legacyPackage;
  private PackageSelectionListener listener;

  public VerizonPackageAdapter(PackageSelectionListener listener,
                               FeatureActionHandler actionHandler,
                               int linkColor,
                               LegacyVerizonPackage packageModel
                               ) {
    this.listener = listener;
    this.actionHandler = actionHandler;
    this.linkColor = linkColor;
    this.legacyPackage = packageModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createPackageViewHolder(parent, viewType);
  }

  public PackageViewHolder createPackageViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.addons_verizon_package_row, parent, false);
    return new PackageViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The base class binding runs before this row's fields are filled.
    super.onBindViewHolder(holder,position);
    PackageViewHolder packageHolder = (PackageViewHolder) holder;
    final Feature packageFeature = this.legacyPackage.getFeatures().get(position);
    final Action packageFeatureAction = packageFeature.getAction();

    // A non-empty discount label is preferred; otherwise the feature subtitle serves as the
    // discount text.
    String discountText = null;
    if (packageFeature.getDiscount() != null && !TextUtils.isEmpty(packageFeature.getDiscount().getDiscountLabel())) {
      discountText = packageFeature.getDiscount().getDiscountLabel();
    } else {
      discountText = packageFeature.getSubtitle();
    }

    // With both a discount text and a price, the price and the composed text go to
    // LinkTextHelper.strikeOffText. With only a price, the plain text is price, recurring price, "
    // - ", name. For example, "$5", "/mo" and "Cloud" give "$5/mo - Cloud".
    if (!TextUtils.isEmpty(discountText) && !TextUtils.isEmpty(packageFeature.getPrice())) {
      LinkTextHelper.strikeOffText(packageHolder.nameView,
        packageFeature.getPrice(),
        discountText +
          (!TextUtils.isEmpty(packageFeature.getRecurringPrice()) ? packageFeature.getRecurringPrice() : "") +
          " - " +
          packageFeature.getName());
    } else if (!TextUtils.isEmpty(packageFeature.getPrice())) {
      packageHolder.nameView.setText(packageFeature.getPrice() +
        (!TextUtils.isEmpty(packageFeature.getRecurringPrice()) ? packageFeature.getRecurringPrice() : "") +
        " - " +
        packageFeature.getName());
    }

    packageHolder.descriptionView.setText(packageFeature.getDescription());

    // The link shows only when the action has a non-empty title. Its listener captures this bind's
    // feature and action.
    if (packageFeatureAction != null && !TextUtils.isEmpty(packageFeatureAction.getTitle())) {
      packageHolder.linkView.setVisibility(View.VISIBLE);
      packageHolder.linkView.setText(packageFeatureAction.getTitle());
      packageHolder.linkView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          VerizonPackageAdapter.this.actionHandler.onFeatureAction(packageFeatureAction, packageFeature);
        }
      });
    } else {
      packageHolder.linkView.setVisibility(View.GONE);
    }

    // The package model decides which row is last; that row gets no divider.
    if (this.legacyPackage.isLastElement(position)) {
      packageHolder.dividerView.setVisibility(View.GONE);
    } else {
      packageHolder.dividerView.setVisibility(View.VISIBLE);
    }

		// The checked state comes from the model, not from the view, so recycled rows show the
		// correct selection.
		packageHolder.circleCheckBox.setChecked(packageFeature.isSelected());
    // The content description is built after nameView is set, so it reads the current row's text.
    packageHolder.circleCheckBox.setContentDescription(buildContentDescription(packageHolder.nameView.getText(), packageHolder.circleCheckBox.isChecked()));
  }

  /**
   * Joins the state phrase and the name with no separator. For example, "Radio button selected"
   * and "$5/mo - Cloud" give "Radio button selected$5/mo - Cloud".
   */
  private CharSequence buildContentDescription(CharSequence nameText, boolean isChecked) {
		String stateDescription = isChecked ? "Radio button selected" : "Radio button unselected";
		StringBuilder accessibleText = new StringBuilder();
		accessibleText.append(stateDescription).append(nameText);
		return accessibleText;
  }

  public int getItemCount() {
    // The feature list is read again on each call, so the count follows the model.
    return this.legacyPackage.getFeatures().size();
  }


  public class PackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	  private MFTextView nameView;
	  private MFTextView descriptionView;
	  private MFTextView linkView;
	  private CircleRadioBox circleCheckBox;
	  private View dividerView;


	  public PackageViewHolder(View itemView) {

		  super(itemView);

			nameView = (MFTextView) itemView.findViewById(AppResources10.Id.packageNameTextView);
			descriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.packageDescriptionTextView);
			linkView = (MFTextView) itemView.findViewById(AppResources10.Id.linkTextView);
		 	circleCheckBox = (CircleRadioBox) itemView.findViewById(AppResources10.Id.enableVerizonPackageCircleCheckBox);
			dividerView = itemView.findViewById(AppResources10.Id.divider);

			nameView.setOnClickListener(this);
			descriptionView.setOnClickListener(this);
			circleCheckBox.setOnClickListener(this);
    }

    public void onClick(View view) {
      this.toggleSelection();
    }

    /**
     * The current selection is cleared first, then the tapped index is set to the opposite of the
     * box's shown state. A box shown checked becomes deselected; an unchecked one becomes
     * selected.
     */
    private void toggleSelection() {
      VerizonPackageAdapter.this.legacyPackage.clearCurrentSelection();
      int verizonPackageListIndex = this.getAdapterPosition();
      boolean optInOptOutSwitchValue = this.circleCheckBox.isChecked();

      VerizonPackageAdapter.this.legacyPackage.setSelection(verizonPackageListIndex, !optInOptOutSwitchValue);

      // The listener is called only after the model is updated, so it sees the new selection.
      VerizonPackageAdapter.this.listener.onSelectionToggled();
    }
  }

  public interface PackageSelectionListener {
    void onSelectionToggled();
  }
}
