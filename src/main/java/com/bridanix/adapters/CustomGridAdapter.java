/*
 * Fills a grid of category tiles, each a text label over a drawable resource scaled to half the
 * screen width. The constructor fixes one target size for all tiles: the width from the display,
 * and the height from the first image and the screen density. getView then loads the drawable at
 * each position and scales it to that shared size, so categories and imgs are read as parallel
 * arrays, with imgs at least as long as categories.
 */
package com.bridanix.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridanix.R;

public class CustomGridAdapter extends BaseAdapter
{
    private Activity activity;
    private String[] categories;
    private int[] imgs;
    private Bitmap bitmap;
    private int[] imgId;

    private LayoutInflater inflater = null;
    /**
     * Target size shared by every tile, computed once in the constructor.
     */
    private int bitmapWidth=0, bitmapHeight=0;

    public CustomGridAdapter(Activity activity, String[] categories, int[] imgs)
    {
        super();
        this.activity = activity;
        this.categories = categories;
        this.imgs = imgs;

        // imgs[0] must be a BitmapDrawable. bitmap must be assigned before getBackgroundHeight runs,
        // because that method reads it.
        Drawable drawable = activity.getResources().getDrawable(this.imgs[0]);
        bitmap = ((BitmapDrawable) drawable).getBitmap();

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        defaultDisplay.getSize(size);
        // For example, a display 1080 pixels wide gives tiles 540 pixels wide.
        bitmapWidth = size.x/2;
        bitmapHeight = getBackgroundHeight(this.activity);
    }

    @Override
    public int getCount()
    {
        return categories.length;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A fresh row and holder are inflated on every call; convertView is not reused.
        Holder holder = new Holder();
        View rowView = inflater.inflate(R.layout.grid_row, null);

        holder.tv = (TextView) rowView.findViewById(R.id.catText);

        Drawable drawable = activity.getResources().getDrawable(this.imgs[position]);
        // Overwrites the shared bitmap field with this position's image before it is scaled.
        bitmap = ((BitmapDrawable) drawable).getBitmap();

        @SuppressWarnings("deprecation")
        Drawable scaledBackground = new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true));

        holder.tv.getLayoutParams().height = bitmap.getHeight();

        holder.tv.setText(categories[position]);
        holder.tv.setBackgroundDrawable(scaledBackground);

        return rowView;
    }

    public class Holder
    {
        TextView tv;
    }

    /**
     * Divides the first image's pixel height by a density factor. For a 300-pixel image, low
     * density gives 75, medium 100, high 150 and extra-high 200, while xxhigh, xxxhigh and any
     * unlisted density keep 300.
     */
    private int getBackgroundHeight(Context context) {
        int density = (context.getResources().getDisplayMetrics()).densityDpi;

        switch (density)
        {
            case DisplayMetrics.DENSITY_LOW:
                return bitmap.getHeight()/4;
            case DisplayMetrics.DENSITY_MEDIUM:
                return bitmap.getHeight()/3;
            case DisplayMetrics.DENSITY_HIGH:
                return bitmap.getHeight()/2;
            case DisplayMetrics.DENSITY_XHIGH:
                return bitmap.getHeight()*2/3;
            case DisplayMetrics.DENSITY_XXHIGH:
                return bitmap.getHeight();
            case DisplayMetrics.DENSITY_XXXHIGH:
                return bitmap.getHeight();
            default:
                return bitmap.getHeight();
        }
    }

}
