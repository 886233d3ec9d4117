/*
 * Declares the abstract binding type for the invest-plan row layout. It exposes the row's check
 * box, image, icons, layouts and text views as public final fields. Static helpers inflate the row
 * layout and return its binding. Subclasses map the views and pass them into the protected
 * constructor, which stores the views that callers reach through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

@SuppressWarnings("unchecked")
public abstract class InvestPlanRowBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the parameter of the same name and marked non-null; the
     * other fields below follow the same rule.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialIconView iconView;
    // linear layouts
    @NonNull
    public final LinearLayout primaryLayout;
    @NonNull
    public final LinearLayout secondaryLayout;
    // icon views
    @NonNull
    public final MaterialIconView secondaryIconView;
    // relative layouts
    @NonNull
    public final RelativeLayout relativeLayout;
    // text views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView rateText;
    @NonNull
    public final AppCompatTextView periodText;
    @NonNull
    public final AppCompatTextView totalText;

    /**
     * Each parameter that shares a field's name is copied into that field. localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass tracks.
     */
    protected InvestPlanRowBinding(Object bindingComponent, View root, int localFieldCount
            , @NonNull CardView cardView
            , @NonNull AppCompatCheckBox checkBox
            , @NonNull CardView rootView
            , @NonNull AppCompatImageView imageView
            , @NonNull MaterialIconView otherIconView
            , @NonNull MaterialIconView iconView
            , @NonNull AppCompatTextView textView1
            , @NonNull AppCompatTextView textView2
            , @NonNull AppCompatTextView textView3
            , @NonNull LinearLayout primaryLayout
            , @NonNull LinearLayout secondaryLayout
            , @NonNull MaterialIconView secondaryIconView
            , @NonNull ProgressBar progressBar
            , @NonNull RelativeLayout relativeLayout
            , @NonNull AppCompatTextView titleText
            , @NonNull AppCompatTextView subtitleText
            , @NonNull AppCompatTextView valueText
            , @NonNull AppCompatTextView labelText
            , @NonNull AppCompatTextView detailText
            , @NonNull AppCompatTextView amountText
            , @NonNull AppCompatTextView priceText
            , @NonNull AppCompatTextView textView4
            , @NonNull AppCompatTextView textView5
            , @NonNull AppCompatTextView rateText
            , @NonNull AppCompatTextView periodText
            , @NonNull AppCompatTextView totalText
    ) {
        // Hands the component, root and local field count to ViewDataBinding before the final
        // fields are set.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.iconView = iconView;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.secondaryIconView = secondaryIconView;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.rateText = rateText;
        this.periodText = periodText;
        this.totalText = totalText;
    }

    /**
     * Inflates row_invest_plans through ViewDataBinding.inflateInternal using the given component.
     * The cast throws ClassCastException if the binding made for that layout is not this type or a
     * subclass. root and attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static InvestPlanRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (InvestPlanRowBinding) inflateInternal(inflater, R.layout.row_invest_plans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InvestPlanRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil, which may be null, and
        // otherwise behaves like inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
