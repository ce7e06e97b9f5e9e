/*
 * Edit box that reports a released back key to an optional listener before the input method sees
 * the key, then passes the key on to the normal pre-IME handling.
 */
package com.bridanix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells its listener when the back key closes the soft keyboard.
 */
public class KeyboardListenerEditText extends AppCompatEditText {

    public interface OnKeyPreImeListener {
        void onKeyPreIme();
    }

    private OnKeyPreImeListener onKeyPreImeListener;

    public KeyboardListenerEditText(Context context) {
        super(context);
    }

    public KeyboardListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenerEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener listener) {
        onKeyPreImeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Checking ACTION_UP gives one callback per press instead of one for the down event and
        // one for the up event. With no listener set, nothing is called.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onKeyPreImeListener != null) {
            onKeyPreImeListener.onKeyPreIme();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
