// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
// (MagicIndicator is not served in the form the app calls): the mark under the selected title, drawn over the row of title views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** The pager shows page position, moved positionOffset (0..1) towards the next one. */
    void onPageScrolled(ViewGroup titleRow, int position, float positionOffset);
}
