package unnamed;

/**
 * Discount shown for a device price offer: its text, whether a discount applies, whether the
 * offer has a monthly price, and the sku and position that key the saved-offer animation.
 */
public class DiscountEvent {
    private String discountText;
    private boolean discountFlag;
    private boolean hasMonthlyPrice;
    private String skuId;
    private int position;

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public boolean hasMonthlyPrice() {
        return hasMonthlyPrice;
    }

    public void setHasMonthlyPrice(boolean hasMonthlyPrice) {
        this.hasMonthlyPrice = hasMonthlyPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
