package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for the ad SDK's ad type, not the real SDK: only the type this project asks for.
 */
public enum AdType {
    AD_STIMULATE_DOWNLOAD
}
