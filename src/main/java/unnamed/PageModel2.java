/*
 * A response model whose Gson keys Page and ModuleMap fill its two fields. Equality and hash codes
 * use only these two fields, so equal objects hash alike and inherited fields play no part.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageModel2 extends ResponseEnvelope2 {
	@SerializedName("Page")
	private PageContent3 page;

	@SerializedName("ModuleMap")
	private CommunityTopicsModule moduleMap;

	public PageContent3 getPage() {
		return page;
	}

	public CommunityTopicsModule getModuleMap() {
		return moduleMap;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		PageModel2 pageModel = (PageModel2) o;

		return new EqualsBuilder()
				.append(page, pageModel.page)
				.append(moduleMap, pageModel.moduleMap)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder takes two odd numbers as its seed and multiplier.
		return new HashCodeBuilder(19, 23)
				.append(page)
				.append(moduleMap)
				.toHashCode();
	}
}
