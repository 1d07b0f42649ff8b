// Stand-in for Lighter (me.samlss.lighter), which no registry serves; written from the app's calls.
// One highlight: the view to light up, its shape, and the tip layout placed beside it.
package me.samlss.lighter.parameter;

import android.view.View;

import me.samlss.lighter.shape.RectShape;

public class LighterParameter {
    /** Where the tip goes relative to the highlighted view. */
    public static final int LEFT = 0, RIGHT = 1, TOP = 2, BOTTOM = 3;

    public final View highlightedView;
    public final int tipLayoutId;
    public final RectShape shape;
    public final int tipViewRelativeDirection;
    public final MarginOffset tipViewRelativeOffset;

    private LighterParameter(Builder builder) {
        highlightedView = builder.highlightedView;
        tipLayoutId = builder.tipLayoutId;
        shape = builder.shape;
        tipViewRelativeDirection = builder.direction;
        tipViewRelativeOffset = builder.offset;
    }

    public static class Builder {
        private View highlightedView;
        private int tipLayoutId;
        private RectShape shape = new RectShape(0, 0, 0);
        private int direction = BOTTOM;
        private MarginOffset offset = new MarginOffset(0, 0, 0, 0);

        public Builder setHighlightedView(View view) { highlightedView = view; return this; }
        public Builder setTipLayoutId(int layoutId) { tipLayoutId = layoutId; return this; }
        public Builder setLighterShape(RectShape shape) { this.shape = shape; return this; }
        public Builder setTipViewRelativeDirection(int direction) { this.direction = direction; return this; }
        public Builder setTipViewRelativeOffset(MarginOffset offset) { this.offset = offset; return this; }

        public LighterParameter build() {
            return new LighterParameter(this);
        }
    }
}
