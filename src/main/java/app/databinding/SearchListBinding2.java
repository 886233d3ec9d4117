/*
 * Abstract binding for a search screen: a title, an autocomplete search input with an icon, a
 * RecyclerViewEmpty list and an empty-state text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public final TextView txtTitle;
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView searchInput;
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    public final RecyclerViewEmpty emptyList;
    public final androidx.appcompat.widget.AppCompatTextView txtEmpty;

    protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUserName, androidx.appcompat.widget.AppCompatAutoCompleteTextView searchInput, androidx.appcompat.widget.AppCompatImageView searchIcon, RecyclerViewEmpty rvRecent, androidx.appcompat.widget.AppCompatTextView shareDesc, net.steamcrafted.materialiconlib.MaterialIconView sortIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // txtTitle is the view passed as tvUserName, emptyList the one passed as rvRecent and
        // txtEmpty the one passed as shareDesc; the last argument, sortIcon, gets no field.
        this.txtTitle = tvUserName;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.emptyList = rvRecent;
        this.txtEmpty = shareDesc;
    }

}
