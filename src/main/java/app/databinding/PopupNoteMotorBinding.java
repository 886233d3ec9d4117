/*
 * Binds a popup card with a message and two button texts and inflates it from the popup_note_motor
 * layout. Each of the three text views is reachable under its positional name and two alias names;
 * for example textThird, textMessage and tvMessage are one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class PopupNoteMotorBinding extends ViewDataBinding {
  public final AppCompatTextView textFirst;
  
  public final AppCompatTextView textSecond;
  
  public final AppCompatTextView textThird;

  // Names the screens read these views under.
  public final AppCompatTextView textMessage;
  public final AppCompatTextView buttonModifyIdv;
  public final AppCompatTextView buttonClose;
  public final AppCompatTextView tvMessage;
  public final AppCompatTextView btnChangeIdv;
  public final AppCompatTextView btnClose;
  
  /**
   * The CardView argument sits between textSecond and textThird in the order callers must follow.
   */
  protected PopupNoteMotorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textFirst, AppCompatTextView textSecond, CardView cardContainer, AppCompatTextView textThird) {
    super(bindingComponent, root, localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textMessage = textThird;
    this.buttonModifyIdv = textFirst;
    this.buttonClose = textSecond;
    this.tvMessage = textThird;
    this.btnChangeIdv = textFirst;
    this.btnClose = textSecond;
  }
  
  @Deprecated
  public static PopupNoteMotorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // inflateInternal returns a plain ViewDataBinding, so the cast depends on popup_note_motor
    // resolving to this binding type.
    return (PopupNoteMotorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_note_motor, parent, attachToParent, bindingComponent);
  }
  
  public static PopupNoteMotorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is the component last set
    // through setDefaultComponent, or null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
