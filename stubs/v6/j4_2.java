// Stand-in for the measurement library: consent types.
package v6;

public enum j4_2 {
    AD_STORAGE, ANALYTICS_STORAGE
}
