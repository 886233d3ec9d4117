/*
 * Abstract data-binding holder for a questionnaire item, exposing question, note and help texts,
 * eighteen edit fields, seven radio options, a RadioGroup, nine row containers and a SwitchButton
 * toggle as final public fields. The constructor receives views by position and assigns each
 * exposed field once, so a subclass must keep the exact parameter order, which differs from the
 * field declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton;

/**
 * Abstract, so instances come only from a subclass that passes in the views.
 */
public abstract class QuestionnaireBinding extends ViewDataBinding {

  /**
   * questionText is the first view argument and noteText the second, though noteText is declared
   * much later.
   */
  @NonNull
  public final AppCompatTextView questionText;

  /**
   * answerInput1 to answerInput18 are the eighteen AppCompatEditText arguments in order, the third
   * through twentieth view arguments.
   */
  @NonNull
  public final AppCompatEditText answerInput1;

  @NonNull
  public final AppCompatEditText answerInput2;

  /**
   * choiceGroup is the third RadioGroup argument; the two RadioGroup parameters before it are not
   * fields, so reordering them changes which group this name gets.
   */
  @NonNull
  public final RadioGroup choiceGroup;

  /**
   * option1 to option7 take the seven AppCompatRadioButton arguments in order; the later options
   * are declared apart from the first two but still follow that order.
   */
  @NonNull
  public final AppCompatRadioButton option1;

  @NonNull
  public final AppCompatRadioButton option2;

  /**
   * rowContainer1 is the first LinearLayout argument and rowContainer2 the third, after
   * spareLinearOne, so container numbers do not match argument positions.
   */
  @NonNull
  public final LinearLayout rowContainer1;

  @NonNull
  public final LinearLayout rowContainer2;

  @NonNull
  public final LinearLayout rowContainer3;

  @NonNull
  public final AppCompatRadioButton option3;

  @NonNull
  public final AppCompatRadioButton option4;

  @NonNull
  public final AppCompatRadioButton option5;

  @NonNull
  public final AppCompatRadioButton option6;

  /**
   * rowContainer4 comes right after rowContainer3, before spareLinearTwo and spareLinearThree.
   */
  @NonNull
  public final LinearLayout rowContainer4;

  @NonNull
  public final AppCompatRadioButton option7;

  /**
   * The single SwitchButton argument, passed right after choiceGroup.
   */
  @NonNull
  public final SwitchButton toggle;

  @NonNull
  public final AppCompatEditText answerInput3;

  /**
   * rowContainer5 to rowContainer8 are four consecutive LinearLayout arguments; rowContainer9
   * follows spareLinearFour.
   */
  @NonNull
  public final LinearLayout rowContainer5;

  @NonNull
  public final LinearLayout rowContainer6;

  @NonNull
  public final LinearLayout rowContainer7;

  @NonNull
  public final AppCompatEditText answerInput4;

  @NonNull
  public final AppCompatEditText answerInput5;

  @NonNull
  public final AppCompatEditText answerInput6;

  @NonNull
  public final LinearLayout rowContainer8;

  @NonNull
  public final LinearLayout rowContainer9;

  @NonNull
  public final AppCompatEditText answerInput7;

  @NonNull
  public final AppCompatEditText answerInput8;

  @NonNull
  public final AppCompatEditText answerInput9;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatEditText answerInput10;

  @NonNull
  public final AppCompatEditText answerInput11;

  @NonNull
  public final AppCompatEditText answerInput12;

  @NonNull
  public final AppCompatEditText answerInput13;

  @NonNull
  public final AppCompatEditText answerInput14;

  @NonNull
  public final AppCompatEditText answerInput15;

  @NonNull
  public final AppCompatEditText answerInput16;

  @NonNull
  public final AppCompatEditText answerInput17;

  @NonNull
  public final AppCompatEditText answerInput18;

  /**
   * helpText is the next-to-last argument, after a plain View and before the final text view.
   */
  @NonNull
  public final AppCompatTextView helpText;

  protected QuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView questionText, AppCompatTextView noteText, AppCompatEditText answerInput1,
      AppCompatEditText answerInput2, AppCompatEditText answerInput3, AppCompatEditText answerInput4,
      AppCompatEditText answerInput5, AppCompatEditText answerInput6, AppCompatEditText answerInput7,
      AppCompatEditText answerInput8, AppCompatEditText answerInput9,
      AppCompatEditText answerInput10, AppCompatEditText answerInput11,
      AppCompatEditText answerInput12, AppCompatEditText answerInput13,
      AppCompatEditText answerInput14, AppCompatEditText answerInput15,
      AppCompatEditText answerInput16, AppCompatEditText answerInput17,
      AppCompatEditText answerInput18, LinearLayout rowContainer1, LinearLayout spareLinearOne,
      LinearLayout rowContainer2, LinearLayout rowContainer3, LinearLayout rowContainer4,
      LinearLayout spareLinearTwo, LinearLayout spareLinearThree, LinearLayout rowContainer5,
      LinearLayout rowContainer6, LinearLayout rowContainer7, LinearLayout rowContainer8,
      LinearLayout spareLinearFour, LinearLayout rowContainer9, AppCompatRadioButton option1,
      AppCompatRadioButton option2, AppCompatRadioButton option3, AppCompatRadioButton option4,
      AppCompatRadioButton option5, AppCompatRadioButton option6, AppCompatRadioButton option7,
      RadioGroup spareGroupOne, RadioGroup spareGroupTwo, RadioGroup choiceGroup, SwitchButton toggle,
      View spareView, AppCompatTextView helpText, AppCompatTextView spareText) {
    // The ViewDataBinding super call must come first; only after it are the final fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.answerInput1 = answerInput1;
    this.answerInput2 = answerInput2;
    this.choiceGroup = choiceGroup;
    this.option1 = option1;
    this.option2 = option2;
    this.rowContainer1 = rowContainer1;
    this.rowContainer2 = rowContainer2;
    this.rowContainer3 = rowContainer3;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.rowContainer4 = rowContainer4;
    this.option7 = option7;
    this.toggle = toggle;
    this.answerInput3 = answerInput3;
    this.rowContainer5 = rowContainer5;
    this.rowContainer6 = rowContainer6;
    this.rowContainer7 = rowContainer7;
    this.answerInput4 = answerInput4;
    this.answerInput5 = answerInput5;
    this.answerInput6 = answerInput6;
    this.rowContainer8 = rowContainer8;
    this.rowContainer9 = rowContainer9;
    this.answerInput7 = answerInput7;
    this.answerInput8 = answerInput8;
    this.answerInput9 = answerInput9;
    this.noteText = noteText;
    this.answerInput10 = answerInput10;
    this.answerInput11 = answerInput11;
    this.answerInput12 = answerInput12;
    this.answerInput13 = answerInput13;
    this.answerInput14 = answerInput14;
    this.answerInput15 = answerInput15;
    this.answerInput16 = answerInput16;
    this.answerInput17 = answerInput17;
    this.answerInput18 = answerInput18;
    this.helpText = helpText;
  }
}
