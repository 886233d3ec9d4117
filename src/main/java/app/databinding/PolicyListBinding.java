/*
 * Keeps final, typed references to the views of a policy-list layout: toolbar, search, filter and
 * sort rows, seven numbered floating action buttons plus addFab, a list with its container, two
 * spinners, the included action bar binding and several texts. Each field is copied from the
 * parameter of the same name, except compareLayout, which is a second name for primaryButton.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Abstract: subclasses supply the views, and every field is final and set once in the constructor.
 */
public abstract class PolicyListBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final LinearLayout listLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout toolbarLayout;
    public final RelativeLayout rootRelative;
    public final LinearLayout searchLayout;
    public final FloatingActionButton addFab;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    public final FloatingActionButton fabAction1;
    public final FloatingActionButton fabAction2;
    public final FloatingActionButton fabAction3;
    public final FloatingActionButton fabAction4;
    public final FloatingActionButton fabAction5;
    public final FloatingActionButton fabAction6;
    public final FloatingActionButton fabAction7;
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final LinearLayout rowLayout4;
    public final MaterialIconView searchIcon;
    public final RelativeLayout listContainer;
    public final RecyclerViewEmpty policyList;
    public final AppCompatSpinner sortSpinner;
    public final AppCompatSpinner filterSpinner;
    public final AppBarBinding actionBarInclude;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView totalText;

    // Names the screens read these views under.
    public final androidx.appcompat.widget.AppCompatButton compareLayout;

    /**
     * Arguments are matched by position. The LinearLayout run is rowLayout1, rowLayout2,
     * spareRow1, rowLayout3, spareRow2, spareRow3, rowLayout4, so rowLayout3 is the fourth row
     * parameter and rowLayout4 the seventh. A caller that swaps neighbours would store a spare row
     * behind rowLayout3 or rowLayout4 with no compile error.
     */
    protected PolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatTextView titleText, LinearLayout listLayout, LinearLayout emptyLayout, LinearLayout toolbarLayout, RelativeLayout rootRelative, LinearLayout searchLayout, FloatingActionButton addFab, LinearLayout filterLayout, LinearLayout sortLayout, FloatingActionButton fabAction1, FloatingActionButton fabAction2, FloatingActionButton fabAction3, FloatingActionButton fabAction4, FloatingActionButton fabAction5, FloatingActionButton fabAction6, FloatingActionButton fabAction7, LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout spareRow1, LinearLayout rowLayout3, LinearLayout spareRow2, LinearLayout spareRow3, LinearLayout rowLayout4, MaterialIconView searchIcon, RelativeLayout listContainer, RecyclerViewEmpty policyList, AppCompatSpinner sortSpinner, AppCompatSpinner filterSpinner, AppBarBinding actionBarInclude, androidx.appcompat.widget.AppCompatTextView headerText, TextView statusLabel, androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.toolbarLayout = toolbarLayout;
        this.rootRelative = rootRelative;
        this.searchLayout = searchLayout;
        this.addFab = addFab;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.fabAction1 = fabAction1;
        this.fabAction2 = fabAction2;
        this.fabAction3 = fabAction3;
        this.fabAction4 = fabAction4;
        this.fabAction5 = fabAction5;
        this.fabAction6 = fabAction6;
        this.fabAction7 = fabAction7;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.searchIcon = searchIcon;
        this.listContainer = listContainer;
        this.policyList = policyList;
        this.sortSpinner = sortSpinner;
        this.filterSpinner = filterSpinner;
        // actionBarInclude is a child binding, not a view, so views inside the included bar are
        // reached through its own fields.
        this.actionBarInclude = actionBarInclude;
        this.headerText = headerText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.totalText = totalText;
        // compareLayout is the same object as primaryButton. A view holds one click listener at a
        // time, so a listener set through compareLayout replaces one set through primaryButton.
        this.compareLayout = primaryButton;
    }


}
