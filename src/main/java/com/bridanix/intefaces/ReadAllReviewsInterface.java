/*
 * Callback that receives the response string for a review share.
 */
package com.bridanix.intefaces;

public interface ReadAllReviewsInterface {
    void onReviewShare(String response);
}
