/*
 * Abstract data-binding holder for a plan form screen, exposing title texts, eight
 * CustomRelativeLayout rows, an edit field, two spinners, layout sections, a card, a scroll view
 * and two nested bindings as final public fields. The constructor takes views by position and
 * assigns each field once; the toolbar and summary panel arrive as binding objects of their own
 * rather than plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanFormBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CustomRelativeLayout rowOne;

  @NonNull
  public final CustomRelativeLayout rowTwo;

  @NonNull
  public final CustomRelativeLayout rowThree;

  @NonNull
  public final CustomRelativeLayout rowFour;

  @NonNull
  public final CustomRelativeLayout rowFive;

  @NonNull
  public final CustomRelativeLayout rowSix;

  @NonNull
  public final CustomRelativeLayout rowSeven;

  /**
   * includedPanel holds a PolicySummaryBinding2 object, not a View, passed between rowEight and
   * detailsLayout.
   */
  @NonNull
  public final PolicySummaryBinding2 includedPanel;

  @NonNull
  public final MaterialIconView iconView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomRelativeLayout rowEight;

  @NonNull
  public final AppCompatSpinner spinnerOne;

  @NonNull
  public final AppCompatSpinner spinnerTwo;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * includedToolbar is the last constructor argument, an AppBarBinding object rather than a View.
   */
  @NonNull
  public final AppBarBinding includedToolbar;

  /**
   * Parameter order is not field order: inputField sits between rowSeven and rowEight, and
   * detailsLayout and actionsLayout are the first two LinearLayout arguments, so a subclass must
   * pass views exactly in this sequence.
   */
  protected PlanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, CardView cardView,
      CustomRelativeLayout rowOne, CustomRelativeLayout rowTwo, CustomRelativeLayout rowThree,
      CustomRelativeLayout rowFour, CustomRelativeLayout rowFive, CustomRelativeLayout rowSix,
      CustomRelativeLayout rowSeven, AppCompatEditText inputField,
      CustomRelativeLayout rowEight, PolicySummaryBinding2 includedPanel, LinearLayout detailsLayout,
      LinearLayout actionsLayout, LinearLayout spareLinearOne, LinearLayout spareLinearTwo,
      MaterialIconView iconView, NestedScrollView scrollView, RelativeLayout sectionOne,
      RelativeLayout sectionTwo, RelativeLayout sectionThree, AppCompatSpinner spinnerOne,
      AppCompatSpinner spinnerTwo, AppBarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.inputField = inputField;
    this.rowEight = rowEight;
    this.includedPanel = includedPanel;
    this.detailsLayout = detailsLayout;
    this.actionsLayout = actionsLayout;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    // cardView is the only CardView argument, third in the list after the two texts.
    this.cardView = cardView;
    this.includedToolbar = includedToolbar;
  }

  /**
   * Declared after the constructor, these final fields are still assigned there; removing any
   * assignment would stop the class compiling.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RelativeLayout sectionOne;

  @NonNull
  public final RelativeLayout sectionTwo;

  @NonNull
  public final RelativeLayout sectionThree;

  @NonNull
  public final CardView cardView;
}
