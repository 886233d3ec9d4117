/*
 * Keeps references to five CustomRelativeLayout panels, a header text, an info icon and a category
 * spinner, and exposes each one again under a second name. Each second-name field is the same
 * object as its plain counterpart, so changes made through either name land on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class FormFieldsBinding3 extends ViewDataBinding {

  public final CustomRelativeLayout panelOne;

  public final CustomRelativeLayout panelTwo;

  public final AppCompatTextView headerText;

  public final CustomRelativeLayout panelThree;

  public final CustomRelativeLayout panelFour;

  public final CustomRelativeLayout panelFive;

  public final MaterialIconView infoIcon;

  public final AppCompatSpinner categorySpinner;

  // Names the investment nominee screen reads (row_invest_trustee_detail).
  public final CustomRelativeLayout etAddress;
  public final CustomRelativeLayout etCity;
  public final AppCompatTextView etDOB;
  public final CustomRelativeLayout etPincode;
  public final CustomRelativeLayout etState;
  public final CustomRelativeLayout etTrusteeName;
  public final MaterialIconView ivRemove;
  public final AppCompatSpinner spTrusteeType;

  protected FormFieldsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRelativeLayout panelOne, CustomRelativeLayout panelTwo,
      AppCompatTextView headerText, CustomRelativeLayout panelThree,
      CustomRelativeLayout panelFour, CustomRelativeLayout panelFive,
      MaterialIconView infoIcon, RelativeLayout iconCountries, RelativeLayout iconMotor,
      AppCompatSpinner categorySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.headerText = headerText;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.infoIcon = infoIcon;
    this.categorySpinner = categorySpinner;
    // etAddress, etCity, etPincode, etState and etTrusteeName map onto panelOne to panelFive in
    // that order. etDOB is headerText instead, an AppCompatTextView and not a panel.
    this.etAddress = panelOne;
    this.etCity = panelTwo;
    this.etDOB = headerText;
    this.etPincode = panelThree;
    this.etState = panelFour;
    this.etTrusteeName = panelFive;
    // ivRemove is infoIcon and spTrusteeType is categorySpinner, so a listener set under one name
    // is also the listener of the other, and setting it again replaces it.
    this.ivRemove = infoIcon;
    this.spTrusteeType = categorySpinner;
  }
}
