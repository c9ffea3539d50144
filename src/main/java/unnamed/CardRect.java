package unnamed;

/**
 * A card slot's edges in pixels for CardLayoutManager. A slot whose edges are all -1 has not been
 * placed yet.
 */
public class CardRect {

	private int left;
	private int top;
	private int right;
	private int bottom;

	public CardRect(int left, int top, int right, int bottom) {
		update(left, top, right, bottom);
	}

	public void update(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * False while any edge is still -1.
	 */
	public boolean isInitialized() {
		return left != -1 && top != -1 && right != -1 && bottom != -1;
	}

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public int getRight() {
		return right;
	}

	public int getBottom() {
		return bottom;
	}
}
