/*
 * Creates Module instances for callers outside this package.
 */
package com.brinoto.monthly.ui.overview;

public final class Module_Proxy {
  private Module_Proxy() {
  }

  public static Module newInstance() {
    return new Module();
  }
}
