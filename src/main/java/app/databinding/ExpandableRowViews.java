package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a health sub-question detail row (row_sub_health_ques_detail). Depending on the
 * sub-question's type it shows a text input, a yes/no group, a dropdown or the disease section,
 * and it holds the container for the sub-sub-questions.
 */
public abstract class ExpandableRowViews extends ViewDataBinding {
  public final AppCompatEditText etInputSubQues;

  public final LinearLayout llInputSubQues;

  public final LinearLayout llStarDisease;

  public final LinearLayout llSubSubQuesView;

  public final RadioButton rbNo;

  public final RadioButton rbYes;

  public final RadioGroup rgAnsDetail;

  public final AppCompatSpinner spAnswer;

  public final AppCompatTextView tvSerialNo;

  public final AppCompatTextView tvSubQuesText;

  /**
   * The disease input inside llStarDisease is accepted but not stored.
   */
  protected ExpandableRowViews(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDisease, AppCompatEditText etInputSubQues, LinearLayout llInputSubQues,
      LinearLayout llStarDisease, LinearLayout llSubSubQuesView, RadioButton rbNo,
      RadioButton rbYes, RadioGroup rgAnsDetail, AppCompatSpinner spSubQues,
      AppCompatTextView tvSubQuesNo, AppCompatTextView tvSubQuesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputSubQues = etInputSubQues;
    this.llInputSubQues = llInputSubQues;
    this.llStarDisease = llStarDisease;
    this.llSubSubQuesView = llSubSubQuesView;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgAnsDetail = rgAnsDetail;
    this.spAnswer = spSubQues;
    this.tvSerialNo = tvSubQuesNo;
    this.tvSubQuesText = tvSubQuesText;
  }
}
