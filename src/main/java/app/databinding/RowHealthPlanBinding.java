/*
 * Declares the typed view fields for the health plan row layout and the static methods that
 * inflate it. A concrete subclass passes every mapped view to the constructor by position, and the
 * constructor keeps them as public final fields, two of them under a second name as well. inflate
 * supplies the default binding component and delegates to inflateWithComponent. That method
 * inflates row_health_plans through ViewDataBinding's inflateInternal and returns the result as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class RowHealthPlanBinding extends ViewDataBinding {

    @NonNull
    public final CardView leftCard;

    @NonNull
    public final CardView rightCard;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatCheckBox selectionCheckBox;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final MaterialIconView primaryIcon;

    @NonNull
    public final MaterialIconView secondaryIcon;

    @NonNull
    public final CustomeTextView footnoteText;

    @NonNull
    public final CustomeTextView noteText;

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Holds the same object as rootLayout, since both are set from the same constructor argument.
     */
    public final android.widget.RelativeLayout featuresCard;
    /**
     * Holds the same object as secondaryIcon.
     */
    public final net.steamcrafted.materialiconlib.MaterialIconView hospitalIcon;

    /**
     * Called by the generated subclass with views already cast from its slot array. Each field
     * that is not an alias takes the argument of the same name.
     */
    protected RowHealthPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , androidx.cardview.widget.CardView cardView
                                   , androidx.appcompat.widget.AppCompatCheckBox selectionCheckBox
                                   , androidx.cardview.widget.CardView leftCard
                                   , androidx.cardview.widget.CardView rightCard
                                   , androidx.appcompat.widget.AppCompatImageView iconImage
                                   , net.steamcrafted.materialiconlib.MaterialIconView checkedMarker
                                   , net.steamcrafted.materialiconlib.MaterialIconView primaryIcon
                                   , net.steamcrafted.materialiconlib.MaterialIconView secondaryIcon
                                   , android.widget.ProgressBar progressBar
                                   , android.widget.RelativeLayout rootLayout
                                   , androidx.appcompat.widget.AppCompatTextView titleText
                                   , androidx.appcompat.widget.AppCompatTextView subtitleText
                                   , androidx.appcompat.widget.AppCompatTextView priceText
                                   , androidx.appcompat.widget.AppCompatTextView detailText
                                   , CustomeTextView footnoteText
                                   , CustomeTextView noteText
    ) {
        // The local field count is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // These two assignments alias existing views. Anything done through featuresCard also
        // affects rootLayout, and the same holds for hospitalIcon and secondaryIcon.
        this.featuresCard = rootLayout;
        this.hospitalIcon = secondaryIcon;
        this.selectionCheckBox = selectionCheckBox;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.iconImage = iconImage;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footnoteText = footnoteText;
        this.noteText = noteText;
    }

    @NonNull
    @Deprecated
    public static RowHealthPlanBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object componentPlaceholder) {
        // attachToRoot is passed through, so with a non-null root and true the row is added to
        // that parent as it is inflated.
        return inflateInternal(inflater, R.layout.row_health_plans, root, attachToRoot, componentPlaceholder);
    }

    @NonNull
    public static RowHealthPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
