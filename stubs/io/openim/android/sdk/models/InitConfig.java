// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * The server addresses and the data directory given to initSDK; the session connects to wsAddr.
 */
public class InitConfig {
    public String apiAddr;
    public String wsAddr;
    public String dataDir;
    public boolean isLogStandardOutput;
    public int logLevel;

    public InitConfig(String apiAddr, String wsAddr, String dataDir) {
        this.apiAddr = apiAddr;
        this.wsAddr = wsAddr;
        this.dataDir = dataDir;
    }
}
