/*
 * Creates Module instances; the private constructor keeps this helper itself from being
 * instantiated.
 */
package com.brinoto.monthly.ui.collection;

public final class Module_Proxy {
    private Module_Proxy() {
    }

    public static Module newInstance() {
        return new Module();
    }
}
