/*
 * Declares the typed view fields for the motor plan row layout and the static methods that inflate
 * it. A concrete subclass passes the mapped views to the constructor, which stores each one in a
 * public final field. inflate adds the default binding component and goes through
 * inflateWithComponent to inflateInternal with row_motor_plan.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public abstract class RowMotorPlanBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final CustomeTextView detailText;

    @NonNull
    public final CustomeTextView noteText;

    // The car plan list's name for the buy card.
    public final androidx.cardview.widget.CardView buyLayout;

    /**
     * The cardView argument is stored as buyLayout. All the other views become public final
     * fields.
     */
    protected RowMotorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , androidx.appcompat.widget.AppCompatCheckBox checkBox
                                  , androidx.cardview.widget.CardView cardView
                                  , androidx.appcompat.widget.AppCompatImageView imageView
                                  , android.widget.LinearLayout leftLayout
                                  , android.widget.LinearLayout rightLayout
                                  , androidx.appcompat.widget.AppCompatTextView titleText
                                  , androidx.appcompat.widget.AppCompatTextView subtitleText
                                  , android.widget.TextView labelText
                                  , androidx.appcompat.widget.AppCompatTextView amountText
                                  , CustomeTextView detailText
                                  , CustomeTextView noteText
    ) {
        // The local field count is passed to ViewDataBinding as is.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order differs from the field declaration order, so fields are matched by
        // name, not by position.
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.buyLayout = cardView;
    }

    /**
     * Marked deprecated, yet inflate below still goes through it. componentPlaceholder is
     * forwarded to inflateInternal as the binding component.
     */
    @NonNull
    @Deprecated
    public static RowMotorPlanBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object componentPlaceholder) {
        // Inflates row_motor_plan with attachToRoot passed through, so with a non-null root and
        // true the row is attached to it while being inflated.
        return inflateInternal(inflater, R.layout.row_motor_plan, root, attachToRoot, componentPlaceholder);
    }

    @NonNull
    public static RowMotorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil; if one was, it
        // is handed to the inflated binding.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
