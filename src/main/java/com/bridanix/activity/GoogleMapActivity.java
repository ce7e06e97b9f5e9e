/*
 * Reads coordinates, a title, an address and a distance from the intent extras, shows the title
 * and distance, and asks the map fragment for its map. onMapReady, called once the map is loaded,
 * drops a titled marker there and zooms in. The directions and share buttons build maps.google.com
 * links from the same lat and lang values.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bridanix.R;
import com.bridanix.databinding.MsgmapBinding;

import java.text.DecimalFormat;

/**
 * The product's place on a map, from the product page's map button. Extras: "lat" and "lang"
 * (latitude and longitude), "km" (distance in km as sent by the server), "address", "catname".
 */
public class GoogleMapActivity extends BridaNixAppActivity implements OnMapReadyCallback {
    private MsgmapBinding binding;
    private double lat, lang;
    private String address, catName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MsgmapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing coordinate extras default to 0, so the marker then sits at 0,0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lang = getIntent().getDoubleExtra("lang", 0);
        address = getIntent().getStringExtra("address");
        catName = getIntent().getStringExtra("catname");
        String km = getIntent().getStringExtra("km");
        binding.hederText.setText(catName);
        binding.hederText.setTypeface(customFontSemiboldOpen);
        // A blank or "NA" distance hides the button; a number is shown to one decimal, e.g. "12.34" gives "12.3 km".
        if (km == null || km.trim().length() == 0 || km.equalsIgnoreCase("NA")) {
            binding.km.setVisibility(View.GONE);
        } else {
            try {
                // "#.#" keeps at most one decimal and drops a trailing zero: "12.34" gives "12.3
                // km" and "5.0" gives "5 km".
                binding.km.setText(new DecimalFormat("#.#").format(Double.parseDouble(km)) + " km");
            } catch (NumberFormatException e) {
                // Text that isn't a number is shown as it is, without " km".
                binding.km.setText(km);
            }
        }
        binding.km.setTypeface(customFontRegularOpen);
        binding.directions.setTypeface(customFontRegularOpen);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.directions.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + lat + "," + lang))));
        binding.imgshare.setOnClickListener(v -> share());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Fields are set above because onMapReady reads them when the map arrives later.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng latLng = new LatLng(lat, lang);
        googleMap.addMarker(new MarkerOptions().position(latLng).title(catName));
        // Zoom 15 centred on the marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }

    private void share() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, catName);
        // Subject and first line are the category name. The address line is left out when null,
        // and a query link to the point ends the text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, catName + "\n" + (address == null ? "" : address + "\n")
                + "http://maps.google.com/maps?q=" + lat + "," + lang);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide animations once the activity finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
