// Stands in for Play services' base client: q() hands back the bound service interface.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public abstract Object q();
}
