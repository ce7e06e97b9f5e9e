/*
 * Actions a contest screen asks its host for: opening reviews or profiles, sharing, copying and
 * help.
 */
package com.bridanix.intefaces;

public interface ContestInterface {
    void gotoReadReview(String catId, String reviewId);
    void openProfile(String userId, String userName);
    void TwitterShare();
    void FacebookShare();
    void EmailShare();
    void copyClipboard();
    void helpPopForm();
}
