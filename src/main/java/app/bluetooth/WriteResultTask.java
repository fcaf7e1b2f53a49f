/*
 * Reports the outcome of a write to the waiting sink when produced, and always returns Unit. Kind
 * 0 reads the holder's value as a CharacteristicRequest; any other kind reads it as a
 * DescriptorWriteState. A status of 0 delivers Unit as success, and any other status delivers a
 * failure built from that code.
 */
package app.bluetooth;

import kotlin.Unit;

import w9.Producer;
import x9.Holder;

public final class WriteResultTask implements Producer {
    public final int kind;
    public final Holder callback;
    public final int status;

    /**
     * The parameters come in the order status, callback, kind, which differs from the order the
     * fields are declared in.
     */
    public WriteResultTask(int status, Holder callback, int kind) {
        this.kind = kind;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final Object produce() {
        Unit unit;
        switch (this.kind) {
            case 0:
                unit = Unit.INSTANCE;
                try {
                    CharacteristicRequest characteristicWriteState = (CharacteristicRequest) this.callback.value;
                    int status = this.status;
                    if (status == 0) {
                        characteristicWriteState.sink.deliver(new i9.g_2(unit));
                    } else {
                        // For example, status 5 yields a failure whose code comes from
                        // fromCode(5), with the message "Failed to write" and the detail "5".
                        characteristicWriteState.sink.deliver(new i9.g_2(new i9.f_2(ResultFactory.failure(ResultFactory.fromCode(status), "Failed to write", String.valueOf(status)))));
                    }
                } catch (Exception e) {
                    // Only this branch catches delivery exceptions and logs them; the descriptor
                    // branch lets them propagate to the caller.
                    Logs.log("Write completion delivery failed: " + e);
                }
                return unit;
            default:
                unit = Unit.INSTANCE;
                DescriptorWriteState descriptorWriteState = (DescriptorWriteState) this.callback.value;
                int status = this.status;
                if (status == 0) {
                    descriptorWriteState.sink.deliver(new i9.g_2(unit));
                } else {
                    descriptorWriteState.sink.deliver(new i9.g_2(new i9.f_2(ResultFactory.failure(ResultFactory.fromCode(status), "Failed to write descriptor", String.valueOf(status)))));
                }
                return unit;
        }
    }
}
