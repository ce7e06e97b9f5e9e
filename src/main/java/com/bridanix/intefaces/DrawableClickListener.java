/*
 * Click callback that reports which of four drawable positions was tapped.
 */
package com.bridanix.intefaces;

public interface DrawableClickListener {
    enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

    void onClick(DrawablePosition target);
}
