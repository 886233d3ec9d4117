/*
 * Abstract app bar binding that keeps only the title text view, exposing that one view under two
 * field names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class AppBarBinding extends ViewDataBinding {


    public final AppCompatTextView tvTitle;

    // Names the screens read these views under.
    public final AppCompatTextView titleText;

    protected AppBarBinding(Object obj, View root, int i, AppBarLayout appBarLayout, MaterialIconView materialIconView, MaterialIconView materialIconView2, Toolbar toolbar, AppCompatTextView appCompatTextView) {
        super(obj, root, i);
        this.tvTitle = appCompatTextView;
        // Both fields refer to one view, so text set through tvTitle shows when read through
        // titleText, and the other way round.
        this.titleText = appCompatTextView;
    }
}
