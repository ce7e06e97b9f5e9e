/*
 * Callback told whether the soft keyboard has become visible or hidden.
 */
package com.bridanix.intefaces;

public interface KeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
