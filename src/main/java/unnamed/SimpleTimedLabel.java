/*
 * Plain TimedLabel keeping the timestamp and label passed to its constructor; there are no
 * setters.
 */
package unnamed;

class SimpleTimedLabel implements TimedLabel {

	private long timeMillis = 0;
	private String label = null;

	public SimpleTimedLabel(final long timeMillis, final String label) {
		this.timeMillis = timeMillis;
		this.label = label;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public long getTimeMillis() {
		return timeMillis;
	}

}
