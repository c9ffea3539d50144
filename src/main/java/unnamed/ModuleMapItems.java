package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the get-more-data page: the boost links and the bundle links. Absent keys give
 * null.
 */
public class ModuleMapItems {

	@SerializedName("BoostModule")
	private ModuleLinksListResponse boostModuleGroup;

	@SerializedName("BundleModule")
	private ModuleLinksListResponse bundleModuleGroup;

	public ModuleLinksListResponse getBoostModuleGroup() {
		return boostModuleGroup;
	}

	public ModuleLinksListResponse getBundleModuleGroup() {
		return bundleModuleGroup;
	}
}
