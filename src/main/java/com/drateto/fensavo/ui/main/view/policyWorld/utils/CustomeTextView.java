/*
 * Displays amounts such as "$ 1234567" with grouping commas, while getText returns the ungrouped
 * string to callers. On every call, setText decides whether the new text is an amount and records
 * that in the formatted flag, which getText reads to strip the commas.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fensavo.R;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class CustomeTextView extends AppCompatTextView {
    DecimalFormat formatter;
    boolean formatted = false;

    public CustomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * java.text.DecimalFormat uses only the last grouping interval, so digits are grouped in
     * threes: 1234567 gives "1,234,567".
     */
    public CharSequence formatAmount(int amount) {
        formatter = new DecimalFormat("#,##,##,##,###");
        return formatter.format(amount);
    }


    @Override
    public CharSequence getText() {
        CharSequence mText = super.getText();
        if (formatted) {
            // When the last setText was grouped, "$ 1,234,567" reads back as "$ 1234567".
            mText = mText.toString().replace(",", "").trim();
        }
        return mText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text is reformatted only once: a comma means it is already grouped. Only "symbol + space
        // + whole number" is grouped; any other text (a decimal amount, extra words) is shown as
        // given.
        if (!String.valueOf(text).equals("") && !String.valueOf(text).contains(",") && String.valueOf(text).matches(Pattern.quote(getResources().getString(R.string.rs)) + " -?\\d+")) {
            formatted = true;
            // Digits beyond int range make parseInt throw NumberFormatException out of setText.
            text = getResources().getString(R.string.rs) + " " + formatAmount(Integer.parseInt((String.valueOf(text).replace((getResources().getString(R.string.rs) + " "), ""))));
        } else if (!String.valueOf(text).equals("") && !String.valueOf(text).contains(",") && String.valueOf(text).matches("\\$ -?\\d+")) {
            formatted = true;
            text = "$ " + formatAmount(Integer.parseInt((String.valueOf(text).replace(("$" + " "), ""))));
        } else if (text.equals("")) {
            formatted = false;
            super.setText(text, type);
            return;
        } else {
            formatted = false;
        }
        // All text except empty text is set as a SPANNABLE buffer, whatever type the caller asked
        // for.
        super.setText(text, BufferType.SPANNABLE);
    }
}
