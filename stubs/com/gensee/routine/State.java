// Stand-in for the Gensee live-class SDK (not served): a room's state: 0 not started, 1 running, 2 stopped, 3 paused.
package com.gensee.routine;

public enum State {
    S_NONE(0), S_RUNNING(1), S_STOPPED(2), S_PAUSED(3);

    private final int value;

    State(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
