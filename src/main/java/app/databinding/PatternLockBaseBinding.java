package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.patternlock.MaterialLockView;

/**
 * Base binding for the pattern-lock screen (activity_pattern_lock): a lock view, a prompt and two
 * button cards, the top one for cancel or clear and the bottom one for continue or confirm.
 */
public abstract class PatternLockBaseBinding extends ViewDataBinding {
  public final CardView cardTop;

  public final CardView cardBottom;

  public final MaterialLockView lockView;

  public final TextView textFirst;

  public final TextView textSecond;

  public final AppCompatTextView labelText;

  /**
   * The pattern edit text, the button row and the stealth-mode check box are accepted but not
   * stored.
   */
  protected PatternLockBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCancel, CardView btnConfirm, EditText correctPatternEdittext,
      LinearLayout llButton, MaterialLockView pattern, CheckBox stealthmode, TextView txtCancel,
      TextView txtConfirm, AppCompatTextView txtPattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = btnCancel;
    this.cardBottom = btnConfirm;
    this.lockView = pattern;
    this.textFirst = txtCancel;
    this.textSecond = txtConfirm;
    this.labelText = txtPattern;
  }
}
