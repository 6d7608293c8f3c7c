// Stand-in for the Pangle ad SDK's TTAdConstant: video orientations.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
}
