// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android.api.v2;

public interface TraceFieldInterface {
}
