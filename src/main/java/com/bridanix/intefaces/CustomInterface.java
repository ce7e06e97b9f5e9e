/*
 * Callback that receives a web service response as one string.
 */
package com.bridanix.intefaces;

public interface CustomInterface {
    void onWebServiceLoad(String response);
}
