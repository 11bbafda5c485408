package com.bumptech.glide;

import com.jalrazo.ad.bean.PlayConfig;

/**
 * App-wide holder of the last fetched start-up config; null after a failed fetch.
 */
public final class c_2 {

    public static PlayConfig j;
}
