/*
 * TextView that applies fonts/bariol.ttf from the app assets in every constructor, so the font is
 * set whether the view is created in code or inflated from XML.
 */
package com.zalvovio.care.myhealth.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        applyBariolFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBariolFont();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBariolFont();
    }

    /**
     * This four-argument super constructor exists only from API 21.
     */
    @TargetApi(21)
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyBariolFont();
    }

    private void applyBariolFont() {
        // The font is skipped in the layout editor's preview, and each instance loads its own
        // Typeface from assets.
        if (!isInEditMode()) {
            Typeface myTypeface = Typeface.createFromAsset(this.getResources().getAssets(), "fonts/bariol.ttf");
            setTypeface(myTypeface);
        }
    }
}
