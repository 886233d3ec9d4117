/*
 * Binding for the popup_invest_buyinfo layout that exposes a container and three text views and
 * can inflate that layout itself. The three-argument inflate fills in the default binding
 * component and delegates to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal to inflate the layout and build the matching concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class InvestBuyInfoPopupBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;

    protected InvestBuyInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView cardView, RelativeLayout container,
                                        AppCompatTextView textOne, AppCompatTextView textTwo,
                                        AppCompatTextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Takes the binding component as a plain Object; inflateInternal passes it on as the component
     * of the new binding.
     */
    @Deprecated
    public static InvestBuyInfoPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean done, Object o) {
        return ViewDataBinding.<InvestBuyInfoPopupBinding>inflateInternal(layoutInflater, R.layout.popup_invest_buyinfo, viewGroup, done, o);
    }

    /**
     * attachToParent follows LayoutInflater rules: when true the inflated root is added to
     * viewGroup; when false viewGroup only supplies layout parameters.
     */
    public static InvestBuyInfoPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
