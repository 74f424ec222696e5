// Stand-in for the styleable part of the arcmenulibrary's R (library not served). The library
// shares rey material's themable-view attributes; the values are rey's, from the served AAR.
package com.bvapp.arcmenulibrary;

public final class R$styleable {
    public static final int[] ThemableView = com.rey.material.R.styleable.ThemableView;
    public static final int ThemableView_v_styleId = com.rey.material.R.styleable.ThemableView_v_styleId;

    private R$styleable() {
    }
}
