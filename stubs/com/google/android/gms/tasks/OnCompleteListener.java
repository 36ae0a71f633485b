// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): told when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
