package base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of a features dialog's ViewPager (TabPagerAdapter): an existing view of the dialog, the
 * list adapter shown in it and an optional caption. Subclasses fill the page in setupView,
 * bindView or bindViews, which run once, the first time the pager asks for the view.
 */
public abstract class TabPageBase {

    protected final HostScreen host;
    protected final Context context;
    protected final View root;
    protected final View rootView;
    private final RecyclerView.Adapter adapter;
    private final String title;
    private boolean bound;

    public TabPageBase(HostScreen host, View root, RecyclerView.Adapter adapter) {
        this(host, root, adapter, "");
    }

    public TabPageBase(HostScreen host, View root, RecyclerView.Adapter adapter, String title) {
        this.host = host;
        this.context = host;
        this.root = root;
        this.rootView = root;
        this.adapter = adapter;
        this.title = title;
    }

    public void setupView() {
    }

    public void bindView() {
    }

    public void bindViews() {
    }

    public View getView() {
        if (!bound) {
            bound = true;
            setupView();
            bindView();
            bindViews();
        }
        return root;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView.Adapter getFeatureAdapter() {
        return adapter;
    }

    public String getTitle() {
        return title;
    }
}
