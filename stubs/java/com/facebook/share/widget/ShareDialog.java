// Stand-in for the Facebook SDK's ShareDialog (no Facebook app or network here): a shown content is kept and
// reported shared.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {
    /** Every content shown, oldest first. */
    public static final List<ShareContent> shared = new ArrayList<>();
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public ShareDialog(Fragment fragment) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        shared.add(content);
        String postId = "local-post-" + shared.size();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new Sharer.Result(postId)));
    }
}
