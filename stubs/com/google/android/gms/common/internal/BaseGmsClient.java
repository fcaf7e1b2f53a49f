// Stands in for Play services' BaseGmsClient: getService hands back the bound service interface.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public abstract Object getService();
}
