package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the investment medical-questions screen (activity_pro_med_invest): the plan
 * header, the question list with its "no to all" check box, the notes and the back and next
 * buttons.
 */
public abstract class NoQuestionsBindingBase extends ViewDataBinding {
  public final AppCompatTextView btnNext;

  public final AppCompatTextView btnBack;

  public final CardView medicalSection;

  public final CheckBox cbAllNo;

  public final ImageCardBinding planHeader;

  public final LinearLayout llQuestions;

  public final LinearLayout mainLayout;

  public final AppBarBinding actionBar;

  public final AppCompatTextView otherSection;

  public final AppCompatTextView mandatoryNote;

  /**
   * The "no to all" row and the error label are accepted but not stored.
   */
  protected NoQuestionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, AppCompatTextView btnPrev, CardView cardView,
      CheckBox cbNoforAll, ImageCardBinding header, LinearLayout llMainQues,
      LinearLayout llNoForAll, LinearLayout mainLayout, AppBarBinding actionBar,
      AppCompatTextView tvErrLabel, AppCompatTextView tvNoQues, AppCompatTextView tvStarNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnBack = btnPrev;
    this.medicalSection = cardView;
    this.cbAllNo = cbNoforAll;
    this.planHeader = header;
    this.llQuestions = llMainQues;
    this.mainLayout = mainLayout;
    this.actionBar = actionBar;
    this.otherSection = tvNoQues;
    this.mandatoryNote = tvStarNote;
  }
}
