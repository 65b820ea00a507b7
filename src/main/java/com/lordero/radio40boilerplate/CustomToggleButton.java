/*
 * Toggle button that keeps its own copy of the change listener, so code can check or uncheck it
 * without firing that listener.
 */
package com.lordero.radio40boilerplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * ToggleButton that can be set without calling its change listener.
 */
public class CustomToggleButton extends ToggleButton {
    /**
     * Kept because the superclass offers no getter for its listener; it is needed to put the
     * listener back after a silent change.
     */
    private OnCheckedChangeListener listener;

    public CustomToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
        } else {
            // The listener is detached only around this one setChecked, so the change does not
            // fire it; user taps still notify.
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        }
    }
}
