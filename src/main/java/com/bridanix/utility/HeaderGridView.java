/*
 * Adds nothing to its parent class; each constructor passes straight through, and the (Context,
 * AttributeSet) forms are the ones layout inflation calls.
 */
package com.bridanix.utility;

import android.content.Context;
import android.util.AttributeSet;

/** The same grid with full-width header rows as com.bridanix.customview.HeaderGridView. */
public class HeaderGridView extends com.bridanix.customview.HeaderGridView {

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
