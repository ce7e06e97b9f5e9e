/*
 * Callback that hands one response string to loadData.
 */
package com.bridanix.intefaces;

public interface ReadReviewInterface {
    void loadData(String response);
}
