/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.bridanix.realestate.presenter;

public class RealEstatePhotoListingPresenter {
}
