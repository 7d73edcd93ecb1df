// Stand-in for the Gensee live-class SDK (not served): the kind of service a room belongs to.
package com.gensee.common;

public enum ServiceType {
    TRAINING, WEBCAST, ST_MEETING
}
