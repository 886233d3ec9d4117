/*
 * Holds the title, card and body views of an email popup and inflates R.layout.popup_email_send.
 * inflate passes the default binding component to inflateWithComponent, which hands the layout id
 * to inflateInternal.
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
import com.drateto.fensavo.ui.main.view.policyWorld.utils.JustifiedTextView;

public abstract class EmailSendPopupBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final CardView cardView;

  public final JustifiedTextView bodyText;
    /**
     * tvEmail and messageText are the same JustifiedTextView as bodyText, so text set under one
     * name replaces what the others show.
     */
    public final JustifiedTextView tvEmail;
    public final AppCompatTextView btnOk;
    public final JustifiedTextView messageText;
    public final AppCompatTextView okButton;

  protected EmailSendPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CardView cardView, JustifiedTextView bodyText,
      AppCompatTextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
        this.tvEmail = bodyText;
        this.btnOk = titleText;
        this.messageText = bodyText;
        this.okButton = titleText;
    this.titleText = titleText;
    this.cardView = cardView;
    this.bodyText = bodyText;
  }

  @Deprecated
  public static EmailSendPopupBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding that inflateInternal returns for R.layout.popup_email_send must be of this
    // class, otherwise the cast on return throws ClassCastException.
    return ViewDataBinding.<EmailSendPopupBinding>inflateInternal(inflater, R.layout.popup_email_send, root, attachToRoot, component);
  }

  public static EmailSendPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
