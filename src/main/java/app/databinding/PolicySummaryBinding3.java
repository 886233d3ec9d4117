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
 * Exposes six views of its layout. ownerLabel, ownerNameText, title, layoutOne, layoutTwo and
 * divider are accepted but kept in no field.
 */
public abstract class PolicySummaryBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CustomeTextView valueOne;

  @NonNull
  public final CustomeTextView valueTwo;

  protected PolicySummaryBinding3(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardContainer, @NonNull ImageView iconImage,
      @NonNull AppCompatTextView ownerLabel, @NonNull AppCompatTextView ownerNameText,
      @NonNull AppCompatTextView title, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView divider,
      @NonNull CustomeTextView valueOne, @NonNull CustomeTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.iconImage = iconImage;
    // titleText and subtitleText are the later arguments of those names, not the earlier title
    // argument.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }
}
