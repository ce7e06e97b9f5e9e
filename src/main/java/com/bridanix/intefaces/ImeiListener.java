/*
 * Two callbacks, sign-up and login, each given an imeiNo string.
 */
package com.bridanix.intefaces;

public interface ImeiListener {
    void userSignUp(String imeiNo);
    void userLogin(String imeiNo);
}
