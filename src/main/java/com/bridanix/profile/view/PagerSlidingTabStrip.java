/*
 * Extends the shared tab strip so that a tap on the tab already showing also calls an optional
 * listener before the base class handles the click.
 */
package com.bridanix.profile.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The profile's tab strip: a tap on the tab already selected is reported to the TabListener.
 */
public class PagerSlidingTabStrip extends com.bridanix.fragment.PagerSlidingTabStrip {

    public interface TabListener {
        void tabdoubleclicklistener();
    }

    /**
     * Null until setTabListener is called.
     */
    private TabListener tabListener;

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    protected void onTabClick(int position) {
        // Checked before super.onTabClick, so it sees the item that was current when the tap came
        // in. For example, with item 2 showing, tapping tab 2 fires the listener and tapping tab 1
        // does not; with no listener set, the check is skipped.
        if (position == pager.getCurrentItem() && tabListener != null) {
            tabListener.tabdoubleclicklistener();
        }
        super.onTabClick(position);
    }
}
