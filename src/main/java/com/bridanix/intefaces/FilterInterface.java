/*
 * A single callback that receives one response string.
 */
package com.bridanix.intefaces;

public interface FilterInterface {
    void onResponseRecived(String response);
}
