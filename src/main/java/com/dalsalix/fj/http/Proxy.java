/*
 * Callback type with a single no-argument handle method.
 */
package com.dalsalix.fj.http;

public interface Proxy {
  void handle();
}
