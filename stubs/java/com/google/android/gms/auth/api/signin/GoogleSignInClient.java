// Stand-in for Google sign-in's GoogleSignInClient (Play services can't run here): the sign-in intent carries a
// local test account, which the caller's onActivityResult gets back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        Intent i = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        for (String[] kv : GoogleSignIn.TEST_ACCOUNT) i.putExtra(kv[0], kv[1]);
        return i;
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
