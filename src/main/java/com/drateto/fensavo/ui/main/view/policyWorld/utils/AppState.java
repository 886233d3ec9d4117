package com.drateto.fensavo.ui.main.view.policyWorld.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Justifies the text of a TextView: on every line but the last of a paragraph, the spaces are
 * widened so that the line fills the view's width. A line whose spaces would have to grow beyond
 * getMaxProportion times their width is left as it is.
 */
public final class AppState {

    private AppState() {
    }

    /**
     * A view that can be justified.
     */
    public interface Justifiable {

        float getMaxProportion();

        TextView getTextView();
    }

    /**
     * Replaces one space with a blank of the given width.
     */
    public static final class Span extends ReplacementSpan {
        int width;

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }

    /**
     * Widens the spaces of each full line. spaces and widths hold the offsets and new widths of one
     * line's spaces, lines the span objects, reused from one pass to the next. When the text has
     * changed since the last layout, the pass runs once the new text is laid out.
     */
    public static void justify(final Justifiable justifiable, final int[] widths, final int[] spaces, final Span[] lines) {
        TextView textView = justifiable.getTextView();
        Layout layout = textView.getLayout();
        if (layout != null && layout.getText() != textView.getText()) {
            textView.post(new Runnable() {
                @Override
                public void run() {
                    apply(justifiable, widths, spaces, lines);
                }
            });
            return;
        }
        apply(justifiable, widths, spaces, lines);
    }

    private static void apply(Justifiable justifiable, int[] widths, int[] spaces, Span[] lines) {
        TextView textView = justifiable.getTextView();
        Layout layout = textView.getLayout();
        if (layout == null || layout.getText() != textView.getText() || !(textView.getText() instanceof Spannable)) {
            return;
        }
        Spannable text = (Spannable) textView.getText();
        for (Span span : text.getSpans(0, text.length(), Span.class)) {
            text.removeSpan(span);
        }
        int available = textView.getMeasuredWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        int spaceWidth = (int) textView.getPaint().measureText(" ");
        int used = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            int start = layout.getLineStart(line);
            int end = layout.getLineEnd(line);
            // The last line of a paragraph keeps its natural width.
            if (end >= text.length() || text.charAt(end - 1) == '\n') {
                continue;
            }
            int last = end;
            while (last > start && Character.isWhitespace(text.charAt(last - 1))) {
                last--;
            }
            int count = 0;
            for (int i = start; i < last && count < spaces.length; i++) {
                if (text.charAt(i) == ' ') {
                    spaces[count++] = i;
                }
            }
            int extra = available - (int) Math.ceil(layout.getLineMax(line));
            if (count == 0 || extra <= 0 || used + count > lines.length || spaceWidth <= 0
                    || (float) (count * spaceWidth + extra) / (count * spaceWidth) > justifiable.getMaxProportion()) {
                continue;
            }
            // The extra pixels are shared out evenly, the remainder one pixel each from the left.
            for (int k = 0; k < count; k++) {
                widths[k] = spaceWidth + extra / count + (k < extra % count ? 1 : 0);
            }
            for (int k = 0; k < count; k++) {
                if (lines[used] == null) {
                    lines[used] = new Span();
                }
                lines[used].width = widths[k];
                text.setSpan(lines[used], spaces[k], spaces[k] + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                used++;
            }
        }
        // Rebuilds the layout so that it measures the new spans.
        textView.setBreakStrategy(textView.getBreakStrategy());
    }
}
