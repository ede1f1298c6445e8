/*
 * View contract: redraw displayed text in the current app language.
 */
package com.brinoto.monthly.dagger;

public interface IMvpView {
    void updateUIByCurrLanguageType();
}
