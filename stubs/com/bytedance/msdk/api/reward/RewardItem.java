package com.bytedance.msdk.api.reward;

import java.util.Map;

/** Stand-in for the mediation ad SDK: the reward that a watched video earned. */
public class RewardItem {
    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
