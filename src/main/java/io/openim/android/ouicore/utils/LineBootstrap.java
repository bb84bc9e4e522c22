/*
 * Fetches the server line list from the lines endpoint through the app's Retrofit and RxJava
 * layer, blocking until the first result arrives. Each raw entry is copied into a ServerLine. Any
 * failure is logged and gives an empty list.
 */
package io.openim.android.ouicore.utils;

import io.openim.android.ouicore.api.OneselfService;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程线路列表：向当前线路的业务服务端（config/lines）同步拉取，失败返回空列表
 */
public class LineBootstrap {
    /**
     * The target type handed to OneselfService.turn for the response data.
     */
    static class Lines {
        List<Line> lines;
    }

    static class Line {
        String id, name, imHost, apiHost, authHost, entryHost;
    }

    public static List<ServerLine> fetchAllLines() {
        List<ServerLine> result = new ArrayList<>();
        try {
            // blockingFirst holds the calling thread until the first emission or an error.
            Lines data = N.API(OneselfService.class).lines(new Parameter().buildJsonBody())
                    .map(OneselfService.turn(Lines.class)).blockingFirst();
            for (Line l : data.lines) {
                result.add(new ServerLine(l.id, l.name, l.imHost, l.apiHost, l.authHost, l.entryHost));
            }
        } catch (Exception e) {
            L.e("LineBootstrap", "fetchAllLines failed: " + e.getMessage());
            // Drops any lines already added before a failure partway through, such as a null lines
            // field, so the caller gets either all lines or none.
            result.clear();
        }
        return result;
    }
}
