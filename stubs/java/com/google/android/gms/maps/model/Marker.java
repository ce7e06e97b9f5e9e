// Stand-in for Google Maps' Marker (Play services maps can't run here): a marker on the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private final Runnable onChange;

    public Marker(MarkerOptions options, List<Marker> owner, Runnable onChange) {
        this.options = options;
        this.owner = owner;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void remove() {
        owner.remove(this);
        onChange.run();
    }
}
