/*
 * Callback AsyncDownload makes on the main thread once its work ends.
 */
package gob.sct.android.utils;

public interface OnTaskCompleted {
    void onTaskCompleted();
}
