package com.bumptech.glide;

import com.jalrazo.ad.bean.PlayConfig;

/**
 * App-wide holder of the last fetched start-up config; null after a failed fetch.
 */
public final class PlayConfigHolder {

    /**
     * StartActivity requires this to be non-null, with a start section, when it shows it.
     */
    public static PlayConfig j;
}
