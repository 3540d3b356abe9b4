package netconfig;

import java.util.Map;

/** Supplies the parameters sent with every request (device, version, channel...). */
public interface CommonParamsProvider {

    Map<String, String> getCommonParams();
}
