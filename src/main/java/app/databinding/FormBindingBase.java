/*
 * Holds shared view references for a form-style layout as public final fields. A protected
 * constructor fills them once, and subclasses call it with views they have already found in their
 * layout. Besides plain views, one field is a nested AppBarBinding rather than a view. Two extra
 * fields reuse stored views: rootLayout and compareButton point at objects already held under
 * other names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class FormBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton applyFab;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout outerLayout;
    public final android.widget.LinearLayout detailsLayout;
    public final MaterialIconView deleteIcon;
    public final MaterialIconView locationIcon;
    public final RecyclerViewEmpty itemsRecyclerView;
    public final android.widget.RelativeLayout firstRowLayout;
    public final android.widget.RelativeLayout secondRowLayout;
    public final androidx.appcompat.widget.AppCompatSpinner firstSpinner;
    public final androidx.appcompat.widget.AppCompatSpinner secondSpinner;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    /**
     * A nested binding for an included layout, not a View. Its own views are reached through it.
     */
    public final AppBarBinding mainLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    // Names the investment plan list adapter reads (activity_invest_plan).
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatButton compareButton;
    /**
     * Every argument is positional, and several neighbours share a type, such as the three
     * MaterialIconView and the two spinner parameters. A swapped argument compiles and silently
     * binds the wrong view to a field. localFieldCount goes straight to ViewDataBinding, which
     * sizes its tracking of observed local fields from it.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatEditText inputField
        , com.google.android.material.floatingactionbutton.FloatingActionButton applyFab
        , android.widget.LinearLayout baseLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout outerLayout
        , android.widget.LinearLayout detailsLayout
        , android.widget.LinearLayout secondDetail
        , MaterialIconView deleteIcon
        , MaterialIconView detailButton
        , MaterialIconView locationIcon
        , androidx.core.widget.NestedScrollView nsvRoot
        , RecyclerViewEmpty itemsRecyclerView
        , android.widget.RelativeLayout firstRowLayout
        , android.widget.RelativeLayout secondRowLayout
        , androidx.appcompat.widget.AppCompatSpinner firstSpinner
        , androidx.appcompat.widget.AppCompatSpinner secondSpinner
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , AppBarBinding mainLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView footerText
    ) {
        // This must run first so ViewDataBinding keeps root and the component before any field is
        // set.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.inputField = inputField;
        this.applyFab = applyFab;
        this.contentLayout = contentLayout;
        this.outerLayout = outerLayout;
        this.detailsLayout = detailsLayout;
        this.deleteIcon = deleteIcon;
        this.locationIcon = locationIcon;
        this.itemsRecyclerView = itemsRecyclerView;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.inputLayout = inputLayout;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // rootLayout refers to the same RelativeLayout as secondRowLayout. A change made through
        // either name affects one view.
        this.rootLayout = secondRowLayout;
        // compareButton and confirmButton are the same button object, so a listener set through
        // one replaces a listener set through the other.
        this.compareButton = confirmButton;
    }
}
