/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): MultiHttpAsyncTask. */
package com.melteno.library.http;

import java.util.ArrayList;

/**
 * Runs the added tasks at once and calls onAllTaskComplete once, after the last of them has been
 * handled, telling whether any failed. Each task's own callbacks run as usual.
 */
public abstract class MultiHttpAsyncTask {
    private ArrayList<HttpJsonAsyncTask> mTasks = new ArrayList<HttpJsonAsyncTask>();

    public void addTask(HttpJsonAsyncTask task) {
        mTasks.add(task);
    }

    public void startConcurrently() {
        final ArrayList<HttpJsonAsyncTask> batch = mTasks;
        mTasks = new ArrayList<HttpJsonAsyncTask>();
        if (batch.isEmpty()) {
            onAllTaskComplete(false);
            return;
        }
        HttpJsonAsyncTask.OnFinishListener listener = new HttpJsonAsyncTask.OnFinishListener() {
            int mLeft = batch.size();
            boolean mHasFail;

            @Override
            public void onFinish(HttpJsonAsyncTask task, boolean success) {
                mHasFail |= !success;
                if (--mLeft == 0) {
                    onAllTaskComplete(mHasFail);
                }
            }
        };
        for (HttpJsonAsyncTask task : batch) {
            task.mOnFinishListener = listener;
            task.start();
        }
    }

    public abstract void onAllTaskComplete(boolean hasFail);
}
