package network.interceptor;

import java.io.IOException;

import kotlin.Pair;

import netconfig.NetworkConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * While the config's lane is on, sends its name under both header spellings the backend reads
 * (as the web page's common params do).
 */
public final class LaneInterceptor implements Interceptor {
    private final NetworkConfig config;

    public LaneInterceptor(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Pair<Boolean, String> lane = config.getLaneConfig();
        if (Boolean.TRUE.equals(lane.getFirst()) && lane.getSecond() != null && !lane.getSecond().isEmpty()) {
            request = request.newBuilder()
                    .header("BEDROCK_LANE", lane.getSecond())
                    .header("bedrock-lane", lane.getSecond())
                    .build();
        }
        return chain.proceed(request);
    }
}
