package com.lordero.radio40boilerplate;

/**
 * The ad config that AdConfigTask reads.
 */
class AdInfo {
    String name;
    String description;
    String appId;
    String iconUrl;
    int repeat;
}
