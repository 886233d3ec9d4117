/*
 * Binds the row_si_recommended layout: three text views kept as titleText, subtitleText and
 * actionText. The three-argument inflate supplies DataBindingUtil's default component and
 * delegates to the four-argument overload, which inflates R.layout.row_si_recommended through
 * ViewDataBinding.inflateInternal and returns this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class RecommendedRowBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    protected RecommendedRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Takes the binding component explicitly; with attachToParent false, parent only supplies
     * layout parameters and the caller adds the returned root view itself.
     */
    @Deprecated
    public static RecommendedRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<RecommendedRowBinding>inflateInternal(inflater, R.layout.row_si_recommended, parent, attachToParent, component);
    }

    public static RecommendedRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
