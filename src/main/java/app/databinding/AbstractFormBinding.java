/*
 * Abstract data-binding base that holds typed references to a form's views: three
 * CustomRelativeLayout fields, two LinearLayout rows, two AppCompatSpinner fields and a title text
 * view. A subclass constructor passes the views in, and this constructor stores most of them
 * twice, once in a generic field and once in an alias, so both names point at the same view
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {

  public final CustomRelativeLayout bottomLayout;

  public final LinearLayout firstRow;

  public final AppCompatSpinner firstSpinner;

  public final CustomRelativeLayout middleLayout;

  public final LinearLayout secondRow;

  public final AppCompatSpinner secondSpinner;

  public final AppCompatTextView titleText;

  public final CustomRelativeLayout topLayout;
    /**
     * Alias fields; each gets the same instance as one generic field below, e.g. llApointee and
     * firstRow both hold the firstRow argument.
     */
    public final LinearLayout llApointee;
    public final CustomRelativeLayout etNomineeAge;
    public final AppCompatSpinner spNomRelation;
    public final AppCompatSpinner spApoRelation;
    public final CustomRelativeLayout etNomineeName;
    public final CustomRelativeLayout etApointeeName;
    public final AppCompatTextView tvMemberName;

  protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRelativeLayout bottomLayout, CustomRelativeLayout middleLayout,
      CustomRelativeLayout topLayout, LinearLayout firstRow, LinearLayout secondRow,
      RelativeLayout layoutFirstRowSpinner, RelativeLayout layoutSecondRowSpinner,
      AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner,
      AppCompatTextView titleText) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
        // The spinner aliases follow the argument roles: spApoRelation gets firstSpinner and
        // spNomRelation gets secondSpinner.
        this.llApointee = firstRow;
        this.etNomineeAge = middleLayout;
        this.spNomRelation = secondSpinner;
        this.spApoRelation = firstSpinner;
        this.etNomineeName = topLayout;
        this.etApointeeName = bottomLayout;
        this.tvMemberName = titleText;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.topLayout = topLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.titleText = titleText;
  }
}
