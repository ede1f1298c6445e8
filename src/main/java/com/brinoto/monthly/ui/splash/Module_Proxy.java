/*
 * Holds a single static helper that creates a new Module; the private constructor keeps this
 * holder class from being instantiated.
 */
package com.brinoto.monthly.ui.splash;

public final class Module_Proxy {

    private Module_Proxy() {
    }

    public static Module newInstance() {
        return new Module();
    }

}
