/*
 * Host actions for contest content: opening reviews, profiles and two redirect targets by user id
 * and name, sharing, copying and help.
 */
package com.bridanix.intefaces;

public interface WeeklyContest {
    void gotoReadReview(String catId, String reviewId);
    void openProfile(String userId, String userName);
    void redirectpro(String userId, String userName);
    void redirectMSPoint(String userId, String userName);
    void TwitterShare();
    void FacebookShare();
    void EmailShare();
    void copyClipboard();
    void helpPopForm();
}
