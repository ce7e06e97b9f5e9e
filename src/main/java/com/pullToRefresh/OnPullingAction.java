package com.pullToRefresh;

/**
 * 当滚动的时候的事件
 * 
 */
public interface OnPullingAction {
	/**
	 * 
	 * @param isFooter :是否在底部
	 * @param moveDistance:滑动距离
	 */
	public abstract void handlePull(boolean isFooter, int moveDistance);
}
