/*
 * Holds final references to the views of a header-and-content layout, including the bindings of
 * two included layouts. A screen reaches the included views through planSummaryInclude and
 * actionBarInclude rather than by lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final PolicyCardBinding3 planSummaryInclude;
    public final LinearLayout contentLayout;
    public final AppBarBinding actionBarInclude;
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;

    /**
     * Arguments are matched by position. firstLabel, secondLabel and footerLabel share a type, so
     * swapping them compiles but puts the text in the wrong place.
     */
    protected HeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView firstLabel, androidx.appcompat.widget.AppCompatTextView secondLabel, CardView thirdCard, PolicyCardBinding3 planSummaryInclude, LinearLayout contentLayout, AppBarBinding actionBarInclude, androidx.appcompat.widget.AppCompatTextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.planSummaryInclude = planSummaryInclude;
        this.contentLayout = contentLayout;
        this.actionBarInclude = actionBarInclude;
        this.footerLabel = footerLabel;
    }


}
