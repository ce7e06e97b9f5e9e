/*
 * Chat send callbacks: a block notice, or a response paired with its timeStamp.
 */
package com.bridanix.intefaces;

public interface SendChatInterface {
    void onBlock();
    void onResult(String response, String timeStamp);
}
