/*
 * Feed callbacks take response strings; add-to-trust results also carry a list position.
 */
package com.bridanix.intefaces;

public interface FeedInterface {
    void onWebServiceLoad(String response);
    void onWebServiceNewFeed(String response);
    void onAddToTrust(String response, int position);
}
