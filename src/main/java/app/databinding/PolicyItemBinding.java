/*
 * Abstract binding for a row of two CustomRelativeLayout fields, a MaterialIconView and a spinner.
 * Each view is published under a generic name and under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyItemBinding extends ViewDataBinding {
  public final CustomRelativeLayout rowOne;

  public final CustomRelativeLayout rowTwo;

  public final MaterialIconView iconView;

  public final AppCompatSpinner spinner;

  // Names the investment nominee screen reads (row_invest_prev_policy).
  public final CustomRelativeLayout etPreviousPolicy;
  public final CustomRelativeLayout etSumAssured;
  public final MaterialIconView ivRemove;
  public final AppCompatSpinner spInsComp;

  /**
   * rlSpinner is accepted but not stored. Each pair of names is one object, e.g. rowOne and
   * etPreviousPolicy both hold rowThird, so a change made through either name shows in both.
   */
  protected PolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRelativeLayout rowThird, CustomRelativeLayout rowSecond, MaterialIconView mivIcon,
      RelativeLayout rlSpinner, AppCompatSpinner spinnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowThird;
    this.rowTwo = rowSecond;
    this.iconView = mivIcon;
    this.spinner = spinnerList;
    this.etPreviousPolicy = rowThird;
    this.etSumAssured = rowSecond;
    this.ivRemove = mivIcon;
    this.spInsComp = spinnerList;
  }
}
