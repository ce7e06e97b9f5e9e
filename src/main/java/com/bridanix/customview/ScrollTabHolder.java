package com.bridanix.customview;

import android.widget.AbsListView;

/**
 * Links the pages of a pager with a shared header: pages report list scrolls, the host asks a
 * page to line its list up with the header.
 */
public interface ScrollTabHolder {

    void adjustScroll(int scrollHeight);

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pageIndex);
}
