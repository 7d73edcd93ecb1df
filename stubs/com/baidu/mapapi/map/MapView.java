/* Stand-in for the Baidu map SDK (not served by any registry): see README, "stand-ins". */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The map's view: a plain field with the map's markers drawn at their place around its centre
 * (no map tiles).
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControls = true;
    private boolean scaleControl = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls = show;
    }

    public void showScaleControl(boolean show) {
        scaleControl = show;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** The map's first showing reports its status, as the map does once it has loaded. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0 && w > 0 && h > 0) {
            map.setMapStatus(MapStatusUpdateFactory.zoomTo(map.getMapStatus().zoom));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MapStatus status = map.getMapStatus();
        // Degrees to pixels: at zoom z one degree spans 2^z * 256 / 360 pixels.
        double scale = Math.pow(2, status.zoom) * 256 / 360;
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).icon == null) {
                continue;
            }
            Marker marker = (Marker) overlay;
            Drawable icon = getResources().getDrawable(marker.icon.resId);
            int x = (int) (getWidth() / 2 + (marker.getPosition().longitude - status.target.longitude) * scale);
            int y = (int) (getHeight() / 2 - (marker.getPosition().latitude - status.target.latitude) * scale);
            int w = icon.getIntrinsicWidth();
            int h = icon.getIntrinsicHeight();
            icon.setBounds(x - w / 2, y - h, x + w / 2, y);
            icon.draw(canvas);
        }
    }
}
