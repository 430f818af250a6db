// Stand-in for MagicIndicator: bounds of one title view (and of its content) inside the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom, mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() { return mRight - mLeft; }
    public int horizontalCenter() { return mLeft + width() / 2; }
}
