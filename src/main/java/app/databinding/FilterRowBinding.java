/*
 * Exposes four custom relative-layout pages, an info icon and sort, filter and type spinners from
 * an inflated row. A concrete subclass passes the views up, and the constructor keeps the pages,
 * icon and spinners as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class FilterRowBinding extends ViewDataBinding {
  public final CustomRelativeLayout pageOne;

  public final CustomRelativeLayout pageTwo;

  public final CustomRelativeLayout pageThree;

  public final CustomRelativeLayout pageFour;

  public final MaterialIconView infoIcon;

  public final AppCompatSpinner sortSpinner;

  public final AppCompatSpinner filterSpinner;

  public final AppCompatSpinner typeSpinner;

  /**
   * The three spinners come last and are stored in sort, filter, type order; passing two of them
   * swapped compiles but wires each field to the other spinner.
   */
  protected FilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRelativeLayout pageOne, CustomRelativeLayout pageTwo, CustomRelativeLayout pageThree,
      CustomRelativeLayout pageFour, MaterialIconView infoIcon, RelativeLayout sortRow,
      RelativeLayout filterRow, RelativeLayout typeRow, AppCompatSpinner sortSpinner,
      AppCompatSpinner filterSpinner, AppCompatSpinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageOne = pageOne;
    this.pageTwo = pageTwo;
    this.pageThree = pageThree;
    this.pageFour = pageFour;
    this.infoIcon = infoIcon;
    this.sortSpinner = sortSpinner;
    this.filterSpinner = filterSpinner;
    this.typeSpinner = typeSpinner;
  }
}
