/*
 * Holds four views as final fields that the protected constructor sets once for a subclass: a
 * title text, an image, a RecyclerViewEmpty list and a message text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {
  public final TextView titleText;
  
  public final ImageView imageIcon;
  
  public final RecyclerViewEmpty listEmpty;
  
  public final AppCompatTextView textMessage;
  
  /**
   * Each parameter is stored as passed, so a null from the subclass stays null in the field.
   */
  protected RecyclerEmptyBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView imageIcon, RecyclerViewEmpty listEmpty, AppCompatTextView textMessage) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.imageIcon = imageIcon;
    this.listEmpty = listEmpty;
    this.textMessage = textMessage;
  }
}
