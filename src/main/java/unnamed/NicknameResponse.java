/*
 * Top-level nickname response: the edit page, ResponseInfo, a module map of nickname messages and
 * a page map holding the guidelines page. hashCode and equals combine all four fields in the same
 * order. ResponseInfo has no getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class NicknameResponse {

	@SerializedName("Page")
	private NicknameEditPage page;

	/**
	 * The field has the same name as its type, and in hashCode and equals that name resolves to
	 * this field.
	 */
	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo ResponseInfo;

	@Expose
	@SerializedName("ModuleMap")
	private ModuleMap6 moduleMap;

	@Expose
	@SerializedName("PageMap")
	private GuidelinesPageMap pageMap;

	public NicknameEditPage getPage() {
		return page;
	}

	public ModuleMap6 getModuleMap() {
		return moduleMap;
	}

	public GuidelinesPageMap getPageMap() {
		return pageMap;
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashcode = new HashCodeBuilder();

		hashcode.append(ResponseInfo).append(page).append(moduleMap).append(pageMap);
		return hashcode.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false without its own check.
		if (obj instanceof NicknameResponse == false) {
			return false;
		}
		NicknameResponse rhs = (NicknameResponse) obj;

		EqualsBuilder equalsBuilder = new EqualsBuilder();

		equalsBuilder.append(ResponseInfo, rhs.ResponseInfo).append(page, rhs.page).append(moduleMap, rhs.moduleMap).append(pageMap, rhs.pageMap);
		return equalsBuilder.isEquals();
	}
}
