package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Base binding for a plan comparison row (row_plan_compare). A group row shows its header with the
 * expand icon and holds its detail rows in rowsContainer; a detail row shows the subject and the
 * value of each of the three plans in its footer.
 */
public abstract class PlanCompareRowBinding extends ViewDataBinding {
  public final MaterialIconView expandIcon;

  public final LinearLayout footer;

  public final LinearLayout rowsContainer;

  public final RelativeLayout groupHeader;

  public final AppCompatTextView subjectText;

  public final AppCompatTextView firstPlanText;

  public final AppCompatTextView secondPlanText;

  public final AppCompatTextView thirdPlanText;

  public final AppCompatTextView groupTitle;

  // The same views under the names the term comparison screen uses
  public final AppCompatTextView tvCategory, tvSubject, tvPlanOne, tvPlanTwo, tvPlanThree;

  public final RelativeLayout llHeader;

  public final LinearLayout llBody, llFooter;

  public final MaterialIconView ivToggle;
    public final AppCompatTextView title;
    public final RelativeLayout toggleLayout;
    public final LinearLayout collapsedView;
    public final AppCompatTextView valueOneText;
    public final AppCompatTextView valueTwoText;
    public final AppCompatTextView valueThreeText;
    public final MaterialIconView collapsedIcon;

  protected PlanCompareRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconView imgTitleCat, LinearLayout llData, LinearLayout llInner,
      RelativeLayout rlTitleCat, AppCompatTextView txtCatType, AppCompatTextView txtPlanVal1,
      AppCompatTextView txtPlanVal2, AppCompatTextView txtPlanVal3, AppCompatTextView txtTitleCat) {
    super(_bindingComponent, _root, _localFieldCount);
        this.title = txtTitleCat;
        this.toggleLayout = rlTitleCat;
        this.collapsedView = llData;
        this.valueOneText = txtPlanVal1;
        this.valueTwoText = txtPlanVal2;
        this.valueThreeText = txtPlanVal3;
        this.collapsedIcon = imgTitleCat;
    this.expandIcon = imgTitleCat;
    this.footer = llData;
    this.rowsContainer = llInner;
    this.groupHeader = rlTitleCat;
    this.subjectText = txtCatType;
    this.firstPlanText = txtPlanVal1;
    this.secondPlanText = txtPlanVal2;
    this.thirdPlanText = txtPlanVal3;
    this.groupTitle = txtTitleCat;
    this.tvCategory = txtTitleCat;
    this.tvSubject = txtCatType;
    this.tvPlanOne = txtPlanVal1;
    this.tvPlanTwo = txtPlanVal2;
    this.tvPlanThree = txtPlanVal3;
    this.llHeader = rlTitleCat;
    this.llBody = llInner;
    this.llFooter = llData;
    this.ivToggle = imgTitleCat;
  }
}
