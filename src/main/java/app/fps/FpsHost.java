package app.fps;

import Li.l_2;
import Li.m_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.M_2;

import java.util.Map;

public interface FpsHost {
    @l_2
    Map<String, Object> getExtras();

    @l_2
    M_2 getLifecycle();

    /**
     * Returning null leaves the tracker registered but collecting no frames.
     */
    @m_2
    ComponentActivity getActivity2();

    @l_2
    String getSceneName();
}
