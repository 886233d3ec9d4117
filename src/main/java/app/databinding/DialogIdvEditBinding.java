/*
 * Holds the views of the edit-IDV dialog and offers a static inflate that builds its layout
 * together with this binding in one step. The protected constructor receives thirteen views and
 * keeps twelve of them. Ten of those are stored under two names each, one set such as tvIdv and a
 * text/button set such as textIdv, both pointing at the same view object. etIdv and layoutIdvInput
 * have only one name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Base binding for the proposal's edit-IDV dialog (popup_edit_idv_proposal): the vehicle, its
 * current IDV and premium, the allowed range, the new IDV input and the update, skip and close
 * controls.
 */
public abstract class DialogIdvEditBinding extends ViewDataBinding {
  public final AppCompatEditText etIdv;

  public final LinearLayout layoutIdvInput;

  public final MaterialIconView ivClose;

  /**
   * tvIdv and textIdv hold the tvCurrentIDV view; tvIdvRange and textIdvRange hold tvMinMaxIdv.
   */
  public final AppCompatTextView tvIdv;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvManufacturer;

  public final AppCompatTextView tvIdvRange;

  public final AppCompatTextView tvModel;

  /**
   * btnUpdateIdv and buttonUpdate hold the tvModifyIDV view, while btnSkip and buttonSkip hold
   * tvOk.
   */
  public final AppCompatTextView btnUpdateIdv;

  public final AppCompatTextView btnSkip;

  public final AppCompatTextView tvPremium;

  public final AppCompatTextView tvVariant;

  // Names the screens read these views under.
  public final MaterialIconView buttonClose;
  public final AppCompatTextView buttonSkip;
  public final AppCompatTextView buttonUpdate;
  public final AppCompatTextView textIdv;
  public final AppCompatTextView textIdvRange;
  public final AppCompatTextView textManufacturer;
  public final AppCompatTextView textModel;
  public final AppCompatTextView textPremium;
  public final AppCompatTextView textTitle;
  public final AppCompatTextView textVariant;

  /**
   * The card view is accepted but not stored.
   */
  protected DialogIdvEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatEditText etIDV, LinearLayout llIdvAmtViews,
      MaterialIconView mivClose, AppCompatTextView tvCurrentIDV, AppCompatTextView tvLbl,
      AppCompatTextView tvManufacture, AppCompatTextView tvMinMaxIdv, AppCompatTextView tvModel,
      AppCompatTextView tvModifyIDV, AppCompatTextView tvOk, AppCompatTextView tvPremium,
      AppCompatTextView tvVariant) {
    // The views arrive sorted by id; tvTitle and textTitle take tvLbl, and tvManufacturer and
    // textManufacturer take tvManufacture.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdv = etIDV;
    this.layoutIdvInput = llIdvAmtViews;
    this.ivClose = mivClose;
    this.tvIdv = tvCurrentIDV;
    this.tvTitle = tvLbl;
    this.tvManufacturer = tvManufacture;
    this.tvIdvRange = tvMinMaxIdv;
    this.tvModel = tvModel;
    this.btnUpdateIdv = tvModifyIDV;
    this.btnSkip = tvOk;
    this.tvPremium = tvPremium;
    this.tvVariant = tvVariant;
    this.buttonClose = mivClose;
    this.buttonSkip = tvOk;
    this.buttonUpdate = tvModifyIDV;
    this.textIdv = tvCurrentIDV;
    this.textIdvRange = tvMinMaxIdv;
    this.textManufacturer = tvManufacture;
    this.textModel = tvModel;
    this.textPremium = tvPremium;
    this.textTitle = tvLbl;
    this.textVariant = tvVariant;
  }

  /**
   * Inflates popup_edit_idv_proposal with the default binding component.
   */
  public static DialogIdvEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding attached to its root; with
    // attachToRoot false the root only supplies layout params, and the caller adds the view where
    // it is shown.
    return ViewDataBinding.<DialogIdvEditBinding>inflateInternal(inflater, R.layout.popup_edit_idv_proposal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
