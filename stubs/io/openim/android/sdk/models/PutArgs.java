// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * What uploadFile stores: a file path or a content:// URI.
 */
public class PutArgs {
    private String filePath;

    public String getFilePath() { return filePath; }

    public PutArgs(String filePath) {
        this.filePath = filePath;
    }
}
