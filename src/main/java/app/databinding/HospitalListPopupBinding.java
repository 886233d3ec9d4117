/*
 * Abstract holder for the views of a popup list layout. Its fields are filled once in the
 * constructor, and static helpers inflate that layout and cast the resulting binding to this type.
 * Besides eight annotated fields it exposes eight more names, each assigned the same view object
 * as one annotated field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class HospitalListPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MaterialIconView closeIcon;

  @NonNull
  public final MaterialIconView backIcon;

  @NonNull
  public final MaterialIconView addIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerViewEmpty hospitalList;

  @NonNull
  public final AppCompatTextView emptyText;
    /**
     * Each of these is assigned from a constructor argument that also fills one annotated field,
     * so each pair shares a single view.
     */
    public final AppCompatTextView tvHospitalCount;
    public final RelativeLayout llSearchBar;
    public final RecyclerViewEmpty rvHospitals;
    public final AppCompatTextView emptyView;
    public final MaterialIconView ivSearch;
    public final AppCompatEditText etSearch;
    public final MaterialIconView ivCloseSearch;
    public final MaterialIconView ivClose;

  /**
   * Subclasses pass views already located in the inflated layout. Each field keeps the reference
   * it is given, and the superclass receives the component, root and local field count.
   */
  protected HospitalListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView headerText, AppCompatEditText searchEdit,
      MaterialIconView closeIcon, MaterialIconView backIcon, MaterialIconView addIcon,
      RelativeLayout contentLayout, RecyclerViewEmpty hospitalList, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.tvHospitalCount = emptyText;
        this.llSearchBar = contentLayout;
        this.rvHospitals = hospitalList;
        this.emptyView = headerText;
        this.ivSearch = addIcon;
        this.etSearch = searchEdit;
        this.ivCloseSearch = backIcon;
        this.ivClose = closeIcon;
    this.headerText = headerText;
    this.searchEdit = searchEdit;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.addIcon = addIcon;
    this.contentLayout = contentLayout;
    this.hospitalList = hospitalList;
    this.emptyText = emptyText;
  }

  /**
   * Inflates popup_hospital_list through inflateInternal with the given component; when
   * attachToRoot is true, the new view is added to root. The cast throws ClassCastException unless
   * that layout's binding class extends this one.
   */
  @NonNull
  @Deprecated
  public static HospitalListPopupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HospitalListPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_hospital_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates to inflateWithComponent with DataBindingUtil's default component, so call sites
   * never name the deprecated overload.
   */
  @NonNull
  public static HospitalListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
