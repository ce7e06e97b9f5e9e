/*
 * Linear layout that adds its own plus button to the buttons inflated inside it and shows or hides
 * those buttons together. Layout direction and the plus button's place come from
 * fab_expandDirection. The open state lives in static fields shared by every instance: the
 * constructor and expand point current at one menu, and the static collapse hides only that menu's
 * buttons.
 */
package com.bridanix.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bridanix.R;

import java.lang.ref.WeakReference;

/**
 * A plus button that shows or hides the action buttons placed inside this layout. The open state
 * is kept statically (callers read mExpanded and call collapse() on the class), for the menu made
 * last.
 */
public class FloatingActionsMenu extends LinearLayout {

    public static boolean mExpanded;
    /**
     * Weak, so the static field does not keep a destroyed menu and its context alive.
     */
    private static WeakReference<FloatingActionsMenu> current = new WeakReference<>(null);

    private final AddFloatingActionButton mAddButton;
    private final boolean addButtonFirst;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionsMenu);
        int direction = a.getInt(R.styleable.FloatingActionsMenu_fab_expandDirection, 0);
        mAddButton = new AddFloatingActionButton(context);
        mAddButton.setColorNormal(a.getColor(R.styleable.FloatingActionsMenu_fab_addButtonColorNormal, 0xFF0099CC));
        mAddButton.setPlusColor(a.getColor(R.styleable.FloatingActionsMenu_fab_addButtonPlusIconColor, Color.WHITE));
        a.recycle();
        // up 0, down 1, left 2, right 3: buttons open away from the plus button
        setOrientation(direction >= 2 ? HORIZONTAL : VERTICAL);
        // When the menu opens downward or rightward, the plus button goes first so the other
        // buttons follow after it.
        addButtonFirst = direction == 1 || direction == 3;
        setGravity(Gravity.CENTER);
        mAddButton.setOnClickListener(v -> toggle());
        mExpanded = false;
        current = new WeakReference<>(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added, so the plus button lands at the chosen end and
        // every inflated button starts hidden.
        addView(mAddButton, addButtonFirst ? 0 : getChildCount());
        showButtons(false);
    }

    public void toggle() {
        // Reads the shared flag, so the choice follows whichever menu last expanded or was
        // created, not necessarily this one.
        if (mExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        current = new WeakReference<>(this);
        mExpanded = true;
        showButtons(true);
    }

    public static void collapse() {
        mExpanded = false;
        FloatingActionsMenu menu = current.get();
        if (menu != null) {
            menu.showButtons(false);
        }
    }

    private void showButtons(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mAddButton) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
        // A 45 degree turn shows the plus as a cross while the menu is open.
        mAddButton.setRotation(show ? 45 : 0);
    }
}
