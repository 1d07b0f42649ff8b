// Stand-in for Lighter (me.samlss.lighter), which no registry serves; written from the app's calls.
package me.samlss.lighter.parameter;

public class MarginOffset {
    public final int leftOffset, rightOffset, topOffset, bottomOffset;

    public MarginOffset(int leftOffset, int rightOffset, int topOffset, int bottomOffset) {
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }
}
