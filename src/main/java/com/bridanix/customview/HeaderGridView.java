/*
 * Lets a GridView show full-width rows above its items. addHeaderView wraps each view in a holder
 * that takes the grid's width, and setAdapter wraps the given adapter in HeaderAdapter when
 * headers exist. HeaderAdapter reserves the first headers x columns positions for header rows and
 * passes the rest, shifted, to the wrapped adapter. Data changes in the wrapped adapter are
 * forwarded so the grid redraws.
 */
package com.bridanix.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * GridView with header views above the items. Each header takes a whole row: it sits in the
 * row's first cell, measured as wide as the grid, and the row's other cells are empty, so the
 * items start at position headers x columns. Headers must be added before setAdapter.
 */
public class HeaderGridView extends GridView {

    /**
     * One holder per header; its index is the header's row.
     */
    private final ArrayList<FrameLayout> headers = new ArrayList<>();

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View v) {
        FrameLayout holder = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Width is the grid's measured width minus its padding, forced with EXACTLY, so a
                // header placed in one cell spans every column.
                int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        };
        holder.addView(v);
        headers.add(holder);
        // When the adapter is already wrapped, a refresh makes the new header row appear and
        // shifts the items down a row.
        if (getAdapter() instanceof HeaderAdapter) {
            ((HeaderAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // With no headers or a null adapter, the adapter is used unwrapped.
        super.setAdapter(headers.isEmpty() || adapter == null ? adapter : new HeaderAdapter(adapter));
    }

    private class HeaderAdapter extends BaseAdapter {

        private final ListAdapter wrapped;

        HeaderAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
            // Without this forwarding, the grid would miss changes made to the wrapped adapter's
            // data.
            wrapped.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        private int columns() {
            // getNumColumns can be AUTO_FIT (-1) before the first layout; the floor of 1 keeps the
            // position arithmetic valid.
            return Math.max(1, getNumColumns());
        }

        private int headerCells() {
            // For example, 2 headers and 3 columns reserve 6 cells.
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            // For example, 6 header cells plus 10 items give 16.
            return headerCells() + wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Header and placeholder cells have no item.
            return position < headerCells() ? null : wrapped.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            // Header and placeholder cells report the id -1.
            return position < headerCells() ? -1 : wrapped.getItemId(position - headerCells());
        }

        @Override
        public boolean hasStableIds() {
            return wrapped.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because header and placeholder cells are disabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Header and placeholder cells cannot be clicked; item cells defer to the wrapped
            // adapter.
            return position >= headerCells() && wrapped.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // One extra type for placeholder cells, numbered as the wrapped count, which is the
            // next free index.
            return wrapped.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCells()) {
                // With 3 columns, position 3 is header 1's own cell, of type
                // ITEM_VIEW_TYPE_HEADER_OR_FOOTER, while position 4 is a placeholder.
                return position % columns() == 0 ? ITEM_VIEW_TYPE_HEADER_OR_FOOTER : wrapped.getViewTypeCount();
            }
            return wrapped.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                // Positions are shifted past the header cells; for example, position 7 with 6
                // header cells is item 1.
                return wrapped.getView(position - headerCells(), convertView, parent);
            }
            if (position % columns() == 0) {
                // The row index picks the header; for example, position 3 with 3 columns gives
                // headers.get(1).
                return headers.get(position / columns());
            }
            // Placeholders have their own view type, so a recycled convertView here is always an
            // earlier placeholder.
            View placeholder = convertView != null ? convertView : new View(getContext());
            placeholder.setVisibility(View.INVISIBLE);
            // GridView starts the next row below the row's last cell, so the cells beside a header take its height.
            placeholder.setMinimumHeight(headers.get(position / columns()).getHeight());
            return placeholder;
        }
    }
}
