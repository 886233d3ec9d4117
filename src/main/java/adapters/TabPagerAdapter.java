/*
 * Feeds a ViewPager from an ordered list of TabPageBase pages, returning each page's own view as
 * its key so isViewFromObject can compare by identity.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import base.TabPageBase;

public class TabPagerAdapter extends PagerAdapter {

	private List<TabPageBase> pages = new ArrayList<>();
	
	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return pages.get(position).getView();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * Appends only and does not call notifyDataSetChanged, so a caller adding pages after
	 * attachment must notify.
	 */
	public void addPage(TabPageBase page) {
		pages.add(page);
	}

}
