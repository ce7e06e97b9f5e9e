/*
 * Callback that hands a response string to the code that loads tabs.
 */
package com.bridanix.intefaces;

public interface ProductTabInterface {
    void loadTabs(String response);
}
