/*
 * A single callback with no arguments that signals a sign-in.
 */
package com.bridanix.intefaces;

public interface FacebookDialoginterface {
    void onSignIn();
}
