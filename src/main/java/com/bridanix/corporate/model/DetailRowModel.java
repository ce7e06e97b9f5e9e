/*
 * Holds one detail row: a heading, its body text, a user id and a colour, all as strings with no
 * setters in this class.
 */
package com.bridanix.corporate.model;

public class DetailRowModel {
    private String head;
    private String body;
    private String userId;
    private String colour;

    public String getHead() {
        return head;
    }

    public String getBody() {
        return body;
    }

    public String getUserId() {
        return userId;
    }

    public String getColour() {
        return colour;
    }
}
