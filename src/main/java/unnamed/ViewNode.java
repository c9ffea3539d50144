package unnamed;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * A pooled snapshot of one view of the recorded tree: its recording id, window bounds, state,
 * texts and children. NodePool hands nodes out and takes them back, so reset clears every field
 * before a node is filled again. The content hash, worked out once the node is filled, tells two
 * captures of the same view apart.
 */
public class ViewNode {

    private static final ViewNode[] NO_CHILDREN = new ViewNode[0];

    private int id;
    private Integer resourceId;
    private Integer level;
    private int x;
    private int y;
    private int width;
    private int height;
    private float alpha;
    private boolean enabled;
    private boolean visible;
    private boolean clipChildren;
    private int backgroundColor;
    private CharSequence text;
    private CharSequence contentDescription;
    private CharSequence label;
    private String className;
    private String bitmap;
    private String bitmapHash;
    private ViewNode[] children = NO_CHILDREN;
    private int contentHash;

    /**
     * True when the two nodes carry different recording ids.
     */
    public static boolean hasDifferentId(ViewNode oldNode, ViewNode newNode) {
        return oldNode.getId() != newNode.getId();
    }

    /**
     * True when the node's own content changed between the two captures; children are compared
     * separately.
     */
    public static boolean differsFrom(ViewNode oldNode, ViewNode newNode) {
        return oldNode.contentHash != newNode.contentHash;
    }

    public void reset() {
        id = 0;
        resourceId = null;
        level = null;
        x = 0;
        y = 0;
        width = 0;
        height = 0;
        alpha = 1f;
        enabled = false;
        visible = false;
        clipChildren = false;
        backgroundColor = 0;
        text = null;
        contentDescription = null;
        label = null;
        className = null;
        bitmap = null;
        bitmapHash = null;
        children = NO_CHILDREN;
        contentHash = 0;
    }

    /**
     * Hashes the node's own fields, leaving out its children and place in the tree.
     */
    public void updateContentHash() {
        contentHash = Arrays.hashCode(new Object[]{x, y, width, height, alpha, enabled, visible, clipChildren,
                backgroundColor, toText(text), toText(contentDescription), toText(label), className, bitmapHash});
    }

    private static String toText(CharSequence value) {
        return value == null ? null : value.toString();
    }

    /**
     * The node's JSON with its whole subtree.
     */
    public JSONObject toJsonWithChildren() {
        return ViewLightJsonSerializer.createViewJson(this);
    }

    /**
     * Takes whether the view's bounds were clipped by an ancestor; the node does not record it.
     */
    public void noOp(boolean clipped) {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The recording id the node is sent under.
     */
    public int getRecordingId() {
        return id;
    }

    /**
     * The recording id of the parent, null for a root.
     */
    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The position among the parent's recorded children, null for a root.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisibility() {
        return visible;
    }

    public boolean getClipChildren() {
        return clipChildren;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getBitmap() {
        return bitmap;
    }

    public String getBitmapHash() {
        return bitmapHash;
    }

    public ViewNode[] getChildren() {
        return children;
    }

    public void setChildren(ViewNode[] children) {
        this.children = children;
    }
}
