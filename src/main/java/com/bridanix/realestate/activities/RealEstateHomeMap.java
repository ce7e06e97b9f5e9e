/*
 * Shows real-estate project listings both as markers on a Google map and as swipeable cards in a
 * ViewPager, keeping the highlighted marker in step with the selected card. onCreate asks the
 * presenter for listings and the map, and the presenter answers through the view methods
 * setListingData, loadPager, noDataFound and addMarkerToMap. Markers are drawn once both the map
 * and the data exist, whichever comes last. The filter bundle is shared: it is sent to the filter
 * screen, replaced by that screen's result and handed back to the caller on back.
 */
package com.bridanix.realestate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.realestate.adapters.ProjectPagerAdapter;
import com.bridanix.realestate.model.ProjectListingDataModel;
import com.bridanix.realestate.presenter.RealEstateHomeMapPresenter;
import com.bridanix.realestate.view.RealEstateHomeMapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealEstateHomeMap extends BridaNixAppActivity implements OnMapReadyCallback, RealEstateHomeMapView, GoogleMap.OnMarkerClickListener, View.OnClickListener {
    private GoogleMap mMap;
    private RealEstateHomeMapPresenter homeMapPresenter;
    private ViewPager projectsViewPager;
    private List<ProjectListingDataModel> listOfProjects;
    private ImageView ivMapClose;
    private RelativeLayout loaderLayout, relativeNoresult;
    /**
     * Keyed by coordinates, so two projects at the same LatLng share one entry and only the last
     * marker added is kept.
     */
    private HashMap<LatLng, Marker> markerHashMap;
    /**
     * mLastPage is the page whose marker is currently highlighted; selectedPagePosition is the
     * page loadPager opens on.
     */
    private int mLastPage, selectedPagePosition = 0;
    private String sortType, pageSize;
    private Bundle filterBundle;
    private TextView tvFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_estate_home_map);
        initializeView();
        initializeObjects();
        // initializeObjects must run first, since it creates the presenter and sets sortType and
        // pageSize; a missing "filterData" extra is passed on as null.
        homeMapPresenter.getListingData(this, sortType, getIntent().getBundleExtra("filterData"), pageSize);
        homeMapPresenter.LoadMapView();
    }

    private void initializeObjects() {
        homeMapPresenter = new RealEstateHomeMapPresenter(this);
        listOfProjects = new ArrayList<>();
        filterBundle = new Bundle();
        markerHashMap = new HashMap<>();
        // The "mapData" extra must be present, or getBundleExtra returns null and containsKey
        // throws. Without keys, the defaults are sort "popular" and page size "30", kept as
        // strings.
        if (getIntent().getBundleExtra("mapData").containsKey("sortType"))
            sortType = getIntent().getBundleExtra("mapData").getString("sortType");
        else
            sortType = "popular";
        if (getIntent().getBundleExtra("mapData").containsKey("pageSize"))
            pageSize = getIntent().getBundleExtra("mapData").getString("pageSize");
        else
            pageSize = "30";

        // Replaces the empty bundle made above, so filterBundle is null when no "filterData" extra
        // was sent.
        filterBundle = getIntent().getBundleExtra("filterData");
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The returned filter always ends up with a city key. A missing one is copied from
        // "mapData" if there, an empty one becomes "mumbai" (for example {city:""} returns
        // {city:"mumbai"}), and a null bundle becomes {city:"mumbai"}.
        if (filterBundle != null) {
            if (!filterBundle.containsKey("city")) {
                if (getIntent().getBundleExtra("mapData").containsKey("city")) {
                    filterBundle.putString("city", getIntent().getBundleExtra("mapData").getString("city"));
                }
            } else {
                if (filterBundle.getString("city") != null && filterBundle.getString("city").equalsIgnoreCase(""))
                    filterBundle.putString("city", "mumbai");
            }
        } else {
            filterBundle = new Bundle();
            filterBundle.putString("city", "mumbai");
        }
        intent.putExtra("filterData", filterBundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /*Linking View with xml*/
    private void initializeView() {
        projectsViewPager = findViewById(R.id.projectsViewPager);
        ivMapClose = findViewById(R.id.ivMapClose);
        loaderLayout = findViewById(R.id.loaderLayout);
        relativeNoresult = findViewById(R.id.relativeNoresult);
        tvFilter = findViewById(R.id.tvFilter);
        tvFilter.setOnClickListener(this);
        ivMapClose.setOnClickListener(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMarkerClickListener(this);
        // The map can become ready after the data has arrived, so markers are drawn here in that
        // case.
        if (listOfProjects != null && !listOfProjects.isEmpty())
            addMarkers(0);
    }

    /*Add a marker for every project, highlighting the one at the given index*/
    private void addMarkers(int i) {
        // Until the map is ready nothing is drawn; onMapReady adds the markers then.
        if (mMap == null)
            return;
        if (listOfProjects != null && listOfProjects.size() > i) {
            // The map is cleared before redrawing so markers are not stacked twice; i == p marks
            // the one project drawn highlighted.
            mMap.clear();
            for (int p = 0; p < listOfProjects.size(); p++) {
                homeMapPresenter.createMarker(this, listOfProjects.get(p), i == p);
            }
            // A zero latitude or longitude is treated as having no location, so the camera is not
            // moved for it.
            if (listOfProjects.get(i).getLatLng() != null && listOfProjects.get(i).getLatLng().longitude != 0 && listOfProjects.get(i).getLatLng().latitude != 0) {
                animatMapCamera(listOfProjects.get(i).getLatLng());
            }
        } else {
            Toast.makeText(this, "No Data available", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void loadMapView() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Returns at once; onMapReady is called later with the map.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void noDataFound() {
        if (projectsViewPager.getAdapter() != null) {
            projectsViewPager.getAdapter().notifyDataSetChanged();
        }
        projectsViewPager.setVisibility(View.INVISIBLE);
        loaderLayout.setVisibility(View.GONE);
        relativeNoresult.setVisibility(View.VISIBLE);
        if (mMap != null) {
            mMap.clear();
        }
    }

    @Override
    public void loadPager(final List<ProjectListingDataModel> listOfProjects) {
        //create adapter and bind the data
        ProjectPagerAdapter adapter = new ProjectPagerAdapter(this);
        adapter.setProjectList(listOfProjects);
        // Looks up the same view again; the field already holds it from initializeView.
        projectsViewPager = findViewById(R.id.projectsViewPager);
        projectsViewPager.setAdapter(adapter);
        projectsViewPager.setVisibility(View.VISIBLE);
        loaderLayout.setVisibility(View.GONE);
        relativeNoresult.setVisibility(View.GONE);
        projectsViewPager.setClipToPadding(false);
        // With clipToPadding off, the 30-pixel padding and margin let the neighbouring cards show
        // at the sides; the values are raw pixels.
        projectsViewPager.setPadding(30, 30, 30, 0);
        projectsViewPager.setPageMargin(30);
        projectsViewPager.setCurrentItem(selectedPagePosition);
        // Keeps up to ten pages on each side of the current one alive instead of recreating them.
        projectsViewPager.setOffscreenPageLimit(10);
        // Page 0 starts highlighted, matching addMarkers(0).
        mLastPage = 0;

        projectsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swaps the highlight, for example from page 2 to page 5: both old markers are
                // removed, then 2 is redrawn plain and 5 highlighted. This uses the list given to
                // loadPager, and it relies on markerHashMap holding the current markers.
                Marker marker = markerHashMap.get(listOfProjects.get(mLastPage).getLatLng());
                if (marker != null)
                    marker.remove();
                Marker currentMarker = markerHashMap.get(listOfProjects.get(position).getLatLng());
                if (currentMarker != null)
                    currentMarker.remove();
                homeMapPresenter.createMarker(RealEstateHomeMap.this, listOfProjects.get(mLastPage), false);
                homeMapPresenter.createMarker(RealEstateHomeMap.this, listOfProjects.get(position), true);
                mLastPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void addMarkerToMap(MarkerOptions markerOptions, LatLng latLng) {
        // mMap must be ready here. Each added marker also moves the camera, so the last one added
        // decides the view.
        markerHashMap.put(latLng, mMap.addMarker(markerOptions));
        animatMapCamera(latLng);
    }

    @Override
    public void animatMapCamera(LatLng latLng) {
        // Zooms to level 12 over 100 ms with no completion callback.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f), 100, null);
    }

    @Override
    public void setListingData(List<ProjectListingDataModel> listOfProjects) {
        this.listOfProjects = listOfProjects;
        addMarkers(0);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map's default marker handling is skipped. The
        // resulting page change runs onPageSelected, which moves the highlight.
        projectsViewPager.setCurrentItem(getMarkerPosition(marker.getPosition()));
        return true;
    }

    /**
     * Linear search that returns the first project at these coordinates, or 0 when none matches.
     */
    private int getMarkerPosition(LatLng latLng) {
        int position = 0;
        for (int i = 0; i < listOfProjects.size(); i++) {
            if (latLng.equals(listOfProjects.get(i).getLatLng())) {
                position = i;
                break;
            }
        }
        return position;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvFilter) {
            Intent intent = new Intent(RealEstateHomeMap.this, RealEsateFilter.class);
            intent.putExtra("filterData", filterBundle);
            // Request code 1234, though onActivityResult does not check it.
            startActivityForResult(intent, 1234);
        } else if (v.getId() == R.id.ivMapClose) {
            RealEstateHomeMap.this.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data reloads listings with the returned filters and keeps them,
        // whatever the request or result code.
        if (data != null) {
            homeMapPresenter.getListingData(this, sortType, data.getBundleExtra("filterData"), pageSize);
            filterBundle = data.getBundleExtra("filterData");
        }
    }
}
