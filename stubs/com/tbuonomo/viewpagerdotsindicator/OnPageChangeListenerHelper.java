// Stand-in for dotsindicator (com.tbuonomo.viewpagerdotsindicator): not served by any registry; only the members this app calls.
package com.tbuonomo.viewpagerdotsindicator;

/**
 * What a pager tells its indicator while it scrolls: the page on the left and how far (0 to 1)
 * the next page has come in.
 */
public interface OnPageChangeListenerHelper {
    void onPageScrolled(int position, float positionOffset);
}
