/*
 * Callback for a CustomScrollView's scroll, given the new and previous offsets.
 */
package com.bridanix.customview;

public interface ScrollViewListener {

    void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy);
}
