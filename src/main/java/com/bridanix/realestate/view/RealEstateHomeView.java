/*
 * Defines the home screen callbacks for city data, listings, banners and strip dismissal.
 */
package com.bridanix.realestate.view;

import java.util.ArrayList;

public interface RealEstateHomeView {
   void  loadSelectedCityData(String cityName);
   void  loadHomeListing(ArrayList yourArrayList);
   void  corpStripCancel();
   void  loadBannerData(String bannerUrl,String canonical);
}
