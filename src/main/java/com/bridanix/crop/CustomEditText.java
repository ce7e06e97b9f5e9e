/*
 * Edit text that hands key events to an optional listener before the input method sees them.
 */
package com.bridanix.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {


    public interface KeyImeChange {
        public boolean onKeyIme(int keyCode, KeyEvent event);
    }

    private KeyImeChange keyImeChangeListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null)
            keyImeChangeListener.onKeyIme(keyCode, event);

        // Returning false ignores the listener's result, and the key still goes on to normal
        // handling, such as the back key closing the soft keyboard.
        return false;
    }
}
