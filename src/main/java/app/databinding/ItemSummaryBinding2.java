/*
 * Holds the views of one row: a benefit share input, a date of birth text, first and last name
 * inputs, a remove icon and a relation spinner. Each view is stored under a positional field and
 * again under a role alias that points to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {
  public final CustomRelativeLayout layoutFirst;
  
  public final AppCompatTextView textFirst;
  
  public final CustomRelativeLayout layoutSecond;
  
  public final CustomRelativeLayout layoutThird;
  
  public final MaterialIconView iconFirst;
  
  public final AppCompatSpinner spinnerFirst;
  
  // Names the investment nominee screen reads (row_invest_bene_detail).
  public final CustomRelativeLayout etBenefitShare;
  public final AppCompatTextView etDOB;
  public final CustomRelativeLayout etFirstName;
  public final CustomRelativeLayout etLastName;
  public final MaterialIconView ivRemove;
  public final AppCompatSpinner spRelation;

  /**
   * Arguments are matched by position, so the two RelativeLayout slots must still be filled for
   * spinnerFirst to land in the last place.
   */
  protected ItemSummaryBinding2(Object bindingComponent, View root, int localFieldCount, CustomRelativeLayout layoutFirst, AppCompatTextView textFirst, CustomRelativeLayout layoutSecond, CustomRelativeLayout layoutThird, MaterialIconView iconFirst, RelativeLayout relativeFirst, RelativeLayout relativeSecond, AppCompatSpinner spinnerFirst) {
    super(bindingComponent, root, localFieldCount);
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.iconFirst = iconFirst;
    this.spinnerFirst = spinnerFirst;
    this.etBenefitShare = layoutFirst;
    // Unlike the other et-prefixed fields, which are CustomRelativeLayouts, etDOB is an
    // AppCompatTextView taken from textFirst.
    this.etDOB = textFirst;
    this.etFirstName = layoutSecond;
    this.etLastName = layoutThird;
    this.ivRemove = iconFirst;
    this.spRelation = spinnerFirst;
  }
}
