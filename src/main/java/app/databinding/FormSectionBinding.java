/*
 * Bundles a form screen's title, five containers and seven nested bindings into public final
 * fields set once by the protected constructor. Each nested binding has a different type. No
 * rebind or state logic lives here; the class only exposes what a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormSectionBinding extends ViewDataBinding {

    // LinearLayout containers
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final LinearLayout fourthContainer;
    @NonNull
    public final LinearLayout fifthContainer;
    // Include layouts
    @NonNull
    public final OptionsBinding firstItem;
    /**
     * firstItem is an OptionsBinding, so its rows, radio buttons and icons are reached through its
     * own fields.
     */
    @NonNull
    public final LargeFormBinding secondItem;
    @NonNull
    public final PolicyHeaderBinding thirdItem;
    @NonNull
    public final PlanDetailBinding fourthItem;
    @NonNull
    public final FilterOptionsBinding fifthItem;
    @NonNull
    public final PolicyCardBinding3 sixthItem;
    /**
     * The footer binding is the last constructor parameter, after the five containers.
     */
    @NonNull
    public final AppBarBinding footerItem;
    // Textual views
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The nested bindings come between titleText and the containers. The five containers share a
     * type, so reordering them compiles but swaps which field holds which view.
     */
    protected FormSectionBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatTextView titleText
            , OptionsBinding firstItem
            , LargeFormBinding secondItem
            , PolicyHeaderBinding thirdItem
            , PlanDetailBinding fourthItem
            , FilterOptionsBinding fifthItem
            , PolicyCardBinding3 sixthItem
            , LinearLayout firstContainer
            , LinearLayout secondContainer
            , LinearLayout thirdContainer
            , LinearLayout fourthContainer
            , LinearLayout fifthContainer
            , AppBarBinding footerItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.footerItem = footerItem;
    }
}
