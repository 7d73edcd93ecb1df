// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android.tracing;

public @interface Trace {
}
