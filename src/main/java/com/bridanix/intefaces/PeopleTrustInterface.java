/*
 * Callbacks for a trusted-list response and an add-to-trust result at a position.
 */
package com.bridanix.intefaces;

public interface PeopleTrustInterface {
    void onTrustedLoad(String response);
    void onAddToTrust(String response, int position);
}
