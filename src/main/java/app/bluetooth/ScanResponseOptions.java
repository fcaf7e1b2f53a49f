package app.bluetooth;

import util.EqualityHelper;

public final class ScanResponseOptions {
    public final Boolean serviceUuidsInResponse;
    public final Boolean manufacturerDataInResponse;

    public ScanResponseOptions(Boolean serviceUuidsInResponse, Boolean manufacturerDataInResponse) {
        this.serviceUuidsInResponse = serviceUuidsInResponse;
        this.manufacturerDataInResponse = manufacturerDataInResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanResponseOptions)) {
            return false;
        }
        ScanResponseOptions other = (ScanResponseOptions) o;
        return EqualityHelper.areEqual(serviceUuidsInResponse, other.serviceUuidsInResponse)
                && EqualityHelper.areEqual(manufacturerDataInResponse, other.manufacturerDataInResponse);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(serviceUuidsInResponse, manufacturerDataInResponse));
    }

    @Override
    public String toString() {
        return "ScanResponseOptions(serviceUuidsInResponse=" + serviceUuidsInResponse
                + ", manufacturerDataInResponse=" + manufacturerDataInResponse + ")";
    }
}
