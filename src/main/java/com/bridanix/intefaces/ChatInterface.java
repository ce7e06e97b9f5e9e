/*
 * Callback through which a caller hands back one response string.
 */
package com.bridanix.intefaces;

public interface ChatInterface {
    void onResult(String response);
}
