/*
 * Holds one threat's summary text with its detected and resolved times, set once in the
 * constructor and returned through SessionRecord as description, start time and end time.
 */
package unnamed;

class ThreatHistoryEntry implements SessionRecord {

	/**
	 * Constructor.
	 * 
	 * @param type
	 * @param detectedTime
	 * @param resolvedTime
	 */
	public ThreatHistoryEntry(String type, long detectedTime, long resolvedTime) {
		super();
		this.type = type;
		this.detectedTime = detectedTime;
		this.resolvedTime = resolvedTime;
	}

	private String type;
	private long detectedTime;
	private long resolvedTime;


	@Override
	public long getStartTime() {
		return this.detectedTime;
	}


	@Override
	public long getEndTime() {
		return this.resolvedTime;
	}


	@Override
	public String getDescription() {
		return this.type;
	}

}
