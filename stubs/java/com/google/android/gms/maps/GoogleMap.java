// Stand-in for Google Maps' GoogleMap (Play services maps can't run here): keeps the markers and the camera.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2;
    OnMarkerClickListener markerClickListener;
    View view;

    GoogleMap() {
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, this::changed);
        markers.add(marker);
        changed();
        return marker;
    }

    public final void clear() {
        markers.clear();
        changed();
    }

    public final void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        changed();
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // The camera jumps at once and onFinish runs synchronously, ignoring durationMs; the real
        // map animates and calls onFinish when the animation ends.
        moveCamera(update);
        if (callback != null)
            callback.onFinish();
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void changed() {
        if (view != null)
            view.invalidate();
    }
}
