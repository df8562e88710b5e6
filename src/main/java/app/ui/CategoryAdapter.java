/*
 * Feeds category rows to an AdapterView. Each row shows the category name and an image that Glide
 * loads from the category URL, with ic_category as the placeholder. Tapping a row goes through
 * ItemClickListener mode 0, which opens ListActivity for that category. activity and categories
 * are public fields that must be set before the adapter is attached, because getCount and getView
 * use them directly.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravaro.dardshayri.Model.CategoryModel;
import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.screen.CategoryActivity;

import java.util.ArrayList;

public final class CategoryAdapter extends BaseAdapter {
    public CategoryActivity activity;
    public ArrayList categories;

    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Object getItem(int position) {
        // Always null. Callers needing the model must read categories themselves.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        CategoryActivity categoryActivity = this.activity;
        // A recycled row view is reused as is. Inflation happens only when none is supplied.
        if (view == null) {
            view = LayoutInflater.from(categoryActivity).inflate(R.layout.category_item, viewGroup, false);
        }
        // Child views are looked up on every call, because no holder is cached in the row.
        TextView textView = view.findViewById(R.id.categoryName);
        ImageView imageView = view.findViewById(R.id.categoryImage);
        CategoryModel categoryModel = (CategoryModel) this.categories.get(position);
        textView.setText(categoryModel.getName());
        RequestManager requestManager = Glide.with(categoryActivity);
        String url = categoryModel.getUrl();
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(url)
                .placeholder(R.drawable.ic_category).into(imageView);
        // The listener is replaced on each call so a recycled row opens the category now at this
        // position.
        view.setOnClickListener(new ItemClickListener(position, 0, this));
        return view;
    }
}
