// Stand-in for com.amar.library.ui.interfaces.IScrollViewListener (StickyScrollView library).
package com.amar.library.ui.interfaces;

public interface IScrollViewListener {

    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onScrollStopped(boolean isStoped);
}
