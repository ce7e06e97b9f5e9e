/*
 * Edit box that turns any selection, or any cursor placed away from the end, into a cursor after
 * the last character.
 */
package com.bridanix.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText (an OTP digit box) whose cursor always stays after the last character.
 */
public class SelectionEndEditText extends AppCompatEditText {

    public SelectionEndEditText(Context context) {
        super(context);
    }

    public SelectionEndEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEndEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection calls this method again with both ends at the length, which passes the
            // check and reaches super. For the text "4", a tap at offset 0 ends up at offset 1.
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
