/*
 * Callbacks that receive city, locality, cuisine and preference responses as strings, plus a
 * time-out notice.
 */
package com.bridanix.intefaces;

public interface HotelFilterInterface {
    void loadCities(String response);
    void loadLocalities(String response);
    void loadCuisines(String response);
    void loadPreferences(String response);
    void onTimeOut();
}
