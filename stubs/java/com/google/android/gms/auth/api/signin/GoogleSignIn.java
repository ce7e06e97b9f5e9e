// Stand-in for Google sign-in's GoogleSignIn (Play services can't run here): the sign-in hands back a local test account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public final class GoogleSignIn {
    /** The local test account: the sign-in intent's extras, and the defaults of a result without them. */
    static final String[][] TEST_ACCOUNT = {{"id", "100000000000000000001"}, {"email", "test.member@example.com"},
            {"givenName", "Test"}, {"familyName", "Member"}};

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account in the sign-in's result; no result data (the user backed out) is a cancelled sign-in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        String[] v = new String[TEST_ACCOUNT.length];
        for (int i = 0; i < v.length; i++) {
            String e = data.getStringExtra(TEST_ACCOUNT[i][0]);
            v[i] = e != null ? e : TEST_ACCOUNT[i][1];
        }
        // the real account, from the library's own factory: id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expiry, obfuscated id, scopes
        return Tasks.forResult(GoogleSignInAccount.zaa(v[0], null, v[1], v[2] + " " + v[3], v[2], v[3], null, 0L, v[0], new HashSet<>()));
    }
}
