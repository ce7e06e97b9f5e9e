/*
 * Wraps an array of ProfileUserData records; results stays null until setResults stores an array.
 */
package com.bridanix.profile.model;

public class ProfileUserModel {
    private ProfileUserData[] results;

    public ProfileUserData[] getResults() {
        return results;
    }

    public void setResults(ProfileUserData[] results) {
        this.results = results;
    }

}
