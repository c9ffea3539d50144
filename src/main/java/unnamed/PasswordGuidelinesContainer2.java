/*
 * Wraps the PasswordGuidelinesPage found under the "pwdGuidelinesPage" JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PasswordGuidelinesContainer2 {

	@SerializedName("pwdGuidelinesPage")
	private PasswordGuidelinesPage pwdGuidelinesPage;

	public PasswordGuidelinesPage getPwdGuidelinesPage() {
		return pwdGuidelinesPage;
	}

}
