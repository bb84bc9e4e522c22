package io.openim.android.ouicore.entity;

import android.text.TextUtils;

public class ServerLine {
    /**
     * Codes 0 to 3 stored in quality; a new instance starts at QUALITY_UNKNOWN.
     */
    public static final int QUALITY_UNKNOWN = 0;
    public static final int QUALITY_GOOD = 1;
    public static final int QUALITY_WARNING = 2;
    public static final int QUALITY_BAD = 3;

    public final String id;
    public final String name;
    public final String imHost;
    public final String apiHost;
    public final String authHost;
    public final String entryHost;
    /**
     * -1 marks that no latency has been measured yet.
     */
    public long latencyMs = -1L;
    public int quality = QUALITY_UNKNOWN;

    public ServerLine(String id, String name, String imHost, String apiHost) {
        this(id, name, imHost, apiHost, imHost, imHost);
    }

    public ServerLine(String id, String name, String imHost, String apiHost, String authHost) {
        this(id, name, imHost, apiHost, authHost, imHost);
    }

    public ServerLine(String id, String name, String imHost, String apiHost, String authHost, String entryHost) {
        this.id = id;
        this.name = name;
        this.imHost = imHost;
        this.apiHost = apiHost;
        // For example, authHost "" with imHost h stores h, so authHost is non-null whenever imHost
        // is.
        this.authHost = TextUtils.isEmpty(authHost) ? imHost : authHost;
        this.entryHost = TextUtils.isEmpty(entryHost) ? imHost : entryHost;
    }

    public String getImPingUrl() {
        return "https://" + imHost + "/";
    }

    public String getApiPingUrl() {
        return "https://" + apiHost + "/";
    }

    public String getAuthPingUrl() {
        return "https://" + authHost + "/";
    }

    public String getEntryPingUrl() {
        return "https://" + entryHost + "/";
    }

    /**
     * Equals imHost unless a non-empty entry host was given.
     */
    public String getDisplayHost() {
        return entryHost;
    }

    /**
     * Ignores name, id, entryHost and the measurements. A null argument gives false, and this
     * instance's imHost and apiHost must be non-null.
     */
    public boolean sameHosts(ServerLine another) {
        if (another == null) {
            return false;
        }
        return imHost.equalsIgnoreCase(another.imHost)
                && apiHost.equalsIgnoreCase(another.apiHost)
                && authHost.equalsIgnoreCase(another.authHost);
    }

    public ServerLine copy() {
        // Passing the already-resolved hosts keeps them unchanged, and latencyMs and quality are
        // then carried over by hand.
        ServerLine next = new ServerLine(id, name, imHost, apiHost, authHost, entryHost);
        next.latencyMs = latencyMs;
        next.quality = quality;
        return next;
    }
}
