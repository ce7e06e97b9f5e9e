// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IBarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** Position of the entry in this set, or -1. */
    int getEntryIndex(BarEntry e);

    /** Colour for the given entry or stack index; the colours repeat. */
    int getColor(int index);
}
