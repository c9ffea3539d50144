package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the "PayInCashStoreLocatorFeed" feed card: the common feed card fields plus the
 * nearby stores listed on it.
 */
public class StoreLocatorFeedResponse extends FeedItem {

	@SerializedName("stores")
	private List<Store> stores;

	public List<Store> getStores() {
		return stores;
	}

	/**
	 * One store on the card. Absent numbers read as 0.
	 */
	public static class Store {
		@SerializedName("title")
		private String title;
		@SerializedName("message")
		private String message;
		@SerializedName("latitude")
		private double latitude;
		@SerializedName("longitude")
		private double longitude;
		@SerializedName("address")
		private String address;
		@SerializedName("distance")
		private float distance;

		public String getTitle() {
			return title;
		}

		public String getMessage() {
			return message;
		}

		public double getLatitude() {
			return latitude;
		}

		public double getLongitude() {
			return longitude;
		}

		public String getAddress() {
			return address;
		}

		public float getDistance() {
			return distance;
		}
	}
}
