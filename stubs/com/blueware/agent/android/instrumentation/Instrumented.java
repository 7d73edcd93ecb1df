// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android.instrumentation;

public @interface Instrumented {
}
