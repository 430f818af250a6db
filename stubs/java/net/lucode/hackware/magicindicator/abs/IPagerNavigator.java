// Stand-in for MagicIndicator: navigator interface.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();
    void onDetachFromMagicIndicator();
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
    void notifyDataSetChanged();
}
