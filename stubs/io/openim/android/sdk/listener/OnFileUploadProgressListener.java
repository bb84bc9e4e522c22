// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.listener;

/**
 * Upload callback: onProgress gets the bytes stored so far, onSuccess a JSON object with "url".
 */
public interface OnFileUploadProgressListener extends OnBase<String> {
    void onProgress(long progress);
}
