/*
 * Holds the views of a form screen as public final fields: a submit button, a title, section and
 * layout containers, a footer, eight floating action buttons, an info icon, a close layout, a list
 * view, two spinners, four labels and a nested binding. Each subclass finds the views and passes
 * them in one long positional call, and this constructor assigns each field once, after
 * ViewDataBinding is set up. Three further fields are second names pointing at objects already
 * stored, not separate views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class FormBaseBinding extends ViewDataBinding {
// views
    public final AppCompatButton submitButton;

    public final AppCompatTextView titleText;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final RelativeLayout footerLayout;

    public final LinearLayout sectionFour;

    public final FloatingActionButton addFab;

    public final LinearLayout sectionFive;

    public final LinearLayout sectionSix;

    public final FloatingActionButton fabOne;

    public final FloatingActionButton fabTwo;

    public final FloatingActionButton fabThree;

    public final FloatingActionButton fabFour;

    public final FloatingActionButton fabFive;

    public final FloatingActionButton fabSix;

    public final FloatingActionButton fabSeven;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutFour;

    public final MaterialIconView infoIcon;

    public final RelativeLayout closeLayout;

    public final RecyclerViewEmpty emptyView;

    public final AppCompatSpinner spinnerOne;

    public final AppCompatSpinner spinnerTwo;

    /**
     * Holds another binding object rather than a view, so its views are reached through that
     * binding's own fields.
     */
    public final AppBarBinding planSummary;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    // The car plan screen's names for the same views.
    public final AppCompatButton compareButton;

    public final RecyclerViewEmpty planList;

    public final LinearLayout rtoLayout;

    /**
     * Parameter order is a contract with every subclass, which passes views by position. Inserting
     * or reordering a parameter shifts which view lands in which field; the compiler catches this
     * only when the types differ.
     */
    protected FormBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton submitButton
            , AppCompatTextView titleText
            , LinearLayout sectionOne
            , LinearLayout sectionTwo
            , LinearLayout sectionThree
            , RelativeLayout footerLayout
            , LinearLayout sectionFour
            , FloatingActionButton addFab
            , LinearLayout sectionFive
            , LinearLayout sectionSix
            , FloatingActionButton fabOne
            , FloatingActionButton fabTwo
            , FloatingActionButton fabThree
            , FloatingActionButton fabFour
            , FloatingActionButton fabFive
            , FloatingActionButton fabSix
            , FloatingActionButton fabSeven
            , LinearLayout layoutOne
            , LinearLayout layoutTwo
            , LinearLayout layoutFive
            , LinearLayout layoutThree
            , LinearLayout layoutSix
            , LinearLayout layoutSeven
            , LinearLayout layoutFour
            , MaterialIconView infoIcon
            , RelativeLayout closeLayout
            , RecyclerViewEmpty emptyView
            , AppCompatSpinner spinnerOne
            , AppCompatSpinner spinnerTwo
            , AppBarBinding planSummary
            , AppCompatTextView labelOne
            , AppCompatTextView labelTwo
            , TextView labelFive
            , AppCompatTextView labelThree
            , AppCompatTextView labelFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.footerLayout = footerLayout;
        this.sectionFour = sectionFour;
        this.addFab = addFab;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fabThree = fabThree;
        this.fabFour = fabFour;
        this.fabFive = fabFive;
        this.fabSix = fabSix;
        this.fabSeven = fabSeven;
        // Parameter order and field order differ: layoutFive, layoutSix and layoutSeven sit
        // between layoutTwo and layoutFour in the parameter list, and labelFive sits between
        // labelTwo and labelThree, so a subclass's argument positions do not match the field
        // order.
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.infoIcon = infoIcon;
        this.closeLayout = closeLayout;
        this.emptyView = emptyView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.planSummary = planSummary;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        // These three reuse arguments already stored above, so compareButton == submitButton,
        // planList == emptyView and rtoLayout == layoutFour. Passing a different view for
        // submitButton changes compareButton too.
        this.compareButton = submitButton;
        this.planList = emptyView;
        this.rtoLayout = layoutFour;
    }

}
