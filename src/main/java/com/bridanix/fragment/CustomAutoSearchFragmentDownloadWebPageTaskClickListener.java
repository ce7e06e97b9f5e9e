/*
 * Holds the values captured for one clickable view built by
 * CustomAutoSearchFragment.DownloadWebPageTask and, on click, forwards them together with the
 * clicked view to a static method of that task class.
 */
package com.bridanix.fragment;

import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public final class CustomAutoSearchFragmentDownloadWebPageTaskClickListener implements View.OnClickListener {
    public final CustomAutoSearchFragment.DownloadWebPageTask task;
    public final String string1;
    public final TextView view1;
    public final TextView view2;
    public final String string2;
    public final TextView view3;
    public final JSONObject json;
    public final String string3;

    /**
     * Stores its eight arguments unchanged, and onClick passes them back in the same order, so any
     * change to the target method's parameter list has to be mirrored here and in the call below.
     */
    public CustomAutoSearchFragmentDownloadWebPageTaskClickListener(CustomAutoSearchFragment.DownloadWebPageTask downloadWebPageTask, String str, TextView textView, TextView textView2, String str2, TextView textView3, JSONObject jSONObject, String str3) {
        this.task = downloadWebPageTask;
        this.string1 = str;
        this.view1 = textView;
        this.view2 = textView2;
        this.string2 = str2;
        this.view3 = textView3;
        this.json = jSONObject;
        this.string3 = str3;
    }

    public final void onClick(View view) {
        CustomAutoSearchFragment.DownloadWebPageTask.$r8$lambda$AIvkq6j54UNGP_ngpNHkC6e0FBs(this.task, this.string1, this.view1, this.view2, this.string2, this.view3, this.json, this.string3, view);
    }
}
