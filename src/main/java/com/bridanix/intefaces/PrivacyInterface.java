/*
 * A single callback with no arguments that asks the host to run feedbackform.
 */
package com.bridanix.intefaces;

public interface PrivacyInterface {
    void feedbackform();
}
