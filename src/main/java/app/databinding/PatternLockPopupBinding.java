/*
 * Declares the view fields of the activity_pattern_lock_popup layout and static inflate entry
 * points; a concrete subclass fills the fields through the protected constructor. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, the shorter one supplying DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.patternlock.MaterialLockView;

public abstract class PatternLockPopupBinding extends ViewDataBinding {
  public final CardView cardLeft;

  public final CardView cardRight;

  public final MaterialLockView patternLock;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView footerText;

  /**
   * Each field is final and assigned once here, so it refers to the same view for the binding's
   * whole life.
   */
  protected PatternLockPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLeft, CardView cardRight, LinearLayout mainContainer,
      MaterialLockView patternLock, TextView titleText, TextView messageText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.patternLock = patternLock;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  /**
   * Marked deprecated; the three-argument overload below routes here with DataBindingUtil's
   * default component.
   */
  @Deprecated
  public static PatternLockPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<PatternLockPopupBinding>inflateInternal(inflater, R.layout.activity_pattern_lock_popup, root, attachToRoot, component);
  }

  public static PatternLockPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
