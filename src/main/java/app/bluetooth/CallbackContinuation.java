/*
 * Packs several unrelated one-argument callbacks into one Function1, chosen by kind. Each branch
 * casts receiver and argument to its own types and treats the invoke argument as the result it
 * reacts to. That result may be a service list, a sign-in result, a pending intent, a Throwable or
 * a map key. Some branches finish a CompletableDeferred or a Completer from a Deferred, and others
 * remove finished work from the owner's collections under its lock. Every branch except 7 returns
 * Unit.INSTANCE.
 */
package app.bluetooth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import s.d3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CallbackContinuation implements Function1 {
    /**
     * Picks the branch in invoke. Any value not matched by cases 0 to 8 falls to the default
     * branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallbackContinuation(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        ArrayList serviceUuids = null;
        Object result = null;
        switch (this.kind) {
            case 0: {
                x9.l_2 callback = (x9.l_2) this.receiver;
                ContinuationHandler continuationHandler = (ContinuationHandler) this.argument;
                i9.g_2 outcome = (i9.g_2) value;
                // outcome.q holds either the success value or an i9.f_2 instance. An i9.f_2 is
                // treated as failure and reported as a null UUID list.
                Object outcomeValue = outcome.q;
                boolean failed = outcomeValue instanceof i9.f_2;
                if (!failed) {
                    Iterable services = (List) (failed ? null : outcomeValue);
                    if (services != null) {
                        // Collects only the uuid of each PeripheralService. A null list on success
                        // also passes null on, which callers cannot tell apart from a failure.
                        serviceUuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
                        for (PeripheralService service : (Iterable<PeripheralService>) services) {
                            serviceUuids.add(service.uuid);
                        }
                    }
                    BleCentralManager.handleServiceUuids(callback, continuationHandler, serviceUuids);
                } else {
                    BleCentralManager.handleServiceUuids(callback, continuationHandler, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.receiver;
                h2.c_2 controller = (h2.c_2) this.argument;
                Context context = controller.c;
                BeginSignInResult signInResult = (BeginSignInResult) value;
                // HiddenActivity is launched only when f2.g_2.a returns false for the signal. The
                // check is repeated after a failed launch, so no failure is posted once it returns
                // true.
                if (!f2.g_2.a(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    // The request-type string and the pending intent travel as extras so
                    // HiddenActivity can run the flow.
                    g2.a_2.a(controller.g, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (!f2.g_2.a(cancellationSignal)) {
                            // A launch failure is reported through a0.a_2 with 23 on
                            // controller.d()'s executor instead of being thrown from this
                            // callback.
                            controller.d().execute(new a0.a_2(23, controller));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ha.d_2 handlerContext = (ha.d_2) this.receiver;
                a8.c_2 callbackTask = (a8.c_2) this.argument;
                // Removes the a8.c_2 task from handlerContext.s so that it is no longer pending
                // there.
                handlerContext.s.removeCallbacks(callbackTask);
                break;
            }
            case 3: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.receiver;
                j2.b_2 controller = (j2.b_2) this.argument;
                Context context = controller.c;
                PendingIntent pendingIntent = (PendingIntent) value;
                if (!f2.g_2.a(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    // Same flow as branch 1, but tagged SIGN_IN_INTENT and carrying the
                    // PendingIntent received directly as the value.
                    g2.a_2.a(controller.g, intent, "SIGN_IN_INTENT");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception exception) {
                        if (!f2.g_2.a(cancellationSignal)) {
                            // A failure here is reported through a0.a_2 with 28 on
                            // controller.e()'s executor.
                            controller.e().execute(new a0.a_2(28, controller));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Deferred deferred = (Deferred) this.receiver;
                CompletableDeferred completion = (CompletableDeferred) this.argument;
                Throwable error = (Throwable) value;
                // Cancellation goes to cancel, other errors go to completeExceptionally, and success
                // passes deferred.getCompleted() to complete.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completion.cancel((CancellationException) error);
                    } else {
                        completion.completeExceptionally(error);
                    }
                } else {
                    // getCompleted is valid only once the deferred has finished, so this callback
                    // must run after that deferred completes.
                    completion.complete(deferred.getCompleted());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.receiver;
                Deferred deferred = (Deferred) this.argument;
                Throwable error = (Throwable) value;
                if (error != null) {
                    // Cancellation calls setCancelled with no cause. Other errors pass the throwable to setException.
                    if (error instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(error);
                    }
                } else {
                    // completer.set receives the deferred's value, which again requires the
                    // deferred to be already complete.
                    completer.set(deferred.getCompleted());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                o.h_2 owner = (o.h_2) this.receiver;
                o.g_2 entry = (o.g_2) this.argument;
                // Hands the entry to owner.b.c and returns Unit.
                owner.b.c(entry);
                break;
            }
            case 7: {
                HashMap hashMap = (HashMap) this.receiver;
                i0.c0_2 source = (i0.c0_2) this.argument;
                c0.o2_2 config = (c0.o2_2) value;
                // config is the map key. A missing entry reports the message through q5.b_2.h and
                // returns null without calling config.p.
                Object stored = hashMap.get(config);
                if (stored != null) {
                    o0.d_2 pair = (o0.d_2) stored;
                    // pair.a and pair.b are passed with source to config.p, and its result becomes
                    // this branch's return value instead of Unit.
                    result = config.p(source, pair.a, pair.b);
                } else {
                    q5.b_2.h("Required value was null.");
                }
                return result;
            }
            case 8: {
                List list = (List) this.receiver;
                s.w1_2 owner = (s.w1_2) this.argument;
                Throwable error = (Throwable) value;
                // One error fails every deferred in the batch, and on success each completes with
                // Unit. The batch is then removed from owner.f while holding owner.d, after all of
                // its waiters have been released.
                if (error != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((CompletableDeferred) it.next()).completeExceptionally(error);
                    }
                } else {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((CompletableDeferred) it.next()).complete(Unit.INSTANCE);
                    }
                }
                synchronized (owner.d) {
                    owner.f.removeAll(list);
                }
                break;
            }
            default: {
                d3_2 owner = (d3_2) this.receiver;
                Job job = (Job) this.argument;
                // Drops the finished job from owner.w while holding owner.k.
                synchronized (owner.k) {
                    owner.w.remove(job);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
