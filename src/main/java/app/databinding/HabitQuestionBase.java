package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for a main habit question row of the term proposal (row_main_term_habit): the
 * question, its yes/no options, the habit check boxes, the drinker and tobacco tables and the
 * container of the extra rows some insurers ask for.
 */
public abstract class HabitQuestionBase extends ViewDataBinding {
  public final FlexboxLayout drinkerCheckboxes;

  public final LinearLayout drinkerDetails;

  public final LinearLayout tobaccoDetails;

  public final LinearLayout drinkerTable;

  public final LinearLayout tobaccoTable;

  public final LinearLayout edelContainer;

  public final AppCompatRadioButton noRadio;

  public final AppCompatRadioButton yesRadio;

  public final RadioGroup optionsHeader;

  public final AppCompatTextView questionText;

  protected HabitQuestionBase(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flCheckbox, LinearLayout llHabitSubRootDrinker,
      LinearLayout llHabitSubRootTobacco, LinearLayout llHabitTableDrinker,
      LinearLayout llHabitTableTobacco, LinearLayout llSubQuesEdel, AppCompatRadioButton rbNo,
      AppCompatRadioButton rbYes, RadioGroup rgMainOption, AppCompatTextView tvMainQue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkerCheckboxes = flCheckbox;
    this.drinkerDetails = llHabitSubRootDrinker;
    this.tobaccoDetails = llHabitSubRootTobacco;
    this.drinkerTable = llHabitTableDrinker;
    this.tobaccoTable = llHabitTableTobacco;
    this.edelContainer = llSubQuesEdel;
    this.noRadio = rbNo;
    this.yesRadio = rbYes;
    this.optionsHeader = rgMainOption;
    this.questionText = tvMainQue;
  }
}
