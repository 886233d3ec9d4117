/*
 * Holds the views of a long screen in public final fields: a card, a scroll view, twenty rows,
 * nineteen labels, three images and a title. It also holds seven nested bindings for included
 * layouts: three CompareMotorRowBinding, three ChildDiscPremRowBinding and one AppBarBinding
 * footer. The protected constructor takes everything positionally and copies each view into its
 * field, so callers read views straight off the binding. There is no binding logic and no mutable
 * state here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with a protected constructor, so instances come only from a subclass that passes the
 * views in.
 */
public abstract class ContentBinding extends ViewDataBinding {

    // Card view
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // Linear layouts
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final LinearLayout seventhRow;
    @NonNull
    public final LinearLayout eighthRow;
    @NonNull
    public final LinearLayout ninthRow;
    @NonNull
    public final LinearLayout tenthRow;
    @NonNull
    public final LinearLayout eleventhRow;
    @NonNull
    public final LinearLayout twelfthRow;
    @NonNull
    public final LinearLayout thirteenthRow;
    @NonNull
    public final LinearLayout fourteenthRow;
    @NonNull
    public final LinearLayout fifteenthRow;
    @NonNull
    public final LinearLayout sixteenthRow;
    @NonNull
    public final LinearLayout seventeenthRow;
    @NonNull
    public final LinearLayout eighteenthRow;
    @NonNull
    public final LinearLayout nineteenthRow;
    @NonNull
    public final LinearLayout twentiethRow;
    // Scroll views
    @NonNull
    public final ScrollView scrollView;
    // Include layouts
    @NonNull
    public final CompareMotorRowBinding firstItem;
    @NonNull
    public final CompareMotorRowBinding secondItem;
    @NonNull
    public final CompareMotorRowBinding thirdItem;
    @NonNull
    public final ChildDiscPremRowBinding fourthItem;
    @NonNull
    public final ChildDiscPremRowBinding fifthItem;
    @NonNull
    public final ChildDiscPremRowBinding sixthItem;
    /**
     * The only AppBarBinding here. In the parameter list it sits after scrollView and before the
     * labels.
     */
    @NonNull
    public final AppBarBinding footerItem;
    // Image views
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    // Textual views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;
    @NonNull
    public final AppCompatTextView sixthLabel;
    @NonNull
    public final AppCompatTextView seventhLabel;
    @NonNull
    public final AppCompatTextView eighthLabel;
    @NonNull
    public final AppCompatTextView ninthLabel;
    @NonNull
    public final AppCompatTextView tenthLabel;
    @NonNull
    public final AppCompatTextView eleventhLabel;
    @NonNull
    public final AppCompatTextView twelfthLabel;
    @NonNull
    public final AppCompatTextView thirteenthLabel;
    @NonNull
    public final AppCompatTextView fourteenthLabel;
    @NonNull
    public final AppCompatTextView fifteenthLabel;
    @NonNull
    public final AppCompatTextView sixteenthLabel;
    @NonNull
    public final AppCompatTextView seventeenthLabel;
    @NonNull
    public final AppCompatTextView eighteenthLabel;
    @NonNull
    public final AppCompatTextView nineteenthLabel;

    /**
     * Parameter order does not follow field order: images and the title come before the rows, and
     * the label parameters are interleaved with five spare text views. Counting text arguments
     * after footerItem, sixthLabel is the 7th and nineteenthLabel the 24th. Most neighbours share
     * a type, so a misplaced argument compiles; check positions against this list when editing.
     */
    protected ContentBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , CompareMotorRowBinding firstItem
            , CompareMotorRowBinding secondItem
            , CompareMotorRowBinding thirdItem
            , ChildDiscPremRowBinding fourthItem
            , ChildDiscPremRowBinding fifthItem
            , ChildDiscPremRowBinding sixthItem
            , ImageView firstImage
            , ImageView secondImage
            , ImageView thirdImage
            , AppCompatImageView spareImageView
            , AppCompatTextView titleText
            , LinearLayout firstRow
            , LinearLayout secondRow
            , LinearLayout thirdRow
            , LinearLayout fourthRow
            , LinearLayout fifthRow
            , LinearLayout sixthRow
            , LinearLayout seventhRow
            , LinearLayout eighthRow
            , LinearLayout ninthRow
            , LinearLayout tenthRow
            , LinearLayout eleventhRow
            , LinearLayout twelfthRow
            , LinearLayout thirteenthRow
            , LinearLayout fourteenthRow
            , LinearLayout fifteenthRow
            , LinearLayout sixteenthRow
            , LinearLayout seventeenthRow
            , LinearLayout eighteenthRow
            , LinearLayout nineteenthRow
            , LinearLayout twentiethRow
            , ScrollView scrollView
            , AppBarBinding footerItem
            , AppCompatTextView firstLabel
            , AppCompatTextView secondLabel
            , AppCompatTextView thirdLabel
            , AppCompatTextView fourthLabel
            , AppCompatTextView fifthLabel
            , AppCompatTextView spareTextView1
            , AppCompatTextView sixthLabel
            , AppCompatTextView spareTextView2
            , AppCompatTextView seventhLabel
            , AppCompatTextView eighthLabel
            , AppCompatTextView spareTextView3
            , AppCompatTextView ninthLabel
            , AppCompatTextView spareTextView4
            , AppCompatTextView tenthLabel
            , AppCompatTextView eleventhLabel
            , AppCompatTextView twelfthLabel
            , AppCompatTextView thirteenthLabel
            , AppCompatTextView fourteenthLabel
            , AppCompatTextView fifteenthLabel
            , TextView spareTextView5
            , AppCompatTextView sixteenthLabel
            , AppCompatTextView seventeenthLabel
            , AppCompatTextView eighteenthLabel
            , AppCompatTextView nineteenthLabel
    ) {
        // Only the component, root and local field count go to ViewDataBinding. The views are kept
        // by this class.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field receives the parameter of the same name, so reordering these assignments
        // changes nothing.
        this.cardView = cardView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.footerItem = footerItem;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.seventeenthLabel = seventeenthLabel;
        this.eighteenthLabel = eighteenthLabel;
        this.nineteenthLabel = nineteenthLabel;
        // Each final field here must be assigned exactly once in this constructor, or the class
        // will not compile.
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
        this.thirteenthRow = thirteenthRow;
        this.fourteenthRow = fourteenthRow;
        this.fifteenthRow = fifteenthRow;
        this.sixteenthRow = sixteenthRow;
        this.seventeenthRow = seventeenthRow;
        this.eighteenthRow = eighteenthRow;
        this.nineteenthRow = nineteenthRow;
        this.twentiethRow = twentiethRow;
        this.scrollView = scrollView;
    }
}
