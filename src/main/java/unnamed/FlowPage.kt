package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FlowPage : Page2() {
	@SerializedName("parentPageType")
	@Expose
	val parentPageType: String? = null

	@SerializedName("flowName")
	@Expose
	val flowName: String? = null

	override fun toString(): String {
		return tdo.hw(this)
	}

	/**
	 * links and message come from Page2; keep these seven fields matching the ones compared in
	 * equals.
	 */
	override fun hashCode(): Int {
		return tdm().hu(pageType).hu(links).hu(parentPageType)
				.hu(flowName).hu(message).hu(title).hu(screenHeading).gMw()
	}

	override fun equals(other: Any?): Boolean {
		if (other === this)
			return true
		if (other !is FlowPage)
			return false
		val tdl1 = tdl().aW(pageType, other.pageType).aW(links, other.links)
				.aW(parentPageType, other.parentPageType).aW(flowName, other.flowName).aW(title, other.title)
				.aW(screenHeading, other.screenHeading).aW(message, other.message)
		return tdl1.gMv()
	}
}
