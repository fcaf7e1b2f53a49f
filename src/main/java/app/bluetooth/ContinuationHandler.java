/*
 * Bundles three continuation callbacks behind one Function1, picked by kind. They record whether a
 * device offers any wanted service UUID, launch a sign-in pending intent, and complete a request
 * from a Deferred. The receiver and three extra objects are cast per branch, so each creator must
 * pass them in the order its branch reads them. Every branch returns Unit.INSTANCE.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

public final class ContinuationHandler implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContinuationHandler(Object receiver, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                Map map = (LinkedHashMap) receiver;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) first;
                CountDownLatch countDownLatch = (CountDownLatch) second;
                List serviceUuids = (List) third;
                List discoveredUuids = (List) value;
                String address = bluetoothDevice.getAddress();
                boolean matched = false;
                // matched becomes true as soon as one discovered UUID is in serviceUuids, using
                // exact, case-sensitive string equality. A null or empty discovery list, or no
                // match, records false. For example, discovered [A, B] against wanted [B] records
                // true once B is checked.
                if (discoveredUuids != null && !discoveredUuids.isEmpty()) {
                    Iterator iterator = discoveredUuids.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // Every path stores one result for the address and counts the latch
                            // down exactly once, so a waiter on the latch gets one entry per
                            // reported device.
                            map.put(address, matched);
                            countDownLatch.countDown();
                            return unit;
                        }
                    } while (!serviceUuids.contains((String) iterator.next()));
                    matched = true;
                }
                map.put(address, matched);
                countDownLatch.countDown();
                return unit;
            }
            case 1: {
                CancellationSignal cancellationSignal = (CancellationSignal) receiver;
                k2.a_2 controller = (k2.a_2) first;
                Context context = controller.c;
                Executor executor = (Executor) second;
                CredentialManagerCallback callback = (CredentialManagerCallback) third;
                e7.l_2 result = (e7.l_2) value;
                // Launches HiddenActivity only when f2.g_2.a returns false for the signal, passing
                // result.q as the flow's pending intent.
                if (!f2.g_2.a(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    g2.a_2.a(controller.g, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.q);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (!f2.g_2.a(cancellationSignal)) {
                            // A failed launch is reported through f2.b_2 on the caller's executor,
                            // but only if the signal check still returns false.
                            executor.execute(new f2.b_2(callback, 8));
                        }
                    }
                }
                return unit;
            }
            default: {
                s.b2_2 session = (s.b2_2) receiver;
                Deferred deferred = (Deferred) first;
                s.x1_2 request = (s.x1_2) second;
                s.m2_2 config = (s.m2_2) third;
                Throwable error = (Throwable) value;
                // A c0.g1_2 error whose q is 3 does not complete request.d here. Instead, a new
                // s.z1_2 task for the same session, config and request is started through
                // ga.e0_2.s on session.b.e.
                if (error instanceof c0.g1_2 && ((c0.g1_2) error).q == 3) {
                    ga.e0_2.s(session.b.e, null, new s.z1_2(session, config, request, null), 3);
                } else {
                    // Every other outcome, success included, finishes request.d so that its
                    // waiters resume.
                    CompletableDeferred completion = request.d;
                    // Cancellation goes to cancel, other failures go to completeExceptionally, and
                    // success passes deferred.getCompleted() to complete.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            completion.cancel((CancellationException) error);
                        } else {
                            completion.completeExceptionally(error);
                        }
                    } else {
                        completion.complete(deferred.getCompleted());
                    }
                }
                return unit;
            }
        }
    }
}
