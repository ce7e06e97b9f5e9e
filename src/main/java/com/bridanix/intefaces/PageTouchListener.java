/*
 * Touch callback that takes a view and a motion event and returns a boolean.
 */
package com.bridanix.intefaces;

import android.view.MotionEvent;
import android.view.View;

public interface PageTouchListener {
    boolean ontouch(View view, MotionEvent motionEvent);
}
