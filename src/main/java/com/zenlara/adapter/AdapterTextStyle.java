/*
 * Shows one white, single-line "Style N" label per font path, each drawn in the typeface loaded
 * from that asset path. getView builds the label inside the inflated layout's root only for new
 * views, and resets the text, font and background on every call. Labels alternate between two
 * background drawables by even and odd position.
 */
package com.zenlara.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlara.application.Logcat;
import com.zenlara.application.MyTypeText;
import com.zenlara.little.quotes.R;

import java.util.ArrayList;

/**
 * Font preview grid; each entry of fontPaths is used as an asset path for a typeface.
 */
public class AdapterTextStyle extends BaseAdapter {

    private Activity context;
    private int SIZE_BITMAP_WEIGHT;
    /**
     * Asset paths, one per cell; the list's size is the item count.
     */
    private ArrayList<String> fontPaths = null;
    private int IdLayout;

    public AdapterTextStyle(Activity context, int IdLayout,
            int SIZE_BITMAP_WEIGHT, ArrayList<String> fontPaths) {
        this.context = context;
        this.IdLayout = IdLayout;
        this.SIZE_BITMAP_WEIGHT = SIZE_BITMAP_WEIGHT;
        this.fontPaths = fontPaths;

    }

    @Override
    public int getCount()
    {
        return fontPaths.size();
    }

    @Override
    public Object getItem(int position)
    {

        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        TextView title;
        // The cell is built only when a new view is inflated; label, font and background are set
        // for every position, since a recycled view still shows its last position's.
        if (view == null)
        {

            LayoutInflater inflater = context.getLayoutInflater();
            view = inflater.inflate(IdLayout, null);
            final LinearLayout rootView = (LinearLayout) view
                    .findViewById(R.id.rootView);

            // title
            title = new TextView(context);

            int padding = SIZE_BITMAP_WEIGHT / 10;
            // The label is one and a half cells wide and one cell high, less two paddings in each
            // direction: for 100 the padding is 10, giving a 130 by 80 pixel label with 2-pixel
            // side margins and 10-pixel top and bottom margins.
            LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(
                    SIZE_BITMAP_WEIGHT + (SIZE_BITMAP_WEIGHT / 2) - padding
                            * 2, SIZE_BITMAP_WEIGHT - padding * 2);

            paramsTitle.setMargins(padding / 4, padding, padding / 4, padding);

            title.setPadding(padding, 0, padding, 0);
            title.setLayoutParams(paramsTitle);
            title.setTextColor(Color.WHITE);
            title.setMaxLines(1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setGravity(Gravity.CENTER);
            rootView.addView(title);
        } else
        {
            // The label is the only child added to the root, so it is read back at index 0.
            title = (TextView) ((LinearLayout) view.findViewById(R.id.rootView)).getChildAt(0);
        }
        title.setText("Style " + position);
        // Runs before the asset typeface is applied, so the asset font is the last one set on the
        // label.
        MyTypeText.init(context, title, 0.9f);

        // set font type from assets
        String fontSource;
        Typeface typeface;
        // If the asset cannot be loaded, the failure is only logged and the label keeps the
        // typeface it has been given so far.
        try
        {
            fontSource = fontPaths.get(position).toString();
            typeface = Typeface.createFromAsset(context.getAssets(),
                    fontSource);
            title.setTypeface(typeface);
        } catch (Exception e)
        {
            Logcat.e("bux\t", "e: " + e);
        }

        if (position % 2 ==0) {
            title.setBackgroundResource(R.drawable.textphoto__background_status1);
        }else {
            title.setBackgroundResource(R.drawable.textphoto__background_status0);
        }

        return view;
    }
}
