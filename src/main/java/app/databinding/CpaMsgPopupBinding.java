/*
 * Binds a popup card made of a title, an accept check box and a justified text view, and inflates
 * it from the popup layout resource. The constructor stores each view under two field names, and
 * both names refer to the same view object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.JustifiedTextView;

public abstract class CpaMsgPopupBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final CardView cardContainer;

  public final AppCompatCheckBox acceptCheckBox;

  public final JustifiedTextView justifiedText;

  // The car member screen's names: the message, the accept box and the proceed button.
  public final JustifiedTextView tvMessage;

  public final AppCompatCheckBox cbAccept;

  public final AppCompatTextView btnProceed;

  protected CpaMsgPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CardView cardContainer, AppCompatCheckBox acceptCheckBox,
      JustifiedTextView justifiedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardContainer = cardContainer;
    this.acceptCheckBox = acceptCheckBox;
    this.justifiedText = justifiedText;
    // The alias fields get the same references as their counterparts, so a listener set through
    // cbAccept sits on the same view as acceptCheckBox.
    this.tvMessage = justifiedText;
    this.cbAccept = acceptCheckBox;
    this.btnProceed = titleText;
  }

  @Deprecated
  public static CpaMsgPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the popup layout and returns its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_kotak_cpa_msg, root, attachToRoot, component);
  }

  public static CpaMsgPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
