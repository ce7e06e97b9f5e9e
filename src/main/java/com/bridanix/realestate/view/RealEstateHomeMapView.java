/*
 * Defines the callbacks for a map home screen: loading the map, the listing pager and data,
 * placing markers, moving the camera, and reporting no data.
 */
package com.bridanix.realestate.view;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bridanix.realestate.model.ProjectListingDataModel;

import java.util.List;

public interface RealEstateHomeMapView {
    void loadMapView();
    void loadPager(List<ProjectListingDataModel> modelList);
    void addMarkerToMap(MarkerOptions markerOptions,LatLng latLng);
    void animatMapCamera(LatLng latLng);
    void setListingData(List<ProjectListingDataModel> modelList);
    void noDataFound();
}
