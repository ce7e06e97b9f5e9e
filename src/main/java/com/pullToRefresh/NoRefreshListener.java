/*
 * Implements RefreshListener with empty methods, so refresh and finish events do nothing.
 */
package com.pullToRefresh;

/**
 * 默认下拉刷新
 *
 */
public class NoRefreshListener implements RefreshListener {

	@Override
	public void refreshFinished() {

	}

	@Override
	public void doRefresh() {

	}

}
