/*
 * Holds two nickname messages, read from the deviceNickname and deviceNicknameWithMDN keys, each
 * with a screen heading and a message.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleMap6 {

	@SerializedName("deviceNickname")
	private NicknameMessage deviceNickname;

	@SerializedName("deviceNicknameWithMDN")
	private NicknameMessage deviceNicknameWithMDN;

	public NicknameMessage getDeviceNickname() {
		return deviceNickname;
	}

	public NicknameMessage getDeviceNicknameWithMDN() {
		return deviceNicknameWithMDN;
	}

}
