/*
 * Keeps a TextPaint configured from a TextAppearance and caches the measured width of text.
 * setTextAppearance applies the measure and draw state to the paint, marks the cached width stale
 * and tells the delegate to invalidate. Font callbacks that arrive later mark the width stale and
 * invalidate again. getTextWidth measures again only while the dirty flag is set, so callers must
 * set the flag when the text changes.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class TextPaintHelper {

  /**
   * Flag 1 is Paint.ANTI_ALIAS_FLAG.
   */
  private final TextPaint textPaint = new TextPaint(1);
  private final TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback() {
    @Override
    public void onFontRetrievalFailed(int fontId) {
      textWidthDirty = true;
      TextPaintHelper.Callback callback = callbackRef.get();
      if (callback != null) {
        callback.invalidateText();
      }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
      // A font resolved synchronously is covered by the dirty flag and invalidation that
      // setTextAppearance performs after its update calls.
      if (!fontResolvedSynchronously) {
        textWidthDirty = true;
        TextPaintHelper.Callback callback = callbackRef.get();
        if (callback != null) {
          callback.invalidateText();
        }
      }
    }
  };
  /**
   * Held weakly so the helper does not keep its delegate alive; each use checks for a cleared
   * reference.
   */
  private WeakReference<Callback> callbackRef = new WeakReference<>(null);
  private TextAppearance textAppearance;
  private boolean textWidthDirty = true;
  private float textWidth;

  public TextPaintHelper(Callback callback) {
    setDelegate(callback);
  }

  private float measureTextWidth(CharSequence text) {
    return text == null ? 0 : textPaint.measureText(text, 0, text.length());
  }

  public TextAppearance getTextAppearance() {
    return textAppearance;
  }

  public TextPaint getTextPaint() {
    return textPaint;
  }

  public float getTextWidth(String text) {
    // Returns the cached value whatever text is passed. For example, after measuring "abc", a call
    // with "abcd" returns the width of "abc" until the flag is set again.
    if (!textWidthDirty) {
      return textWidth;
    }
    textWidth = measureTextWidth(text);
    textWidthDirty = false;
    return textWidth;
  }

  public void setDelegate(Callback callback) {
    callbackRef = new WeakReference<>(callback);
  }

  public void setTextAppearance(TextAppearance textAppearance, Context context) {
    // Setting the same instance does nothing. Setting null leaves the paint unchanged but still
    // invalidates the delegate.
    if (this.textAppearance != textAppearance) {
      this.textAppearance = textAppearance;
      if (textAppearance != null) {
        textAppearance.updateMeasureState(context, textPaint, fontCallback);
        Callback callback = callbackRef.get();
        if (callback != null) {
          // The delegate's drawable state is copied onto the paint before updateDrawState, so
          // state-dependent colours resolve against it.
          textPaint.drawableState = callback.getState();
        }
        textAppearance.updateDrawState(context, textPaint, fontCallback);
        textWidthDirty = true;
      }

      Callback callback = callbackRef.get();
      if (callback != null) {
        callback.invalidateText();
        callback.onStateChange(callback.getState());
      }
    }
  }

  public void setTextWidthDirty(boolean textWidthDirty) {
    this.textWidthDirty = textWidthDirty;
  }

  /**
   * Needs a non-null text appearance from setTextAppearance first; it applies the draw state to
   * the paint.
   */
  public void updateMeasureState(Context context) {
    textAppearance.updateDrawState(context, textPaint, fontCallback);
  }

  public interface Callback {

    void invalidateText();

    int[] getState();

    boolean onStateChange(int[] state);
  }
}
