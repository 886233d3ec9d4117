/*
 * Shows a searchable list of brand names with logos, split by position into a Popular block and a
 * Rest block. Two pairs of lists are kept: allNames with imageUrls hold the full data, while
 * displayNames with filteredImageUrls hold what filter currently lets through. The two lists in
 * each pair must stay index-aligned. Picking a row writes the name into the supplied search field,
 * highlights it and closes the hosting BaseActivity shortly afterwards.
 */
package adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.ManufacturerRowBinding;

import base.BaseActivity;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.BrandViewHolder> {

  class BrandViewHolder extends RecyclerView.ViewHolder {
    public ManufacturerRowBinding binding;

    public BrandViewHolder(View itemView, ManufacturerRowBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }

  private LayoutInflater inflater;

  /**
   * Rows currently shown. filter clears and rebuilds this list.
   */
  private ArrayList<String> displayNames = new ArrayList<>();

  /**
   * Unfiltered names, copied from the constructor list so that filtering never alters the caller's
   * list.
   */
  private ArrayList<String> allNames = new ArrayList<>();

  private ArrayList<String> imageUrls = new ArrayList<>();

  private ArrayList<String> filteredImageUrls = new ArrayList<>();

  /**
   * Index into displayNames of the picked row, or -1 before any pick. The row at this index is
   * drawn in colorPrimary.
   */
  private int selectedPosition = -1;

  /**
   * Displayed position at which the Rest header is drawn.
   */
  private int popularCount = 0;

  private Context context;

  AppCompatEditText searchField;

  public BrandListAdapter(Context context, ArrayList<String> items, RecyclerView recyclerView,
                          ArrayList<String> popularBrandImages, ArrayList<String> brandImages, int count, AppCompatEditText search) {
    this.context = context;
    this.displayNames = new ArrayList<>(items);
    this.allNames = new ArrayList<>(items);
    // Image URLs come from popularBrandImages and must line up one-to-one with items, because
    // filter looks them up by each name's index.
    this.imageUrls = popularBrandImages;
    this.filteredImageUrls = new ArrayList<>(popularBrandImages);
    this.popularCount = count;
    this.searchField = search;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Stable ids here are simply positions, matching getItemId below.
    setHasStableIds(true);
  }

  @Override public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    ManufacturerRowBinding binding = ManufacturerRowBinding.inflate(inflater, parent, false);

    return new BrandViewHolder(binding.getRoot(), binding);
  }

  @Override public int getItemCount() {
    return displayNames.size();
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public int getItemViewType(int position) {
    return position;
  }

  // supporting methods
  private void dismissActivity() {
    ((BaseActivity) context).closeScreen();
  }

  private void onBrandClicked(BrandViewHolder holder, int position, View view) {
    try {
      // The colour is set on the clicked holder at once, before notifyDataSetChanged rebinds every
      // row with selectedPosition applied.
      holder.binding.textTwo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
      searchField.setText(displayNames.get(position));
      selectedPosition = position;
      notifyDataSetChanged();

      // give the list a moment to show the selection before closing
      new Handler().postDelayed(BrandListAdapter.this::dismissActivity, 100);
    } catch (Exception e) {
      // A failure in any earlier step is only printed, and the screen stays open if it happens
      // before the delayed close is posted.
      e.printStackTrace();
    }
  }

  public void filter(String filterText) {
    // Both the query and each name are lower-cased, so matching is a case-insensitive substring
    // test: "AUD" matches "Audi".
    filterText = filterText.toLowerCase(Locale.getDefault());
    displayNames.clear();
    filteredImageUrls.clear();

    // An empty query restores every name and image.
    if (filterText.length() == 0) {
      displayNames.addAll(allNames);
      filteredImageUrls.addAll(imageUrls);
    } else {
      for (String name : allNames) {
        if (name.toLowerCase().contains(filterText)) {
          displayNames.add(name);
          // indexOf returns the first occurrence, so if a name appears twice, both copies take the
          // first one's image.
          filteredImageUrls.add(imageUrls.get(allNames.indexOf(name)));
        }
      }
    }

    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(BrandViewHolder holder, int i) {
    final int position = holder.getAdapterPosition();

    holder.binding.textTwo.setText(displayNames.get(position));

    // Headers depend only on the displayed position. With popularCount 5, row 0 gets Popular and
    // row 5 gets Rest. If popularCount is 0, row 0 takes the Popular branch and no Rest header
    // appears.
    if (position == 0) {
      holder.binding.layoutOne.setVisibility(View.VISIBLE);
      holder.binding.textOne.setText("Popular");
      holder.binding.divider.setVisibility(View.GONE);
    } else if (position == popularCount) {
      holder.binding.layoutOne.setVisibility(View.VISIBLE);
      holder.binding.textOne.setText("Rest ");
      holder.binding.divider.setVisibility(View.GONE);
    } else {
      holder.binding.layoutOne.setVisibility(View.GONE);
      holder.binding.divider.setVisibility(View.VISIBLE);
    }

    holder.binding.imageView.setVisibility(View.VISIBLE);
    Picasso.get().load(filteredImageUrls.get(position)).placeholder(
        R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(
        holder.binding.imageView);

    if (position == selectedPosition) {
      holder.binding.textTwo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
    } else {
      holder.binding.textTwo.setTextColor(context.getResources().getColor(R.color.txt_motor));
    }

    holder.binding.layoutTwo.setOnClickListener(view -> {
      onBrandClicked(holder, position, view);
    });
  }
}
