// Stand-in for Play services: a binder interface.
package com.google.android.gms.internal.measurement;

public interface InstallReferrerService {
}
