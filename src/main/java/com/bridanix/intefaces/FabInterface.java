/*
 * Five actions with no arguments that a host handles, including a cancel.
 */
package com.bridanix.intefaces;

public interface FabInterface {
    void addProduct();
    void uploadPhoto();
    void compareProduct();
    void writeReview();
    void onCancel();
}
