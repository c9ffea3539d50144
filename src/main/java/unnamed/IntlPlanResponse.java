package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlPlanResponse {
	@SerializedName("PlanDetailModule")
	private PlanDetails3 planDetailModule;

	/**
	 * The current and new plans share the IldPlan shape and differ only by key.
	 */
	@SerializedName("CurrentILDPlan")
	private IldPlan currentIldPlan;

	@SerializedName("NewILDPlan")
	private IldPlan newIldPlan;

    /**
     * Null when "IntlLineItem" is absent.
     */
    @SerializedName("IntlLineItem")
    private IntlLineItemModules intlLineItem;

    /**
     * Texts of the new ILD plan, and of a second one when the review offers two. Null when the
     * key is absent.
     */
    @SerializedName("NewILDModule")
    private IldModule newIldModule;

    @SerializedName("SecondNewILDModule")
    private IldModule secondNewIldModule;

    public IldModule getNewIldModule() {
        return newIldModule;
    }

    public IldModule getSecondNewIldModule() {
        return secondNewIldModule;
    }

    public IntlLineItemModules getIntlLineItem() {
        return intlLineItem;
    }

    public IldPlan getNewIldPlan() {
            return newIldPlan;
        }

	public PlanDetails3 getPlanDetailModule() {
		return planDetailModule;
	}

	public IldPlan getCurrentIldPlan() {
		return currentIldPlan;
	}

	/**
	 * Name, headline, description and footnote of an ILD plan shown on the review page.
	 */
	public static class IldModule {
		@SerializedName("name")
		private String name;

		@SerializedName("headline")
		private String headline;

		@SerializedName("description")
		private String description;

		@SerializedName("footnote")
		private String footnote;

		public String getName() {
			return name;
		}

		public String getHeadline() {
			return headline;
		}

		public String getDescription() {
			return description;
		}

		public String getFootnote() {
			return footnote;
		}
	}
}
