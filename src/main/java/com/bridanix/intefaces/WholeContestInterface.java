/*
 * Host actions that return nothing: four share channels, copying, help, opening a profile and
 * three redirects.
 */
package com.bridanix.intefaces;

public interface WholeContestInterface {
    void WhatsappShare();
    void openProfile(String userId, String userName);
    void TwitterShare();
    void FacebookShare();
    void EmailShare();
    void copyClipboard();
    void helpPopForm();
    void redirectToWrite();
    void redirectToWeekly();
    void redirectToRod();
}
