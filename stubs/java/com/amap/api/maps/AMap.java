/* Stand-in for the AMap map SDK (com.amap.api.maps, not served by any registry): AMap. No map tiles are loaded; the map records what is put on it and draws markers and polygons as plain shapes on its MapView. */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.location.Location;
import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of a {@link MapView}: camera, markers, polygons, the my-location layer and
 * the click listener. Points are placed with the Web-Mercator projection (tilt and bearing are
 * recorded but not drawn).
 */
public final class AMap {

    private static final String TAG = "AMap";

    /** My-location type: locate once and move the camera to the location. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    private static final float TILE_SIZE_DP = 256f;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Until moved, the camera looks at Beijing at zoom 10. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnMapClickListener onMapClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private Location myLocation;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ------------------------------------------------------------------ camera

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.applyTo(cameraPosition);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, moved.zoom));
        LatLng target = moved.target != null ? moved.target : cameraPosition.target;
        cameraPosition = new CameraPosition(target, zoom, moved.tilt, moved.bearing);
        mapView.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    // ------------------------------------------------------------------ overlays

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        // Returns every marker ever added, whether or not its point is in view, whereas AMap's
        // getMapScreenMarkers gives only the markers inside the visible area of the map.
        return new ArrayList<>(markers);
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        mapView.invalidate();
        return polygon;
    }

    /** The polygons added so far (stand-in record). */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    // ------------------------------------------------------------------ my location

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null && locationSource != source) {
            locationSource.deactivate();
        }
        this.locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(this::onMyLocationChanged);
        }
    }

    /**
     * Turns the my-location layer on (the location source is activated) or off (deactivated).
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(this::onMyLocationChanged);
            } else {
                locationSource.deactivate();
            }
        }
        if (!enabled) {
            myLocation = null;
        }
        mapView.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        mapView.invalidate();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationType(int type) {
        this.myLocationType = type;
    }

    /**
     * The last location the location source reported while the layer was on, or null.
     */
    public Location getMyLocation() {
        return myLocation;
    }

    private void onMyLocationChanged(Location location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        boolean first = myLocation == null;
        myLocation = location;
        if (first && myLocationType == LOCATION_TYPE_LOCATE) {
            LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
            cameraPosition = new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        }
        mapView.invalidate();
    }

    // ------------------------------------------------------------------ clicks

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /**
     * Called by the MapView for a tap at view coordinates (x, y).
     */
    void onTap(float x, float y, int width, int height, float density) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y, width, height, density));
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    // ------------------------------------------------------------------ lifecycle / drawing

    void destroy() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
        locationSource = null;
        onMapClickListener = null;
        Log.i(TAG, "map destroyed (" + markers.size() + " markers, " + polygons.size() + " polygons)");
    }

    void draw(Canvas canvas, int width, int height, float density) {
        for (Polygon polygon : polygons) {
            PolygonOptions options = polygon.getOptions();
            List<LatLng> points = options.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreen(points.get(i), width, height, density);
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(options.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(options.getStrokeWidth());
            paint.setColor(options.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        for (Marker marker : markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            PointF p = toScreen(marker.getPosition(), width, height, density);
            drawIcon(canvas, marker.getOptions().getIcon(), p, Color.RED, density, true);
        }
        if (myLocationEnabled && myLocation != null) {
            PointF p = toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), width, height, density);
            BitmapDescriptor icon = myLocationStyle != null ? myLocationStyle.getMyLocationIcon() : null;
            // Only the location point is drawn. This stub never draws an accuracy circle, so the
            // style's stroke colour, stroke width and radius fill colour have no visible effect,
            // unlike AMap, which draws that circle around the location with them.
            drawIcon(canvas, icon, p, Color.BLUE, density, false);
        }
    }

    /**
     * Draws the icon with its bottom centre (markers) or centre (my location) on the point, or a
     * dot when there is no bitmap.
     */
    private void drawIcon(Canvas canvas, BitmapDescriptor icon, PointF p, int dotColor, float density,
                          boolean anchorBottom) {
        Bitmap bitmap = icon != null ? icon.getBitmap() : null;
        if (bitmap != null) {
            float left = p.x - bitmap.getWidth() / 2f;
            float top = anchorBottom ? p.y - bitmap.getHeight() : p.y - bitmap.getHeight() / 2f;
            canvas.drawBitmap(bitmap, left, top, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dotColor);
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }
    }

    private double worldSize(float density) {
        return TILE_SIZE_DP * density * Math.pow(2, cameraPosition.zoom);
    }

    private static double mercatorX(double longitude, double worldSize) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private static double mercatorY(double latitude, double worldSize) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    private PointF toScreen(LatLng point, int width, int height, float density) {
        double world = worldSize(density);
        LatLng target = cameraPosition.target;
        float x = (float) (width / 2.0 + mercatorX(point.longitude, world) - mercatorX(target.longitude, world));
        float y = (float) (height / 2.0 + mercatorY(point.latitude, world) - mercatorY(target.latitude, world));
        return new PointF(x, y);
    }

    private LatLng fromScreen(float x, float y, int width, int height, float density) {
        double world = worldSize(density);
        LatLng target = cameraPosition.target;
        double mx = mercatorX(target.longitude, world) + (x - width / 2.0);
        double my = mercatorY(target.latitude, world) + (y - height / 2.0);
        double longitude = mx / world * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * my / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
