// Stand-in for the Gensee live-class SDK (not served): global switches.
package com.gensee.common;

public class GenseeConfig {
    /** Documents come as PNG pages rather than vector data. */
    public static boolean isDocDataPng;
}
