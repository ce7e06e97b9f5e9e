/*
 * Groups three static read-only holders, one each for a country, state and city name; the outer
 * class keeps no state of its own.
 */
package com.bridanix.models;

public class CountryNameModel {

    public static class CountryModel {
        private String countryName;

        public String getCountryName() {
            return countryName;
        }
    }

    public static class StateModel {
        private String stateName;

        public String getStateName() {
            return stateName;
        }
    }

    public static class CityModel {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
