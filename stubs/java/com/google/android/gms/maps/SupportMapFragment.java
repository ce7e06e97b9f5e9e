// Stand-in for Google Maps' SupportMapFragment (Play services maps can't run here): a plain view with a dot
// and the title for each marker, Web Mercator placed around the camera target.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new PlaceholderView(inflater.getContext(), map);
        return map.view;
    }

    @Override
    public void onDestroyView() {
        map.view = null;
        super.onDestroyView();
    }

    static final class PlaceholderView extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        PlaceholderView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            density = context.getResources().getDisplayMetrics().density;
            paint.setTextSize(12 * density);
        }

        private PointF point(LatLng latLng) {
            double scale = 256 * Math.pow(2, map.zoom) / 360 * density;
            return new PointF((float) (getWidth() / 2f + (latLng.longitude - map.target.longitude) * scale),
                    (float) (getHeight() / 2f - (mercator(latLng.latitude) - mercator(map.target.latitude)) * scale));
        }

        private static double mercator(double latitude) {
            return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
        }

        private List<Marker> byZIndex() {
            List<Marker> list = new ArrayList<>(map.markers);
            list.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
            return list;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(232, 238, 226));
            for (Marker marker : byZIndex()) {
                PointF p = point(marker.getPosition());
                paint.setColor(Color.rgb(219, 68, 55));
                canvas.drawCircle(p.x, p.y, 6 * density, paint);
                if (marker.getTitle() != null) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(marker.getTitle(), p.x + 9 * density, p.y + 4 * density, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
                List<Marker> list = byZIndex();
                for (int i = list.size() - 1; i >= 0; i--) {
                    PointF p = point(list.get(i).getPosition());
                    if (Math.hypot(p.x - event.getX(), p.y - event.getY()) <= 24 * density) {
                        // The listener's return value is ignored; on the real map, false lets the
                        // default follow, centering the marker and opening its info window.
                        map.markerClickListener.onMarkerClick(list.get(i));
                        break;
                    }
                }
            }
            // Every touch is consumed, but only taps on markers act; the real map also pans and
            // zooms on gestures.
            return true;
        }
    }
}
