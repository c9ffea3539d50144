/*
 * Card delegate that backs the card with a RoundRectDrawable and sets elevation and outline
 * clipping on the view itself, painting no shadow of its own. initialize installs the drawable as
 * the card background, so every other method casts getCardBackground() back to RoundRectDrawable
 * and must run after it. Shadow padding is zero while compat padding is off and otherwise comes
 * from ShadowRoundRectDrawable's padding formulas.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class RoundRectCardDelegate implements CardViewDelegate {

    @Override
    public void initialize(CardViewWrapper cardViewWrapper, Context context, ColorStateList backgroundColor, float radius,
            float elevation, float maxElevation) {
        RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
        cardViewWrapper.setCardBackground(background);
        View view = cardViewWrapper.getView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // maxElevation goes through setElevation2, which hands it to the drawable's
        // setRadiusAndPadding along with the wrapper's two flags and then recomputes padding.
        setElevation2(cardViewWrapper, maxElevation);
    }

    @Override
    public void setRadius2(CardViewWrapper cardViewWrapper, float radius) {
        getRoundRectDrawable(cardViewWrapper).setRadius(radius);
    }

    @Override
    public void initStatic() {
    }

    @Override
    public float getRadius2(CardViewWrapper cardViewWrapper) {
        // Reads the drawable's getMaxRadius, not its corner radius; updatePadding uses this value
        // as its first padding input.
        return getRoundRectDrawable(cardViewWrapper).getMaxRadius();
    }

    @Override
    public void setElevation2(CardViewWrapper cardViewWrapper, float elevation) {
        getRoundRectDrawable(cardViewWrapper).setRadiusAndPadding(elevation, cardViewWrapper.getUseCompatPadding(),
                cardViewWrapper.getPreventCornerOverlap());
        updatePadding(cardViewWrapper);
    }

    @Override
    public float getElevation2(CardViewWrapper cardViewWrapper) {
        // getElevation2 and getMaxElevation both return twice the drawable's radius; a radius of 8
        // gives 16.
        return getMinWidth(cardViewWrapper) *2;
    }

    @Override
    public float getMaxElevation(CardViewWrapper cardViewWrapper) {
        return getMinWidth(cardViewWrapper) * 2;
    }

    @Override
    public float getMinWidth(CardViewWrapper cardViewWrapper) {
        return getRoundRectDrawable(cardViewWrapper).getRadius();
    }

    @Override
    public float getMinHeight(CardViewWrapper cardViewWrapper) {
        // Reads the view's platform elevation, which initialize and setMaxElevation set.
        return cardViewWrapper.getView().getElevation();
    }

    /**
     * With compat padding off, all four sides become 0 and the method returns early. With it on,
     * getRadius2 and getMinWidth feed the horizontal and vertical formulas, and Math.ceil rounds
     * each result up, so 2.3 becomes 3 pixels.
     */
    @Override
    public void updatePadding(CardViewWrapper cardViewWrapper) {
        if (!cardViewWrapper.getUseCompatPadding()) {
            cardViewWrapper.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float elevation = getRadius2(cardViewWrapper);
        float maxElevation = getMinWidth(cardViewWrapper);
        int hPadding = (int) Math.ceil(ShadowRoundRectDrawable.calculateHorizontalPadding(elevation, maxElevation,
                cardViewWrapper.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowRoundRectDrawable.calculateVerticalPadding(elevation, maxElevation,
                cardViewWrapper.getPreventCornerOverlap()));
        cardViewWrapper.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * onPreventCornerOverlap and onCompatPadding both re-apply the current getRadius2 value
     * through setElevation2, so the drawable and the wrapper padding pick up the changed flag.
     */
    @Override
    public void onPreventCornerOverlap(CardViewWrapper cardViewWrapper) {
        setElevation2(cardViewWrapper, getRadius2(cardViewWrapper));
    }

    @Override
    public void onCompatPadding(CardViewWrapper cardViewWrapper) {
        setElevation2(cardViewWrapper, getRadius2(cardViewWrapper));
    }

    @Override
    public void setBackground(CardViewWrapper cardViewWrapper, ColorStateList color) {
        getRoundRectDrawable(cardViewWrapper).setColor(color);
    }

    @Override
    public ColorStateList getBackground(CardViewWrapper cardViewWrapper) {
        return getRoundRectDrawable(cardViewWrapper).getColor();
    }

    /**
     * Sets only the view's platform elevation; the drawable stays as it is.
     */
    @Override
    public void setMaxElevation(CardViewWrapper cardViewWrapper, float radius) {
        cardViewWrapper.getView().setElevation(radius);
    }

    /**
     * The cast holds only when initialize has installed a RoundRectDrawable; any other background
     * throws ClassCastException.
     */
    private RoundRectDrawable getRoundRectDrawable(CardViewWrapper cardViewWrapper) {
        return (RoundRectDrawable) cardViewWrapper.getCardBackground();
    }
}
