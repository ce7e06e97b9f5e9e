package com.bridanix.customview;

import android.widget.AbsListView;

import androidx.fragment.app.Fragment;

/**
 * A pager page that reports its list scrolls to the ScrollTabHolder set by its host.
 */
public abstract class ScrollTabHolderFragment extends Fragment implements ScrollTabHolder {

    protected ScrollTabHolder mScrollTabHolder;

    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
        mScrollTabHolder = scrollTabHolder;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pageIndex) {
    }
}
