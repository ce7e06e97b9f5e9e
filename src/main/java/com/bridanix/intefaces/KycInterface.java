/*
 * Two callbacks with no arguments: one for a next step and one for submit.
 */
package com.bridanix.intefaces;

public interface KycInterface {
    void onNextResult();
    void onSubmitResult();
}
