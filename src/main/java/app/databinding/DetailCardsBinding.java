/*
 * Abstract binding holding one detail screen's views: a header text, seven cards, a flex layout,
 * three images, five linear layouts, a scroll view, an included action bar binding and fifteen
 * text views. A concrete subclass supplies every view positionally through the protected
 * constructor, which copies arguments into public final fields. Callers then read those fields
 * instead of looking views up by ID. The field a value lands in depends only on its position in
 * the long argument list, not on the argument's name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class DetailCardsBinding extends ViewDataBinding {
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    public final CardView cardFive;
    public final CardView cardSix;
    public final CardView cardSeven;
    public final FlexboxLayout flexLayout;
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    public final androidx.appcompat.widget.AppCompatImageView imageThree;
    public final android.widget.LinearLayout layoutOne;
    public final android.widget.LinearLayout layoutTwo;
    public final android.widget.LinearLayout layoutThree;
    public final android.widget.LinearLayout layoutFour;
    public final android.widget.LinearLayout layoutFive;
    public final ScrollView scrollView;
    /**
     * actionBar is the nested binding of the included app bar layout, not a View; its own fields
     * reach the bar's widgets.
     */
    public final AppBarBinding actionBar;
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    public final androidx.appcompat.widget.AppCompatTextView textThree;
    public final androidx.appcompat.widget.AppCompatTextView textFour;
    public final androidx.appcompat.widget.AppCompatTextView textFive;
    public final androidx.appcompat.widget.AppCompatTextView textSix;
    public final androidx.appcompat.widget.AppCompatTextView textSeven;
    public final androidx.appcompat.widget.AppCompatTextView textEight;
    public final androidx.appcompat.widget.AppCompatTextView textNine;
    /**
     * textTen is typed as a plain TextView while the other fourteen text fields are
     * AppCompatTextView, so only TextView methods are available through it without a cast.
     */
    public final TextView textTen;
    public final androidx.appcompat.widget.AppCompatTextView textEleven;
    public final androidx.appcompat.widget.AppCompatTextView textTwelve;
    public final androidx.appcompat.widget.AppCompatTextView textThirteen;
    public final androidx.appcompat.widget.AppCompatTextView textFourteen;
    public final AppCompatTextView textFifteen;
    /**
     * captureButton is the same LinearLayout object as layoutThree, so a click listener set
     * through one name is set on the view behind both.
     */
    public final LinearLayout captureButton;
    public final AppCompatTextView headerText;
    /**
     * Arguments are matched by position, so a subclass must pass views in the declared order. For
     * example, imageOne receives the first AppCompatImageView argument, imageView1, and scrollView
     * receives the argument named scrollView, which comes after scrollView2. Swapping the two
     * ScrollView arguments at the call site would attach the wrong view without any error.
     */
    protected DetailCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView headerText, CardView cardOne, CardView cardTwo, CardView cardThree,
                                 CardView cardFour, CardView cardFive, CardView cardSix,
                                 CardView cardSeven, FlexboxLayout flexLayout,
                                 AppCompatImageView imageView1, AppCompatImageView imageView2,
                                 AppCompatImageView imageView3, LinearLayout linearLayout,
                                 LinearLayout layoutOne, LinearLayout layoutTwo,
                                 LinearLayout layoutThree, LinearLayout linearLayout2,
                                 LinearLayout layoutFour, LinearLayout layoutFive,
                                 MaterialIconView iconView, MaterialIconView iconView2,
                                 MaterialIconView iconView3, RelativeLayout layoutSix2,
                                 RelativeLayout layoutSeven2, RelativeLayout relativeLayout3,
                                 ScrollView scrollView2, ScrollView scrollView,
                                 AppBarBinding actionBar, AppCompatTextView textOne, AppCompatTextView textTwo,
                                 AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive,
                                 AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight,
                                 AppCompatTextView textNine,
                                 TextView textTen, AppCompatTextView textEleven, AppCompatTextView textTwelve,
                                 AppCompatTextView textThirteen, AppCompatTextView textFourteen, AppCompatTextView textFifteen) {
        // ViewDataBinding records the root view and sizes its local observer slots from
        // _localFieldCount here.
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned from layoutThree, the same argument used for the layoutThree field below, so
        // the two fields always refer to one view.
        this.captureButton = layoutThree;
        this.headerText = headerText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.flexLayout = flexLayout;
        this.imageOne = imageView1;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.scrollView = scrollView;
        this.actionBar = actionBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
    }
}
