/*
 * Holds the views of an options layout: two labels, four radio buttons, two custom rows, two
 * containers, two icons and a relative layout. The protected constructor copies its view arguments
 * into public final fields, so code reaches these views from the binding without lookups. No
 * binding logic or state lives here. FormSectionBinding holds one of these as its firstItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class OptionsBinding extends ViewDataBinding {

    // Textual views
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    // Other views
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final RadioButton fourthRadio;
    // Relative layouts
    @NonNull
    public final RelativeLayout optionsLayout;
    // Linear layouts
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final CustomRelativeLayout firstRow;
    @NonNull
    public final CustomRelativeLayout secondRow;
    // Font icon views
    @NonNull
    public final MaterialIconView firstIcon;
    @NonNull
    public final MaterialIconView secondIcon;

    /**
     * Arguments arrive grouped by view type. The four radio buttons are adjacent and share a type,
     * so swapping two compiles and swaps the fields that hold them.
     */
    protected OptionsBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatTextView firstLabel
            , AppCompatTextView secondLabel
            , CardView spareCardView
            , CustomRelativeLayout firstRow
            , CustomRelativeLayout secondRow
            , LinearLayout firstContainer
            , LinearLayout secondContainer
            , MaterialIconView firstIcon
            , MaterialIconView secondIcon
            , RadioButton firstRadio
            , RadioButton secondRadio
            , RadioButton thirdRadio
            , RadioButton fourthRadio
            , RelativeLayout optionsLayout
            , AppCompatTextView spareTextView
    ) {
        // Only the component, root and local field count go to ViewDataBinding. The views are kept
        // by this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.optionsLayout = optionsLayout;
    }
}
