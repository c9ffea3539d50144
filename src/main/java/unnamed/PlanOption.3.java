package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One plan choice in PlanChangeCards. Every value, including planCost and planSize, is kept as the
 * raw payload string and none is parsed here.
 */
public class PlanOption {
	@SerializedName("icon")
	private String icon;
	
	@SerializedName("planSize")
	private String planSize;
	
	@SerializedName("pricePlanId")
	private String pricePlanId;
	
	@SerializedName("planCost")
	private String planCost;
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("imageName")
	private String imageName;
	
	@SerializedName("showInStartup")
	private String showInStartup;
	
	@SerializedName("message")
	private String message;

	public String getIcon() {
		return icon;
	}

	public String getPlanSize() {
		return planSize;
	}

	public String getPricePlanId() {
		return pricePlanId;
	}

	public String getPlanCost() {
		return planCost;
	}

	public String getTitle() {
		return title;
	}

	public String getImageName() {
		return imageName;
	}

	public String getShowInStartup() {
		return showInStartup;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
	        if (obj == this) { return true; }
	        if (obj.getClass() != getClass()) {
	            return false;
	        }

	        PlanOption test = (PlanOption) obj;
		// All eight fields are compared, and a null field matches only another null.
		return new EqualsBuilder()
				.append(icon,test.icon)
				.append(planSize,test.planSize)
				.append(pricePlanId,test.pricePlanId)
				.append(planCost,test.planCost)
				.append(title,test.title)
				.append(imageName,test.imageName)
				.append(showInStartup,test.showInStartup)
				.append(message,test.message)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields as equals, so equal options get equal hash codes.
		return new HashCodeBuilder(17, 37)
				.append(icon)
				.append(planSize)
				.append(pricePlanId)
				.append(planCost)
				.append(title)
				.append(imageName)
				.append(showInStartup)
				.append(message)
				.toHashCode();
	}

}
