// Stand-in for the measurement library: consent types.
package v6;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
