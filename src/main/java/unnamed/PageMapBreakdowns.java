package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * PageMap of the data hub pages: the pages that show a usage breakdown. A page left out of the
 * JSON is null, and its breakdown is then not shown.
 */
public class PageMapBreakdowns {

	@SerializedName("PrimaryBreakDownPage")
	private PrepayPage primaryBreakDownPage;

	@SerializedName("SecondaryBreakDownPage")
	private PrepayPage secondaryBreakDownPage;

	@SerializedName("DataUsageBrkdwn")
	private PrepayPage dataUsagePage;

	@SerializedName("VoiceUsageBrkdwn")
	private PrepayPage voiceUsagePage;

	@SerializedName("MessageUsageBrkdwn")
	private PrepayPage messageUsagePage;

	public PrepayPage getPrimaryBreakDownPage() {
		return primaryBreakDownPage;
	}

	public PrepayPage getSecondaryBreakDownPage() {
		return secondaryBreakDownPage;
	}

	public PrepayPage getDataUsagePage() {
		return dataUsagePage;
	}

	public PrepayPage getVoiceUsagePage() {
		return voiceUsagePage;
	}

	public PrepayPage getMessageUsagePage() {
		return messageUsagePage;
	}
}
