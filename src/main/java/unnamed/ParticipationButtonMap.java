/*
 * Holds the two actions of a participation page, read by Gson from the ToggleLink and
 * FullParticipationLink keys. Each stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ParticipationButtonMap {

	@Expose
	@SerializedName("ToggleLink")
	private ButtonAction toggleLink;

	@Expose
	@SerializedName("FullParticipationLink")
	private ButtonAction fullParticipationLink;

	/**
	 * @return the fullParticipationLink
	 */
	public ButtonAction getFullParticipationLink() {
		return fullParticipationLink;
	}

	/**
	 * @return the toggleLink
	 */
	public ButtonAction getToggleLink() {
		return toggleLink;
	}

}
