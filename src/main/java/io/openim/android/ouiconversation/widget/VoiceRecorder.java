/*
 * Wraps MediaRecorder to capture microphone audio as AAC in an MPEG-4 file under the app's files
 * directory, timing from the moment recording actually starts. start() builds and starts a fresh
 * recorder, stop() returns the file path and a rounded-up duration, and cancel() stops and deletes
 * the file. All three go through stopInternal, which releases the recorder and decides whether the
 * file reference survives. A non-null recorder field means a recording is in progress.
 */
package io.openim.android.ouiconversation.widget;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音与时长统计封装。
 */
public class VoiceRecorder {

    private MediaRecorder recorder;
    private File outputFile;
    /**
     * Set only after recorder.start() succeeds; read by stop and getElapsedSec.
     */
    private long startTime;

    public void start(Context context) throws IOException {
        // Any recorder still running from an earlier start is stopped and released before a new
        // one is made.
        stopInternal(false);
        File dir = new File(context.getFilesDir(), "voice");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        // The timestamp in the name gives each recording its own file.
        outputFile = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(44100);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // A recorder that failed to start is released and its file discarded.
            cancel();
            // The original exception is rethrown after cleanup, leaving recorder and outputFile
            // null.
            throw e;
        }
        startTime = System.currentTimeMillis();
    }

    public Result stop() {
        if (recorder == null) {
            return null;
        }
        // The duration is taken before stopping, so the time spent in stop and release is not
        // counted.
        long durationMs = System.currentTimeMillis() - startTime;
        stopInternal(true);
        // Also null when stopInternal deleted the file after MediaRecorder.stop failed.
        if (outputFile == null || !outputFile.exists()) {
            return null;
        }
        // Rounds up to whole seconds with a floor of 1: 200 ms gives 1, and 1,001 ms gives 2.
        long durationSec = Math.max(1, (durationMs + 999) / 1000);
        return new Result(outputFile.getAbsolutePath(), durationSec);
    }

    public long getElapsedSec() {
        if (recorder == null) {
            return 0;
        }
        // Uses the same rounding as stop but without the floor, so 0 ms reads 0 and 1 ms reads 1.
        return Math.max(0, (System.currentTimeMillis() - startTime + 999) / 1000);
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void cancel() {
        // stopInternal(false) clears outputFile, so keep a reference to delete it afterwards
        File file = outputFile;
        stopInternal(false);
        if (file != null && file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        outputFile = null;
    }

    /**
     * A failed stop always discards the file. keepFile=false also clears outputFile; true keeps it
     * for stop().
     */
    private void stopInternal(boolean keepFile) {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // MediaRecorder.stop throws a RuntimeException when no valid data was received; the
            // file is then deleted, so stop() returns null.
            if (outputFile != null && outputFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                outputFile.delete();
            }
        }
        // Release runs even when stop failed, and its errors are swallowed, so recorder is always
        // cleared.
        try {
            recorder.release();
        } catch (Exception ignored) {
        }
        recorder = null;
        if (!keepFile) {
            outputFile = null;
        }
    }

    public static class Result {
        public final String filePath;
        public final long durationSec;

        public Result(String filePath, long durationSec) {
            this.filePath = filePath;
            this.durationSec = durationSec;
        }
    }
}
