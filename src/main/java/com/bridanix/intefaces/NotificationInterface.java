/*
 * Callback through which a caller hands back one response string.
 */
package com.bridanix.intefaces;

public interface NotificationInterface {
    void onResult(String response);
}
