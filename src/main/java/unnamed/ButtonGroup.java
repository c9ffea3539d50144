/*
 * Bundles a page's buttons from JSON: primary and secondary ButtonAction values, and a text button
 * described by CheckboxSettings rather than by a ButtonAction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonGroup {
	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;

  @SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

  @SerializedName("TextButton")
	private CheckboxSettings textButton;

  public ButtonAction getSecondaryButton() {
    return secondaryButton;
  }

  public CheckboxSettings getTextButton() {
    return textButton;
  }

  public ButtonAction getPrimaryButton() {
    return primaryButton;
  }
}
