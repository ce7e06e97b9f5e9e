/*
 * Scroll callback that reports the index of the first visible item.
 */
package com.bridanix.intefaces;

public interface TravelListener {
    void scrollListener(int firstVisibleItem);
}
