// Stand-in for the measurement library: a rules-engine error.
package com.google.android.gms.internal.measurement;

public class RulesEngineException extends Exception {
}
