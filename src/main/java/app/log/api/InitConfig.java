package app.log.api;

/**
 * What AppLog.init hands to the delegate: the app id and channel the tracker reports, and the
 * tracker's name, which AppLog defaults to "applog_stats" when it is empty.
 */
public class InitConfig {
    private final String appId;
    private final String channel;
    private String name;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
