/*
 * Abstract data-binding holder for the health_si_planmember layout, exposing two buttons and a
 * member container, each also reachable under a second field name, plus static inflate helpers
 * that build the binding through ViewDataBinding. The three-argument inflate supplies the default
 * binding component and defers to the four-argument form, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class HealthPlanMemberBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton firstButton;
    /**
     * llMembers, btnApply and btnCancel hold the same view objects as container, secondButton and
     * firstButton, so code may use either name for the same view.
     */
    public final LinearLayout llMembers;
    public final AppCompatButton btnApply;
    public final AppCompatButton btnCancel;

  protected HealthPlanMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, CardView cardView,
      LinearLayout container, LinearLayout containerLayout, MaterialIconView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.llMembers = container;
        this.btnApply = secondButton;
        this.btnCancel = firstButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
  }

  @Deprecated
  @NonNull
  public static HealthPlanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is a HealthPlanMemberBinding;
    // otherwise it throws ClassCastException.
    return (HealthPlanMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_si_planmember, root, attachToRoot, component);
  }

  @NonNull
  public static HealthPlanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
