/*
 * Makes the measured height match whatever width the parent's measure pass resolves, so grid cells
 * sized by width come out square.
 */
package com.lordero.radio40boilerplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView as tall as it is wide.
 */
public class ImageViewSquare extends ImageView {

    public ImageViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super runs first so getMeasuredWidth holds the resolved width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height spec is ignored: a 200 px width measures 200 by 200.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
