/*
 * Holds the buttons of a card-edit page as read from JSON: back and secondary buttons as plain
 * ButtonAction values, and primary and edit buttons as ButtonActionWithExtraParams. Getters expose
 * them read-only. ActionPage hashes and compares its buttonMap field, which holds one of these, so
 * these methods feed into that page's results.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class EditCardButtons {
	@SerializedName("BackButton")
  private ButtonAction backButton;

  @SerializedName("PrimaryButton")
	private ButtonActionWithExtraParams primaryButton;

  @SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	@SerializedName("EditButton")
  private ButtonActionWithExtraParams editButton;

  public ButtonAction getSecondaryButton() {
    return secondaryButton;
  }

  public ButtonActionWithExtraParams getEditButton() {
    return editButton;
  }

  public ButtonActionWithExtraParams getPrimaryButton() {
    return primaryButton;
  }

  public ButtonAction getBackButton() {
    return backButton;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  /**
   * Uses the same four fields as equals; a field added to one must be added to the other.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(secondaryButton)
				.append(backButton)
        .append(editButton)
        .append(primaryButton)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match, so subclass instances never compare equal.
    if (obj.getClass() != getClass()) {
      return false;
    }
    EditCardButtons rhs = (EditCardButtons) obj;
    return new EqualsBuilder()
        .append(secondaryButton, rhs.secondaryButton)
				.append(backButton, rhs.backButton)
				.append(editButton, rhs.editButton)
        .append(primaryButton, rhs.primaryButton)
        .isEquals();
  }
  
}
