/*
 * Callbacks for a general response string and for an add-to-trust response.
 */
package com.bridanix.intefaces;

public interface TrustedInterface {
    void onResult(String response);
    void addToTrust(String response);
}
