/*
 * A text view that keeps the full text it is given and shows either a cut copy or the whole text,
 * flipping between the two on each click. The constructor, setText, setTrimLength and the click
 * all end in showText, which reads originalText, trim and trimLength.
 */
package com.bridanix.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridanix.R;

/** Shows the first trimLength characters with "..." and toggles the full text on tap. */
public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private CharSequence originalText;
    private BufferType bufferType = BufferType.NORMAL;
    private boolean trim = true;
    private int trimLength = 200;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        trimLength = a.getInt(R.styleable.ExpandableTextView_trimLength, 200);
        a.recycle();
        setOnClickListener(v -> {
            trim = !trim;
            showText();
        });
        showText();
    }

    /**
     * Keeps the untouched text so a click can restore it. showText hands only the shown copy to
     * super.setText, which does not come back through this override.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        bufferType = type;
        showText();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        showText();
    }

    private void showText() {
        CharSequence text = originalText;
        // With trimLength 200, a 250-character text shows 200 characters plus "...", 203 in all. A
        // text of 200 characters or fewer is shown whole, and so is any text when trimLength is 0
        // or below.
        if (trim && text != null && trimLength > 0 && text.length() > trimLength) {
            text = new SpannableStringBuilder(text, 0, trimLength).append(ELLIPSIS);
        }
        super.setText(text, bufferType);
    }
}
