/*
 * Stands for MPAndroidChart's chart legend; the stand-in chart draws none, it only keeps the flag.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
