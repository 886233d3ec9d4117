/*
 * Holds references to a multi-section form. It has an included toolbar binding and an included
 * CardInfoBinding, twelve CustomRelativeLayout option panels, an auto-complete search input, male
 * and female radio buttons, yes and no radio buttons, two spinners, and several header, body and
 * footer layouts. A subclass supplies the views through the protected constructor by position, and
 * each is kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class MultiOptionFormBinding extends ViewDataBinding {

  /**
   * includedToolbarBinding is the binding of an included layout, so the toolbar's views are
   * reached through it, not on this class.
   */
  public final AppBarBinding includedToolbarBinding;

  public final RelativeLayout headerLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * The card's fields are reached through includedCardBinding, including its aliases, so
   * includedCardBinding.premium and includedCardBinding.subtitleText are one view.
   */
  public final CardInfoBinding includedCardBinding;

  public final CustomRelativeLayout firstOptionLayout;

  public final AppCompatSpinner firstSpinner;

  public final CustomRelativeLayout secondOptionLayout;

  public final CustomRelativeLayout thirdOptionLayout;

  /**
   * searchInput is an AppCompatAutoCompleteTextView, so suggestions appear only after an adapter
   * is set on it, and this class sets none.
   */
  public final AppCompatAutoCompleteTextView searchInput;

  public final CustomRelativeLayout fourthOptionLayout;

  public final CustomRelativeLayout fifthOptionLayout;

  public final NestedScrollView scrollContainer;

  public final CustomRelativeLayout sixthOptionLayout;

  public final CustomRelativeLayout seventhOptionLayout;

  public final CustomRelativeLayout eighthOptionLayout;

  public final CustomRelativeLayout ninthOptionLayout;

  public final CustomRelativeLayout tenthOptionLayout;

  public final CustomRelativeLayout eleventhOptionLayout;

  public final CustomRelativeLayout twelfthOptionLayout;

  public final LinearLayout detailsLayout;

  public final LinearLayout contactLayout;

  public final LinearLayout summaryLayout;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout footerLayout;

  /**
   * maleRadio and femaleRadio are AppCompatRadioButton while yesRadio and noRadio are plain
   * RadioButton. The parameter types differ to match, so an argument cannot be swapped across the
   * two pairs without a compile error.
   */
  public final AppCompatRadioButton maleRadio;

  public final AppCompatRadioButton femaleRadio;

  public final RadioButton yesRadio;

  public final RadioButton noRadio;

  public final AppCompatSpinner secondSpinner;

  // Names the screens read these views under.
  public final AppCompatSpinner agreementTypeSpinner;
  public final RelativeLayout previousPolicyLayout;

  /**
   * The parameter order is the contract with the concrete subclass. Within runs of one type, such
   * as the twelve option panels or the two spinners near the end, a swapped argument still
   * compiles and binds the wrong view.
   */
  protected MultiOptionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, RelativeLayout footerLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, CardView cardTop, CustomRelativeLayout firstOptionLayout,
      CustomRelativeLayout secondOptionLayout, CustomRelativeLayout thirdOptionLayout,
      AppCompatAutoCompleteTextView searchInput, CustomRelativeLayout fourthOptionLayout,
      CustomRelativeLayout fifthOptionLayout, CustomRelativeLayout sixthOptionLayout,
      CustomRelativeLayout seventhOptionLayout, CustomRelativeLayout eighthOptionLayout,
      CustomRelativeLayout ninthOptionLayout, CustomRelativeLayout tenthOptionLayout,
      CustomRelativeLayout eleventhOptionLayout, CustomRelativeLayout twelfthOptionLayout,
      CardInfoBinding includedCardBinding, LinearLayout detailsLayout, LinearLayout extraLayout,
      LinearLayout contactLayout, LinearLayout extraLayoutOne, LinearLayout extraLayoutTwo,
      LinearLayout summaryLayout, MaterialIconView locationInfo, NestedScrollView scrollContainer,
      AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, RadioButton yesRadio,
      RadioButton noRadio, RelativeLayout bottomLayout, AppCompatSpinner firstSpinner,
      AppCompatSpinner secondSpinner, AppBarBinding includedToolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.searchInput = searchInput;
    this.fourthOptionLayout = fourthOptionLayout;
    this.fifthOptionLayout = fifthOptionLayout;
    this.sixthOptionLayout = sixthOptionLayout;
    this.seventhOptionLayout = seventhOptionLayout;
    this.eighthOptionLayout = eighthOptionLayout;
    this.ninthOptionLayout = ninthOptionLayout;
    this.tenthOptionLayout = tenthOptionLayout;
    this.eleventhOptionLayout = eleventhOptionLayout;
    this.twelfthOptionLayout = twelfthOptionLayout;
    this.includedCardBinding = includedCardBinding;
    this.detailsLayout = detailsLayout;
    this.contactLayout = contactLayout;
    this.summaryLayout = summaryLayout;
    this.scrollContainer = scrollContainer;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.yesRadio = yesRadio;
    this.noRadio = noRadio;
    this.bottomLayout = bottomLayout;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.includedToolbarBinding = includedToolbarBinding;
    // agreementTypeSpinner is firstSpinner and previousPolicyLayout is headerLayout, so an adapter
    // or visibility set under either name applies to one view.
    this.agreementTypeSpinner = firstSpinner;
    this.previousPolicyLayout = headerLayout;
  }
}
