/*
 * Holds one mutable DeviceColor reference, null until setColor stores one; getColor returns it
 * unchanged.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;

public class DeviceColorHolder {
    private DeviceColor color;

    public DeviceColor getColor() {
        return color;
    }

    public void setColor(DeviceColor color) {
        this.color = color;
    }
}
