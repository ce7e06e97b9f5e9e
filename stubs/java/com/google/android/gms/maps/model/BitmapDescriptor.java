// Stand-in for Google Maps' BitmapDescriptor (Play services maps can't run here): the stand-in map draws a dot instead.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
