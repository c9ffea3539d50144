/*
 * Extends FeedItem with a single usage item read from the graphData key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GraphDataResponse extends FeedItem {
	
	@SerializedName("graphData")
	private UsageItem graphData;
	
	public UsageItem getGraphData() {
		return graphData;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		GraphDataResponse jsonResponse = (GraphDataResponse) obj;

		// Equality needs both FeedItem's own equals and the graphData field to match.
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(graphData, jsonResponse.graphData).isEquals();
	}

	@Override
	public int hashCode() {
		// Folds FeedItem's hash in first, then graphData, mirroring equals.
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(graphData).toHashCode();
	}

}
