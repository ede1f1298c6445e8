/*
 * Lets callers create a Module through a public static method instead of calling its constructor
 * themselves.
 */
package com.brinoto.monthly.ui.setting;

public final class Module_Proxy {
  private Module_Proxy() {
  }

  public static Module newInstance() {
    return new Module();
  }
}
