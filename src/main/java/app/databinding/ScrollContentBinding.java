/*
 * Abstract binding for a scrolling content screen with an action bar and an embedded
 * HeaderProHealthBinding. The constructor stores each view under its layout-style name and again
 * under a descriptive alias. Pairs such as llContent and contentLayout therefore refer to one
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitle1;
    public final HeaderProHealthBinding includeCm;
    public final LinearLayout llContent;
    public final NestedScrollView sv;
    public final AppBarBinding includeActionBar;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final HeaderProHealthBinding resultRow;

    protected ScrollContentBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatTextView tvTitle, AppCompatTextView tvTitle1,
                                   CardView cardView2, HeaderProHealthBinding includeCm,
                                   LinearLayout llContent, NestedScrollView sv,
                                   AppBarBinding includeActionBar) {
        super(bindingComponent, root, localFieldCount);
        // Aliases take the parameters directly: contentLayout is llContent, scrollView is sv,
        // titleText is tvTitle, subtitleText is tvTitle1 and resultRow is includeCm. The action
        // bar keeps only one name.
        this.contentLayout = llContent;
        this.scrollView = sv;
        this.titleText = tvTitle;
        this.subtitleText = tvTitle1;
        this.resultRow = includeCm;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.includeCm = includeCm;
        this.llContent = llContent;
        this.sv = sv;
        this.includeActionBar = includeActionBar;
    }
}
