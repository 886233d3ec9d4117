/*
 * Abstract data-binding class for a scrolling form with title texts, an agreement checkbox, ten
 * CustomRelativeLayout items, four sections, two icons, four spinners, a nested scroll container
 * and two nested bindings. The constructor copies twenty-eight views and bindings straight into
 * same-named public final fields. It defines no alias fields and no inflate methods. cardView, the
 * two extraLayout arguments and the four extraRelative arguments are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class ScrollableFormBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatCheckBox agreeCheckBox;

  public final CustomRelativeLayout itemLayout1;

  public final CustomRelativeLayout itemLayout2;

  public final CustomRelativeLayout itemLayout3;

  public final CustomRelativeLayout itemLayout4;

  public final CustomRelativeLayout itemLayout5;

  public final CustomRelativeLayout itemLayout6;

  public final CustomRelativeLayout itemLayout7;

  public final CustomRelativeLayout itemLayout8;

  public final CustomRelativeLayout itemLayout9;

  public final CustomRelativeLayout itemLayout10;

  public final PolicySummaryBinding3 includedHeader;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final MaterialIconView iconOne;

  public final MaterialIconView iconTwo;

  public final NestedScrollView scrollContainer;

  public final RelativeLayout relativeOne;

  public final RelativeLayout relativeTwo;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  public final AppCompatSpinner spinnerThree;

  public final AppCompatSpinner spinnerFour;

  public final AppBarBinding appBar;

  protected ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatCheckBox agreeCheckBox,
      CardView cardView, CustomRelativeLayout itemLayout1, CustomRelativeLayout itemLayout2,
      CustomRelativeLayout itemLayout3, CustomRelativeLayout itemLayout4,
      CustomRelativeLayout itemLayout5, CustomRelativeLayout itemLayout6,
      CustomRelativeLayout itemLayout7, CustomRelativeLayout itemLayout8,
      CustomRelativeLayout itemLayout9, CustomRelativeLayout itemLayout10,
      PolicySummaryBinding3 includedHeader, LinearLayout extraLayoutOne, LinearLayout sectionOne,
      LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
      LinearLayout extraLayoutTwo, MaterialIconView iconOne, MaterialIconView iconTwo,
      NestedScrollView scrollContainer, RelativeLayout extraRelativeOne,
      RelativeLayout extraRelativeTwo, RelativeLayout relativeOne, RelativeLayout relativeTwo,
      RelativeLayout extraRelativeThree, RelativeLayout extraRelativeFour,
      AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree,
      AppCompatSpinner spinnerFour, AppBarBinding appBar) {
    // Java requires the super call first. The assignments after it only copy references, so their
    // order has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.agreeCheckBox = agreeCheckBox;
    // itemLayout1 through itemLayout10 use digits rather than the spelled-out numbers of the other
    // fields, and each maps one to one to its like-named parameter.
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.itemLayout9 = itemLayout9;
    this.itemLayout10 = itemLayout10;
    // includedHeader and appBar hold nested binding objects. Their inner views are read through
    // those bindings, not from this class.
    this.includedHeader = includedHeader;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    // scrollContainer is the only scroll view reference kept, so any programmatic scrolling of the
    // form goes through it.
    this.scrollContainer = scrollContainer;
    // relativeOne and relativeTwo are the third and fourth of six RelativeLayout parameters. The
    // first two and the last two are not kept.
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.appBar = appBar;
  }
}
