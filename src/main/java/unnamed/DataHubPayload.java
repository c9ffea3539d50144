/*
 * Top-level container that Gson fills from one response, one field per named block: two mini-guide
 * slides, the overview, two MyDataDetails entries, the safety-mode banner, meter data, a feed item
 * and a family alert. Any block missing from the JSON stays null, so callers should check what
 * each getter returns. Equality and hash code use the same seven fields and leave out
 * dataHubOverview and dataMeterData, so two payloads that differ only in those two compare equal
 * and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DatameterBroadcastData;

public class DataHubPayload {

	@SerializedName("MiniGuideWelcomeSlide1")
	private MiniGuideSlide miniGuideWelcomeSlide1;

	@SerializedName("MiniGuideWelcomeSlide2")
	private MiniGuideSlide miniGuideWelcomeSlide2;

	@SerializedName("DataHubOverview")
	private DataHubOverview dataHubOverview;

	@SerializedName("ClearSpotMyData")
	private MyDataDetails clearSpotMyData;

	/**
	 * Accepts the block under "myData", "MyData" or "FamilyBaseMyData"; if a response carries more
	 * than one of these, Gson keeps the last one it reads.
	 */
	@SerializedName(value = "myData", alternate = { "MyData", "FamilyBaseMyData" })
	private MyDataDetails myData;

	@SerializedName("SafetyModeBanner")
	private BannerMessage safetyModeBanner;

	@SerializedName("DataMeterData")
	private DatameterBroadcastData dataMeterData;

	@SerializedName("ClearSpotFeed")
	private FeedItem clearSpotFeed;

	@SerializedName("FamilyBaseTopAlert")
	private FamilyTopAlert familyBaseTopAlert;
	
	/**
	 * @return the miniGuideWelcomeSlide1
	 */
	public MiniGuideSlide getMiniGuideWelcomeSlide1() {
		return miniGuideWelcomeSlide1;
	}

	/**
	 * @return the miniGuideWelcomeSlide2
	 */
	public MiniGuideSlide getMiniGuideWelcomeSlide2() {
		return miniGuideWelcomeSlide2;
	}

	/**
	 * @return the clearSpotMyData
	 */
	public MyDataDetails getClearSpotMyData() {
		return clearSpotMyData;
	}

	/**
	 * @return the myData
	 */
	public MyDataDetails getMyData() {
		return myData;
	}

	/**
	 * @return the safetyModeBanner
	 */
	public BannerMessage getSafetyModeBanner() {
		return safetyModeBanner;
	}

	/**
	 * @return the dataMeterData
	 */
	public DatameterBroadcastData getDataMeterData() {
		return dataMeterData;
	}

	/**
	 * @return the clearSpotFeed
	 */
	public FeedItem getClearSpotFeed() {
		return clearSpotFeed;
	}
	
	public DataHubOverview getDataHubOverview() {
		return dataHubOverview;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Requires an exact class match, so a subclass instance is never equal to a
		// DataHubPayload.
		if (obj.getClass() != getClass()) {
			return false;
		}

		DataHubPayload payload = (DataHubPayload) obj;
		return new EqualsBuilder().append(miniGuideWelcomeSlide1, payload.miniGuideWelcomeSlide1)
				.append(miniGuideWelcomeSlide2, payload.miniGuideWelcomeSlide2)
				.append(clearSpotMyData, payload.clearSpotMyData).append(myData, payload.myData)
				.append(safetyModeBanner, payload.safetyModeBanner).append(clearSpotFeed, payload.clearSpotFeed)
				.append(familyBaseTopAlert,payload.familyBaseTopAlert)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder requires odd, non-zero seeds; 19 and 23 are different from the 17 and 37
		// used in the nested class, and that does not affect the equals/hashCode contract.
		return new HashCodeBuilder(19, 23).append(miniGuideWelcomeSlide1).append(miniGuideWelcomeSlide2)
				.append(clearSpotMyData).append(myData).append(safetyModeBanner).append(clearSpotFeed)
				.append(familyBaseTopAlert).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Non-static inner class that wraps only a ResponseInfo; its equality and hash depend on that
	 * one field, and with a null responseInfo the hash is 17 * 37 + 0 = 629.
	 */
	public class FamilyTopAlert {

		@SerializedName("ResponseInfo")
		private com.cybemex.mobilefirst.core.net.tos.ResponseInfo  responseInfo;

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			FamilyTopAlert that = (FamilyTopAlert) o;

			return new EqualsBuilder().append(responseInfo, that.responseInfo).isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).append(responseInfo).toHashCode();
		}


	}

}
