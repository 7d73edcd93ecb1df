/* Stand-in for the Baidu map SDK (not served by any registry): see README, "stand-ins". */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/** The places a search found. */
public class PoiResult {
    private final List<PoiInfo> pois;

    public PoiResult(List<PoiInfo> pois) {
        this.pois = pois;
    }

    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}
