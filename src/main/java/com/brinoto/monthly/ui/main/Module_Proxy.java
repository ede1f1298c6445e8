/*
 * Offers a public way to create the package-private Module.
 */
package com.brinoto.monthly.ui.main;

public final class Module_Proxy {
  private Module_Proxy() {
  }

  public static Module newInstance() {
    return new Module();
  }
}
