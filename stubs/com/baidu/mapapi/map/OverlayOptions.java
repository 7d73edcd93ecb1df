/* Stand-in for the Baidu map SDK (not served by any registry): see README, "stand-ins". */
package com.baidu.mapapi.map;

/** What an overlay to add is to be. */
public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
