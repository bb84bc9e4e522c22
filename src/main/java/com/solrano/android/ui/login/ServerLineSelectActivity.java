/*
 * Lists the server lines from ServerLineManager, shows each line's ping latency and quality
 * colour, and lets the user re-test lines, pull a fresh list from bootstrap, or switch to another
 * line. All network work is asynchronous and hops back to the UI thread. A ping round stamps its
 * results with a number taken from operationGeneration, and results with an older number are
 * dropped. Starting a refresh, selecting a new line, a successful sync, or destroying the page
 * each bump the counter. The switching and bootstrapping flags keep operations from overlapping. A
 * finished round in which no line answered triggers at most one automatic bootstrap sync.
 */
package com.solrano.android.ui.login;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solrano.android.databinding.ActivityServerLineSelectBinding;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BasicActivity;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.utils.ServerLineManager;
import io.openim.android.ouicore.utils.SinkHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ServerLineSelectActivity extends BasicActivity<ActivityServerLineSelectBinding> {
    /**
     * Maps each line id to its row. It is rebuilt by initLineItems, and ping results and selection
     * marks locate rows through it, so results for ids no longer listed are ignored.
     */
    private final Map<String, View> lineViews = new HashMap<>();
    /**
     * Only ping results compare against this counter; a result whose generation differs from the
     * current value is discarded in onLinePingResult.
     */
    private final AtomicInteger operationGeneration = new AtomicInteger(0);
    private String selectedLineId;
    private boolean switching;
    private boolean bootstrapping;
    /**
     * Set when any ping of the current round reports a non-negative latency. It is reset at the
     * start of each round.
     */
    private boolean anyReachableThisRound;
    /**
     * Limits automatic bootstrap syncs to one until the user runs a manual sync, which clears it.
     */
    private boolean autoSyncAttempted;
    /**
     * Pings still outstanding in the current round; the round ends when the last counted result
     * arrives.
     */
    private int pendingPingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ServerLineManager.cancelPendingImReinit();
        super.onCreate(savedInstanceState);
        viewBinding(ActivityServerLineSelectBinding.inflate(getLayoutInflater()));
        // Swipe-back stays off, so leaving goes only through the back button and back press, which
        // both refuse while a switch runs.
        setSwipeBackEnabled(false);
        SinkHelper.get(this).setTranslucentStatus(view.getRoot());
        selectedLineId = ServerLineManager.getSelectedLine().id;
        initLineItems(ServerLineManager.getLines());

        view.back.back.setOnClickListener(v -> {
            if (switching) {
                Toast.makeText(this, R.string.server_line_switching_block_back, Toast.LENGTH_SHORT).show();
                return;
            }
            finish();
        });

        view.refresh.setOnClickListener(v -> refreshAllLines());
        view.syncLatest.setOnClickListener(v -> syncLatestLines(false));

        // 短暂延迟后开始测速
        view.getRoot().postDelayed(this::startPageLoad, 400L);
    }

    /**
     * The delayed post may fire after the page started finishing, so the round is skipped then.
     */
    private void startPageLoad() {
        if (isFinishing()) {
            return;
        }
        refreshAllLines();
    }

    private void initLineItems(List<ServerLine> lines) {
        // Clears both the container and the id map so that rows from an earlier list do not
        // linger.
        view.lineContainer.removeAllViews();
        lineViews.clear();

        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < lines.size(); i++) {
            ServerLine line = lines.get(i);
            View item = inflater.inflate(com.solrano.android.R.layout.item_server_line, view.lineContainer, false);
            bindLineView(item, line);
            // The click handler keeps the copy made here rather than the list entry itself.
            ServerLine finalLine = line.copy();
            item.setOnClickListener(v -> onLineSelected(finalLine));
            view.lineContainer.addView(item);

            // 最后一项不加分割线
            if (i < lines.size() - 1) {
                view.lineContainer.addView(inflater.inflate(R.layout.view_dividing_line, view.lineContainer, false));
            }

            // Rows are keyed by id, so a duplicate id overwrites the earlier entry and only the
            // last row receives ping updates.
            lineViews.put(line.id, item);
        }
    }

    private void bindLineView(View item, ServerLine line) {
        TextView nameTv = item.findViewById(com.solrano.android.R.id.nameTv);
        TextView latencyTv = item.findViewById(com.solrano.android.R.id.latencyTv);
        View qualityDot = item.findViewById(com.solrano.android.R.id.qualityDot);
        View selectedIv = item.findViewById(com.solrano.android.R.id.selectedIv);

        nameTv.setText(line.name);
        // INVISIBLE rather than GONE keeps the tick's space, so rows do not shift when the
        // selection moves.
        selectedIv.setVisibility(line.id.equals(selectedLineId) ? View.VISIBLE : View.INVISIBLE);

        // 未测速时显示「测速中」
        if (line.latencyMs < 0) {
            latencyTv.setText(getString(R.string.server_line_testing));
            updateQualityDot(qualityDot, ServerLine.QUALITY_UNKNOWN);
        } else {
            updateLatencyView(latencyTv, qualityDot, line);
        }
    }

    private void updateQualityDot(View qualityDot, int quality) {
        if (qualityDot == null) {
            return;
        }
        Drawable bg = qualityDot.getBackground();
        // Only GradientDrawable backgrounds are recoloured; any other background is left as it is.
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setColor(getQualityColor(quality));
        }
    }

    private void updateLatencyView(TextView latencyTv, View qualityDot, ServerLine line) {
        // After a ping, a negative latency means no answer and shows as timeout. Before any ping,
        // bindLineView shows the same negative value as testing.
        if (line.latencyMs < 0) {
            latencyTv.setText(getString(R.string.server_line_timeout));
        } else {
            latencyTv.setText(getString(R.string.server_line_latency_ms, line.latencyMs));
        }
        latencyTv.setTextColor(getQualityColor(line.quality));
        updateQualityDot(qualityDot, line.quality);
    }

    private int getQualityColor(int quality) {
        switch (quality) {
            case ServerLine.QUALITY_GOOD:
                return ContextCompat.getColor(this, R.color.line_quality_good);
            case ServerLine.QUALITY_WARNING:
                return ContextCompat.getColor(this, R.color.line_quality_warning);
            case ServerLine.QUALITY_BAD:
                return ContextCompat.getColor(this, R.color.line_quality_bad);
            // Unknown and any unlisted quality value share the unknown colour.
            case ServerLine.QUALITY_UNKNOWN:
            default:
                return ContextCompat.getColor(this, R.color.line_quality_unknown);
        }
    }

    private void setBusy(boolean busy) {
        if (view == null) {
            return;
        }
        view.loading.setVisibility(busy ? View.VISIBLE : View.GONE);
        view.refresh.setEnabled(!busy);
        view.syncLatest.setEnabled(!busy);
    }

    private void refreshAllLines() {
        // No round starts while a bootstrap sync runs, because that sync rebuilds the rows and
        // starts its own round afterwards.
        if (isFinishing() || bootstrapping) {
            return;
        }
        final int generation = operationGeneration.incrementAndGet();
        setBusy(true);
        anyReachableThisRound = false;
        List<ServerLine> lines = ServerLineManager.getLines();
        pendingPingCount = lines.size();
        // With no lines configured there is nothing to ping, so the page goes straight to an
        // automatic bootstrap sync. This path does not set autoSyncAttempted.
        if (pendingPingCount <= 0) {
            setBusy(false);
            syncLatestLines(true);
            return;
        }
        for (ServerLine line : lines) {
            // Each line is pinged with a copy, and every result is posted to the UI thread, so the
            // counters are only touched there.
            ServerLineManager.pingLineAsync(line.copy(), pingedLine ->
                    runOnUiThread(() -> onLinePingResult(pingedLine, generation)));
        }
    }

    private void onLinePingResult(ServerLine pingedLine, int generation) {
        // Stale results are dropped before the counter is decremented, so a superseded round never
        // ends on its own; whoever bumped the generation must clear busy.
        if (isFinishing() || generation != operationGeneration.get()) {
            return;
        }
        if (pingedLine.latencyMs >= 0) {
            anyReachableThisRound = true;
        }
        View item = lineViews.get(pingedLine.id);
        if (item != null) {
            TextView latencyTv = item.findViewById(com.solrano.android.R.id.latencyTv);
            View qualityDot = item.findViewById(com.solrano.android.R.id.qualityDot);
            updateLatencyView(latencyTv, qualityDot, pingedLine);
        }
        // With three lines the count goes 3, 2, 1, 0, and busy clears only on the third counted
        // result, whatever order the results arrive in.
        pendingPingCount--;
        if (pendingPingCount > 0) {
            return;
        }
        setBusy(false);
        // If no line answered this round and no automatic sync has run yet, a new line list is
        // fetched once. Later all-failed rounds only clear busy.
        if (!anyReachableThisRound && !autoSyncAttempted) {
            autoSyncAttempted = true;
            syncLatestLines(true);
        }
    }

    private void syncLatestLines(boolean fromAutoRefresh) {
        // Refused while a sync is already running or a switch is in progress, so at most one
        // bootstrap request is in flight.
        if (isFinishing() || bootstrapping || switching) {
            return;
        }
        // A manual sync re-arms the automatic fallback for later rounds; an automatic one leaves
        // the flag set to prevent repeated syncs.
        if (!fromAutoRefresh) {
            autoSyncAttempted = false;
        }
        // bootstrapping also blocks refreshes and line taps until the callback clears it on the UI
        // thread.
        bootstrapping = true;
        setBusy(true);
        ServerLineManager.syncBootstrapLines(lines -> runOnUiThread(() -> {
            if (isFinishing()) {
                bootstrapping = false;
                return;
            }
            bootstrapping = false;
            // A non-empty result re-reads the selection and rebuilds the rows. It then bumps the
            // generation so earlier ping results are dropped, and schedules a new round after 300
            // ms. Busy stays on across that gap.
            if (lines != null && !lines.isEmpty()) {
                selectedLineId = ServerLineManager.getSelectedLine().id;
                initLineItems(ServerLineManager.getLines());
                // Automatic syncs get a generic success toast; manual ones report the number of
                // lines received.
                if (fromAutoRefresh) {
                    Toast.makeText(this, R.string.server_line_bootstrap_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this,
                            getString(R.string.server_line_sync_latest_success, lines.size()),
                            Toast.LENGTH_SHORT).show();
                }
                operationGeneration.incrementAndGet();
                view.getRoot().postDelayed(this::startPageLoad, 300L);
                return;
            }
            // A null or empty result keeps the current rows and only clears busy and reports
            // failure.
            setBusy(false);
            Toast.makeText(this, R.string.server_line_bootstrap_failed, Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selected line is re-read from the manager each time the page resumes, and the tick
        // marks are redrawn to match.
        selectedLineId = ServerLineManager.getSelectedLine().id;
        refreshSelectedMarks();
    }

    @Override
    protected void onDestroy() {
        // Bumping the generation makes any ping result that arrives after destruction be
        // discarded.
        operationGeneration.incrementAndGet();
        super.onDestroy();
    }

    private void refreshSelectedMarks() {
        for (Map.Entry<String, View> entry : lineViews.entrySet()) {
            View item = entry.getValue();
            View selectedIv = item.findViewById(com.solrano.android.R.id.selectedIv);
            selectedIv.setVisibility(entry.getKey().equals(selectedLineId) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void onLineSelected(ServerLine line) {
        if (switching || bootstrapping || isFinishing()) {
            return;
        }
        // Tapping the line that is already selected just closes the page without switching.
        if (line.id.equals(selectedLineId)) {
            finish();
            return;
        }
        // The tick moves at once; onError moves it back to whatever ServerLineManager still
        // reports as selected.
        selectedLineId = line.id;
        refreshSelectedMarks();

        switching = true;
        // The bump drops results of any running ping round, so it cannot update rows or end its
        // busy state during the switch.
        operationGeneration.incrementAndGet();
        ServerLineManager.cancelPendingImReinit();
        setSwitchingUi(true, line.name);
        ServerLineManager.switchLine(this, line, new ServerLineManager.SwitchCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    setSwitchingUi(false, null);
                    Toast.makeText(ServerLineSelectActivity.this,
                            R.string.server_line_switch_success, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    switching = false;
                    setSwitchingUi(false, null);
                    // The tap dropped the results of any running ping round, so that round's busy
                    // state ends here.
                    setBusy(false);
                    selectedLineId = ServerLineManager.getSelectedLine().id;
                    refreshSelectedMarks();
                    Toast.makeText(ServerLineSelectActivity.this, message, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private void setSwitchingUi(boolean switching, String lineName) {
        if (view == null) {
            return;
        }
        view.switchingMask.setVisibility(switching ? View.VISIBLE : View.GONE);
        if (switching) {
            // A null or empty name is formatted as an empty string in the switching status text.
            String name = TextUtils.isEmpty(lineName) ? "" : lineName;
            view.switchingStatus.setText(getString(R.string.server_line_switching, name));
        }
        // Refresh and sync stay disabled while either a switch or a bootstrap sync is running.
        view.refresh.setEnabled(!switching && !bootstrapping);
        view.syncLatest.setEnabled(!switching && !bootstrapping);
        view.back.back.setEnabled(!switching);
        view.back.back.setAlpha(switching ? 0.4f : 1f);
        setSwipeBackEnabled(false);
    }

    @Override
    public void onBackPressed() {
        if (switching) {
            Toast.makeText(this, R.string.server_line_switching_block_back, Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }
}
