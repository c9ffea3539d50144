/*
 * Describes one usage line item read by Gson: texts such as title, usage and messages, flags such
 * as unlimited, blocked and overage, graph data, links and sub items. Equality, hashing and the
 * reflective toString cover all twenty-one fields, including three that have no getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacySubItemModel;

import java.util.List;

public class UsageDetail2 {

	@SerializedName("title")
	private String title;
	@SerializedName("deviceNumber")
	private String deviceNumber;
	@SerializedName("message")
	private String message;
	@SerializedName("usage")
	private String usage;
	@SerializedName("imgName")
	private String imgName;
	/**
	 * Named with an is prefix but bound to the JSON key unlimited. The getter isUnlimited returns
	 * it.
	 */
	@SerializedName("unlimited")
	private boolean isUnlimited;
	@SerializedName("displayGraph")
	private boolean displayGraph;
	@SerializedName("blocked")
	private boolean blocked;
	/**
	 * payGo and capped, like links, have no getter here, but they still count in equals and
	 * hashCode.
	 */
	@SerializedName("payGo")
	private boolean payGo;
	@SerializedName("capped")
	private boolean capped;
	@SerializedName("overage")
	private boolean overage;
	@SerializedName("blockMsg")
	private String blockMsg;
	@SerializedName("blockMsgColor")
	private String blockMsgColor;
	@SerializedName("subMessage")
	private String subMessage;
	@SerializedName("estimatedCharge")
	private String estimatedCharge;
	@SerializedName("overageMsg")
	private String overageMsg;
	/**
	 * Null when the JSON lacks graphData. This class never checks it against displayGraph.
	 */
	@SerializedName("graphData")
	private DataUsageMeter graphData;
	/**
	 * Bound to the capitalized key Links, while UsageSection reads its own links from lowercase
	 * links, so the two JSON shapes differ.
	 */
	@SerializedName("Links")
	private List<DeviceBlockInfo> links;
	@SerializedName("disclaimer")
	private String disclaimer;
	/**
	 * Order matters for equality, since lists compare element by element.
	 */
	@SerializedName("subItemList")
	private List<LegacySubItemModel> subItemList;
	@SerializedName("usageTextColor")
	private String usageTextColor;

	public String getTitle() {
		return title;
	}

	public String getDeviceNumber() {
		return deviceNumber;
	}

	public String getMessage() {
		return message;
	}

	public String getUsage() {
		return usage;
	}

	public String getImgName() {
		return imgName;
	}

	public boolean isUnlimited() {
		return isUnlimited;
	}

	public boolean isDisplayGraph() {
		return displayGraph;
	}

	public String getSubMessage() {
		return subMessage;
	}

	public String getEstimatedCharge() {
		return estimatedCharge;
	}

	public DataUsageMeter getGraphData() {
		return graphData;
	}

	public String getOverageMsg() {
		return overageMsg;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public List<LegacySubItemModel> getSubItemList() {
		return subItemList;
	}

	public boolean isOverage() {
		return overage;
	}

	public String getBlockMsg() {
		return blockMsg;
	}

	public String getBlockMsgColor() {
		return blockMsgColor;
	}

	public String getUsageTextColor() {
		return usageTextColor;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UsageDetail2 that = (UsageDetail2) o;

		// Every field takes part, so a change in any single flag, such as overage, makes two
		// details unequal.
		return new EqualsBuilder()
				.append(title, that.title)
				.append(deviceNumber, that.deviceNumber)
				.append(message, that.message)
				.append(usage, that.usage)
				.append(imgName, that.imgName)
				.append(isUnlimited, that.isUnlimited)
				.append(displayGraph, that.displayGraph)
				.append(blocked, that.blocked)
				.append(payGo, that.payGo)
				.append(capped, that.capped)
				.append(overage, that.overage)
				.append(blockMsg, that.blockMsg)
				.append(blockMsgColor, that.blockMsgColor)
				.append(subMessage, that.subMessage)
				.append(estimatedCharge, that.estimatedCharge)
				.append(overageMsg, that.overageMsg)
				.append(graphData, that.graphData)
				.append(links, that.links)
				.append(disclaimer, that.disclaimer)
				.append(subItemList, that.subItemList)
				.append(usageTextColor, that.usageTextColor)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// At each step a boolean adds 0 when true and 1 when false, so flipping blocked alone
		// always changes the total.
		return new HashCodeBuilder(17, 37)
				.append(title)
				.append(deviceNumber)
				.append(message)
				.append(usage)
				.append(imgName)
				.append(isUnlimited)
				.append(displayGraph)
				.append(blocked)
				.append(payGo)
				.append(capped)
				.append(overage)
				.append(blockMsg)
				.append(blockMsgColor)
				.append(subMessage)
				.append(estimatedCharge)
				.append(overageMsg)
				.append(graphData)
				.append(links)
				.append(disclaimer)
				.append(subItemList)
				.append(usageTextColor)
				.toHashCode();
	}

	@Override
	public String toString() {
		// reflectionToString prints each field by name, so the output grows with every field added
		// here.
		return ToStringBuilder.reflectionToString(this);
	}



}
