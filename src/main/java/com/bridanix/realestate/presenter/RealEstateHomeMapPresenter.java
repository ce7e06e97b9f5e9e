/*
 * Builds the project-listing request for the map screen, turns the reply into
 * ProjectListingDataModel objects and draws per-project price markers as map icons. getListingData
 * gathers parameters from the activity's "mapData" intent bundle and an optional filter bundle,
 * then enqueues a Retrofit call. Its callback passes the body to setRealEstateListingData, which
 * refills the shared projectList and hands it to the view, or calls noDataFound on any failure.
 * createMarker works on one model at a time and sends the finished MarkerOptions to the same view.
 */
package com.bridanix.realestate.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.realestate.activities.RealEstateHomeMap;
import com.bridanix.realestate.model.ProjectListingDataModel;
import com.bridanix.realestate.view.RealEstateHomeMapView;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealEstateHomeMapPresenter {
    /**
     * Receives every result of this presenter: listing data, pager data, markers and the no-data
     * signal.
     */
    RealEstateHomeMapView mapView;
    /**
     * Created once and reused: each successful response clears and refills this same list instance
     * before it is passed to the view.
     */
    private List<ProjectListingDataModel> projectList;
    /**
     * Parsed from the response's "count" field on a successful reply.
     */
    private int totalListCount;

    public RealEstateHomeMapPresenter(RealEstateHomeMapView mapView) {
        this.mapView = mapView;
        projectList = new ArrayList<>();
    }

    /**
     * Delegates straight to the view.
     */
    public void LoadMapView() {
        mapView.loadMapView();
    }

    /**
     * The highlighted style (animate true) uses the custom_marker drawable, white text and zIndex
     * 5, so it draws above plain markers at zIndex 0. Models whose latitude or longitude is
     * exactly 0.0 get no marker; setRealEstateListingData stores 0 for blank coordinates, so those
     * projects never reach the map.
     */
    public void createMarker(Context context, ProjectListingDataModel projectListingDataModel, boolean animate) {
        if (projectListingDataModel.getLatLng() != null && projectListingDataModel.getLatLng().latitude != 0.0 && projectListingDataModel.getLatLng().longitude != 0.0) {
            MarkerOptions markerOptions = new MarkerOptions();
            View marker = LayoutInflater.from(context).inflate(R.layout.custom_marker, null);
            TextView tvMarkerText = (TextView) marker.findViewById(R.id.tvMarkerText);
            ImageView ivMarkerBackground = (ImageView) marker.findViewById(R.id.ivMarkerBackground);
            if (animate) {
                ivMarkerBackground.setImageResource(R.drawable.custom_marker);
                tvMarkerText.setTextColor(Color.WHITE);
                markerOptions.zIndex(5);
            } else {
                ivMarkerBackground.setImageResource(R.drawable.custom_marker_white);
                tvMarkerText.setTextColor(Color.BLACK);
                markerOptions.zIndex(0);
            }
            // The label is the project's minPrice string as received from the server.
            tvMarkerText.setText(projectListingDataModel.getMinPrice());
            // render the inflated marker layout into a bitmap used as the map icon
            marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The view must be laid out at its measured size before draw, or it would render
            // nothing into the bitmap; UNSPECIFIED lets the layout take its natural size.
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            marker.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
            Drawable drawable = marker.getBackground();
            // The background is drawn first so the view's own content lands on top of it.
            if (drawable != null)
                drawable.draw(canvas);
            marker.draw(canvas);
            markerOptions.position(projectListingDataModel.getLatLng()).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            // The position is passed both inside the options and separately.
            mapView.addMarkerToMap(markerOptions, projectListingDataModel.getLatLng());
        }
    }

    /**
     * pageNumber is always 1 and pageSize grows with page_count, so each call reloads everything
     * so far: page_count "3" requests the first 90 items. A non-numeric page_count, or a missing
     * "mapData" bundle, throws inside the try and is only printed, so the view gets no callback at
     * all.
     */
    public void getListingData(RealEstateHomeMap realEstateHomeMap, String sortby, Bundle bundleFilter, String page_count) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("appVersion", CommonUtilities.getAppVersionNumber(realEstateHomeMap));
            params.put("networkType", CommonUtilities.getNetworkClass(realEstateHomeMap));
            params.put("latitude", HomeActivity.currentLatitude);
            params.put("longitude", HomeActivity.currentLongitude);
            params.put("pageNumber", String.valueOf(1));
            params.put("pageSize", "" + (Integer.parseInt(page_count) * 30));
            params.put("sorttype", sortby.toLowerCase());
            String pageType = realEstateHomeMap.getIntent().getBundleExtra("mapData").getString("pageType");
            String catId = realEstateHomeMap.getIntent().getBundleExtra("mapData").getString("catId");

            // pageType picks where catId goes: "brand" sends it as cid, "builders" sends it as
            // bid, anything else (including null) sends "0" for both.
            if (pageType != null && pageType.equalsIgnoreCase("brand")) {
                params.put("bid", "0");
                params.put("cid", catId);
            } else if (pageType != null && pageType.equalsIgnoreCase("builders")) {
                params.put("bid", catId);
                params.put("cid", "0");
            } else {
                params.put("cid", "0");
                params.put("bid", "0");
            }

            // isFrom "RAR" always sends "no". Any other non-null isFrom passes the filter's
            // statustype through unchecked, while a null isFrom uses it only when non-blank; with
            // no filter bundle the value is "no" in every branch.
            String isFrom = realEstateHomeMap.getIntent().getBundleExtra("mapData").getString("isFrom");
            if (isFrom != null) {
                if (isFrom.equalsIgnoreCase("RAR"))
                    params.put("statustype", "no");
                else {
                    if (bundleFilter != null)
                        params.put("statustype", bundleFilter.getString("statustype"));
                    else
                        params.put("statustype", "no");
                }
            } else {
                if (bundleFilter != null) {
                    if (bundleFilter.getString("statustype") != null && bundleFilter.getString("statustype").trim().length() > 0)
                        params.put("statustype", bundleFilter.getString("statustype"));
                    else
                        params.put("statustype", "no");
                } else
                    params.put("statustype", "no");
            }

            // filter settings for the API
            if (bundleFilter != null) {
                // Each filter key falls back to a default when absent or blank: roomtype "no",
                // status "", minprice "0", maxprice "0".
                if (bundleFilter.getString("bhk") != null && bundleFilter.getString("bhk").trim().length() > 0)
                    params.put("roomtype", bundleFilter.getString("bhk"));
                else
                    params.put("roomtype", "no");

                if (bundleFilter.getString("status") != null && bundleFilter.getString("status").trim().length() > 0)
                    params.put("status", bundleFilter.getString("status"));
                else
                    params.put("status", "");

                if (bundleFilter.getString("minPrice") != null && bundleFilter.getString("minPrice").trim().length() > 0)
                    params.put("minprice", bundleFilter.getString("minPrice"));
                else
                    params.put("minprice", "0");

                if (bundleFilter.getString("maxPrice") != null && bundleFilter.getString("maxPrice").trim().length() > 0)
                    params.put("maxprice", bundleFilter.getString("maxPrice"));
                else
                    params.put("maxprice", "0");
                // An empty or absent locality becomes "all"; the emptiness test does not trim, so
                // a whitespace-only locality is sent as it is.
                if (bundleFilter.getString("locality") != null && bundleFilter.getString("locality").equalsIgnoreCase(""))
                    params.put("locality", "all");
                else if (bundleFilter.getString("locality") != null && !bundleFilter.getString("locality").equalsIgnoreCase(""))
                    params.put("locality", bundleFilter.getString("locality"));
                else
                    params.put("locality", "all");
                // When the "city" key is present its value must be a non-null string; an empty
                // string falls back to the same fixed default location used when the key or the
                // whole bundle is absent.
                if (bundleFilter.containsKey("city")) {
                    if (bundleFilter.getString("city").equalsIgnoreCase("")) {
                        params.put("location", "mumbai");
                    } else {
                        params.put("location", bundleFilter.getString("city"));
                    }
                } else
                    params.put("location", "mumbai");
            } else {
                // Without a filter bundle every filter parameter takes its default.
                params.put("roomtype", "no");
                params.put("status", "");
                params.put("minprice", "0");
                params.put("maxprice", "0");
                params.put("locality", "all");
                params.put("location", "mumbai");
            }
            // Sent on every request from this screen.
            params.put("isMap", "1");
            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(realEstateHomeMap).create(BridanixService.class);
            Call<JsonElement> call = bridanixService.getProjectListingData(params);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // A body-less response (such as an HTTP error) makes responseObject null; the
                    // parse then throws and the generic catch reports noDataFound.
                    setRealEstateListingData(response.body());
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Failures are logged and reported to the view as no data.
                    Log.d("Response", t.toString());
                    mapView.noDataFound();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRealEstateListingData(JsonElement responseObject) {
        try {
            JSONObject jsonObject = new JSONObject(responseObject.toString());
            // "success" must equal "1", compared case-insensitively; a missing key throws
            // JSONException, which is reported as no data.
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                // A non-numeric count throws NumberFormatException, caught by the generic handler,
                // which reports no data.
                if (jsonObject.getString("count") != null)
                    totalListCount = Integer.parseInt(jsonObject.getString("count"));
                JSONArray result = jsonObject.getJSONArray("results");
                // Cleared before refilling so a new response replaces the previous one instead of
                // appending to it.
                projectList.clear();
                for (int i = 0; i < result.length(); i++) {
                    ProjectListingDataModel projectListingDataModel = new ProjectListingDataModel();
                    JSONObject jobj = result.getJSONObject(i);
                    projectListingDataModel.setCatId(jobj.getString("prjcatid"));
                    projectListingDataModel.setName(jobj.getString("prjname"));
                    projectListingDataModel.setStatus(jobj.getString("prjstatus"));
                    projectListingDataModel.setImageUrl(jobj.getString("prdimage"));
                    projectListingDataModel.setRating(jobj.getString("prjrating"));
                    projectListingDataModel.setRecommendation(jobj.getString("prjrecomm"));
                    projectListingDataModel.setReviewCount(jobj.getString("prjreviewcnt"));
                    projectListingDataModel.setAddress(jobj.getString("prjaddress"));
                    projectListingDataModel.setPrice(jobj.getString("prjprice"));
                    projectListingDataModel.setUnits(jobj.getString("prjunits"));
                    projectListingDataModel.setBuilder(jobj.getString("prjbuilder"));
                    projectListingDataModel.setDefaulrImageUrl(jobj.getString("prddefaultImg"));
                    projectListingDataModel.setLongitude(jobj.getString("longitude"));

                    // Both default to 0, so a blank latitude or longitude yields a LatLng that
                    // createMarker skips.
                    float lat = 0, lng = 0;
                    if (jobj.getString("latitude") != null && jobj.getString("latitude").trim().length() > 0)
                        lat = Float.parseFloat(jobj.getString("latitude"));
                    if (jobj.getString("longitude") != null && jobj.getString("longitude").trim().length() > 0)
                        lng = Float.parseFloat(jobj.getString("longitude"));

                    projectListingDataModel.setLatLng(new LatLng(lat, lng));
                    projectListingDataModel.setMinPrice(jobj.getString("minPrice"));
                    projectList.add(projectListingDataModel);
                }
                // A successful reply with an empty results array is also reported as no data.
                if (projectList != null && projectList.size() > 0) {
                    mapView.setListingData(projectList);
                    mapView.loadPager(projectList);
                } else {
                    mapView.noDataFound();
                }
            } else {
                mapView.noDataFound();
            }
        } catch (JSONException e) {
            // Any parse failure, including one midway through the loop, reports no data; the
            // entries already added stay in projectList.
            mapView.noDataFound();
            e.printStackTrace();
        } catch (Exception e) {
            mapView.noDataFound();
        }
    }
}
