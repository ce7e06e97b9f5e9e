package com.bridanix.async;

/**
 * The app's name for android.os.AsyncTask; classes that import it use its THREAD_POOL_EXECUTOR.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
