/*
 * Describes one shape entry by name, position, offset and two flags. createContent turns it into
 * drawable content by building a ShapeContent that receives this spec along with the host and
 * layer.
 */
package lib.page.core;

import android.graphics.PointF;

public class ShapeContentSpec implements ContentFactory {

    public final String name;
    public final boolean hidden;
    public final AnimatablePoint<PointF, PointF> position;
    public final AnimatableValue offset;
    public final boolean reversed;

    /**
     * The parameter order differs from the field order: position and offset come before hidden,
     * which comes before reversed.
     */
    public ShapeContentSpec(String name, AnimatablePoint<PointF, PointF> position, AnimatableValue offset, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.offset = offset;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public Content createContent(DrawableHost drawableHost, Layer layer) {
        return new ShapeContent(drawableHost, layer, this);
    }

    public String getName() {
        return name;
    }

    public AnimatablePoint<PointF, PointF> getPosition() {
        return this.position;
    }

    public AnimatableValue getOffset() {
        return offset;
    }

    public boolean isReversed() {
        return reversed;
    }

    public boolean isHidden() {
        return hidden;
    }
}
