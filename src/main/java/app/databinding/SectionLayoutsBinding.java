/*
 * Exposes five section containers and two labels of a layout as public final fields. Each is set
 * once from the protected constructor's argument of the same name; there is no binding logic or
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionLayoutsBinding extends ViewDataBinding {

    // LinearLayout containers
    // Section layouts
    @NonNull
    public final LinearLayout firstSection;
    @NonNull
    public final LinearLayout secondSection;
    @NonNull
    public final LinearLayout thirdSection;
    @NonNull
    public final LinearLayout fourthSection;
    @NonNull
    public final LinearLayout fifthSection;
    // Textual views
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;

    /**
     * The five section arguments share a type and come first, so swapping two compiles and
     * exchanges which field holds which section.
     */
    protected SectionLayoutsBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayout firstSection
            , LinearLayout secondSection
            , LinearLayout thirdSection
            , LinearLayout fourthSection
            , LinearLayout fifthSection
            , AppCompatTextView firstLabel
            , AppCompatTextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
