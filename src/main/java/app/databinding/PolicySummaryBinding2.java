package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

/**
 * Typed view references for one policy summary card. amountLabel is accepted by the constructor
 * but not stored, so that view has no field.
 */
public abstract class PolicySummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CustomeTextView valueText1;

  @NonNull
  public final CustomeTextView valueText2;

  @NonNull
  public final CustomeTextView valueText3;

  /**
   * Argument order is fixed by position. amountLabel sits between summaryText and amountText, so
   * it must still be passed, or amountText and annualText would shift onto the wrong views.
   */
  protected PolicySummaryBinding2(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final CardView cardView,
      @NonNull final ImageView imageView, @NonNull final LinearLayout sizeLayout,
      @NonNull final LinearLayout containerLayout, @NonNull final AppCompatTextView titleText,
      @NonNull final CustomeTextView summaryText, @NonNull final AppCompatTextView amountLabel,
      @NonNull final CustomeTextView amountText, @NonNull final CustomeTextView annualText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    // The view from sizeLayout becomes container1 and the view from containerLayout becomes
    // container2.
    this.container1 = sizeLayout;
    this.container2 = containerLayout;
    this.titleText = titleText;
    this.valueText1 = summaryText;
    // valueText2 comes from amountText, not from amountLabel, which is dropped.
    this.valueText2 = amountText;
    this.valueText3 = annualText;
  }
}
