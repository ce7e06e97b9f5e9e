package com.pullToRefresh;

/**
 * 可以放开刷新的回调事件
 * 
 */
public interface OnReleaseReady {
	/**
	 *  isReleaseReady  是否可以释放刷新
	 * @param isReleaseReady 
	 */
	public abstract void releaseReady(boolean isReleaseReady);
}
