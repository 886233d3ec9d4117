/*
 * Abstract base binding that holds the views of a policy options layout as public final fields:
 * ten custom rows, header and footer layouts, an info icon, eight relative-layout panels, eight
 * spinners and three labels. Subclasses pass the views positionally to the constructor, which
 * forwards the root and field count to ViewDataBinding and then stores them. Beyond these fields
 * the class keeps no state and declares no methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a policy options layout. Its constructor takes an extraPanel argument between
 * panelTwo and panelThree, kept as titleBar (a card's header), while panelSeven is the card's root.
 */
public abstract class PolicyOptionsBinding extends ViewDataBinding {
  /**
   * The ten rows share one type, so the constructor cannot catch rows passed in the wrong order;
   * rowOne to rowTen take the first ten view arguments in sequence.
   */
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowOne;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTwo;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowThree;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFour;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFive;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSix;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSeven;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowEight;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowNine;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTen;
  /**
   * headerLayout and footerLayout are the only LinearLayouts, passed eleventh and twelfth, and
   * infoIcon follows as the one icon view.
   */
  public final android.widget.LinearLayout headerLayout;
  public final android.widget.LinearLayout footerLayout;
  public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
  /**
   * For example, a subclass passing its relative layouts A, B, C and D first gets panelOne = A,
   * panelTwo = B, titleBar = C and panelThree = D.
   */
  public final android.widget.RelativeLayout panelOne;
  public final android.widget.RelativeLayout panelTwo;
  public final android.widget.RelativeLayout panelThree;
  public final android.widget.RelativeLayout panelFour;
  public final android.widget.RelativeLayout panelFive;
  public final android.widget.RelativeLayout panelSix;
  /**
   * panelSeven is the last RelativeLayout argument, so a subclass must fill all eight
   * RelativeLayout positions, with null if need be, before the spinners start.
   */
  public final android.widget.RelativeLayout panelSeven;
  /**
   * The eight spinners, all of one type, map in order to spinnerOne through spinnerEight right
   * after panelSeven.
   */
  public final androidx.appcompat.widget.AppCompatSpinner spinnerOne;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerTwo;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerThree;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerFour;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerFive;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerSix;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerSeven;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerEight;
  /**
   * Three text views close the parameter list and are stored as labelOne to labelThree in the
   * order passed.
   */
  public final androidx.appcompat.widget.AppCompatTextView labelOne;
  public final androidx.appcompat.widget.AppCompatTextView labelTwo;
  public final androidx.appcompat.widget.AppCompatTextView labelThree;
    /**
     * Set from extraPanel, so it is the object a subclass passed third among the RelativeLayout
     * arguments; it is the only field whose name differs from its parameter.
     */
    public final android.widget.RelativeLayout titleBar;
  /**
   * Thirty-two view arguments follow the root and field count. Because many share a type, Java
   * catches a missing argument but not two swapped ones of the same type.
   */
  protected PolicyOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowOne,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTwo,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowThree,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFour,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFive,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSix,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSeven,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowEight,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowNine,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTen,
      android.widget.LinearLayout headerLayout, android.widget.LinearLayout footerLayout,
      net.steamcrafted.materialiconlib.MaterialIconView infoIcon,
      android.widget.RelativeLayout panelOne, android.widget.RelativeLayout panelTwo,
      android.widget.RelativeLayout extraPanel, android.widget.RelativeLayout panelThree,
      android.widget.RelativeLayout panelFour, android.widget.RelativeLayout panelFive,
      android.widget.RelativeLayout panelSix, android.widget.RelativeLayout panelSeven,
      androidx.appcompat.widget.AppCompatSpinner spinnerOne,
      androidx.appcompat.widget.AppCompatSpinner spinnerTwo, androidx.appcompat.widget.AppCompatSpinner spinnerThree,
      androidx.appcompat.widget.AppCompatSpinner spinnerFour, androidx.appcompat.widget.AppCompatSpinner spinnerFive,
      androidx.appcompat.widget.AppCompatSpinner spinnerSix, androidx.appcompat.widget.AppCompatSpinner spinnerSeven,
      androidx.appcompat.widget.AppCompatSpinner spinnerEight, androidx.appcompat.widget.AppCompatTextView labelOne,
      androidx.appcompat.widget.AppCompatTextView labelTwo, androidx.appcompat.widget.AppCompatTextView labelThree) {
    // Every parameter is kept in a field; the extraPanel argument is the titleBar.
    super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = extraPanel;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.infoIcon = infoIcon;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.panelSix = panelSix;
    this.panelSeven = panelSeven;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.spinnerSix = spinnerSix;
    this.spinnerSeven = spinnerSeven;
    this.spinnerEight = spinnerEight;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
