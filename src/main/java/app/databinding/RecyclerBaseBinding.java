/*
 * Abstract binding that keeps a list screen's views under descriptive field names. The fields hold
 * several text views, a card container, an action bar binding and a RecyclerView. The constructor
 * copies its arguments into these final fields by position, assigning each field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView amountView;
    public final CardView cardContainer;
    public final AppCompatTextView valueView;
    public final TextView labelView;
    public final AppBarBinding headerRow;
    public final RecyclerView planList;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView noteView;
    public final AppCompatTextView footerView;

    /**
     * Position decides each field: the second parameter becomes titleView, the fourth
     * cardContainer, the fifth planList and the sixth headerRow. The seventh through thirteenth
     * fill subtitleView, amountView, noteView, valueView, labelView, detailView and footerView, in
     * that order.
     */
    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView textView,
                                  AppCompatTextView appCompatTextView, LinearLayout linearLayout,
                                  CardView cardView, RecyclerView recyclerView,
                                  AppBarBinding appBarBinding, TextView textView1,
                                  AppCompatTextView appCompatTextView1, TextView textView2,
                                  AppCompatTextView appCompatTextView2, TextView textView3,
                                  TextView textView4, AppCompatTextView appCompatTextView3) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = appCompatTextView;
        this.cardContainer = cardView;
        this.planList = recyclerView;
        this.headerRow = appBarBinding;
        this.subtitleView = textView1;
        this.amountView = appCompatTextView1;
        this.noteView = textView2;
        this.valueView = appCompatTextView2;
        this.labelView = textView3;
        this.detailView = textView4;
        this.footerView = appCompatTextView3;
    }
}
