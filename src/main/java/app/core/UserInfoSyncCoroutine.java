/*
 * Pushes a newly received user info object to every listener registered on the network receiver.
 * For each listener, it replaces the provider's stored info and keeps the old quota total when the
 * new one is negative. It then launches SavePixieUserCoroutine on the IO dispatcher and
 * UserInfoMainTask on Gn0's dispatcher. invoke runs the body at once and returns Unit.
 */
package app.core;

import java.util.HashSet;
import java.util.Objects;

import app.core.Gn0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import pixie.ai.network.data.PixieUserInfo;

public final class UserInfoSyncCoroutine extends LambdaImpl implements Function2 {
    public final NetworkChangeReceiver owner;
    /**
     * The holder's value is read on each pass of the loop rather than once before it.
     */
    public final Ref.ObjectRef userInfoHolder;

    public UserInfoSyncCoroutine(NetworkChangeReceiver networkChangeReceiver, Ref.ObjectRef userInfoHolder, Continuation resumable) {
        super(2, resumable);
        this.owner = networkChangeReceiver;
        this.userInfoHolder = userInfoHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new UserInfoSyncCoroutine(this.owner, this.userInfoHolder, resumable);
    }

    /**
     * The result of invokeSuspend is discarded, because this body never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserInfoSyncCoroutine coroutine = (UserInfoSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Receivers are kept in a HashSet, so the order in which listeners are called is not
        // fixed.
        for (UserInfoListener listener : (HashSet<UserInfoListener>) this.owner.receivers) {
            PixieUserInfo userInfo = (PixieUserInfo) this.userInfoHolder.element;
            // Calling getClass throws NullPointerException for a null listener before its provider
            // is touched.
            listener.getClass();
            Intrinsics.checkNotNullParameter(userInfo, "userInfo");
            UserIdProvider userIdProvider = listener.provider;
            // The provider must already hold info; otherwise the lateinit access exception is
            // thrown before anything changes.
            PixieUserInfo currentInfo = userIdProvider.pixieUserInfo;
            if (currentInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pixieUserInfo");
                throw null;
            }
            int quotaTotal = currentInfo.getQuotaTotal();
            // Every listener stores the same object, so restoring the quota changes it for later
            // listeners too. For example, with an old total of 100 and a new total of -1, the
            // first listener writes 100, and every later listener then sees 100 rather than -1.
            userIdProvider.pixieUserInfo = userInfo;
            // A negative quota keeps the previously known total
            if (userInfo.getQuotaTotal() < 0L) {
                PixieUserInfo updatedInfo = userIdProvider.pixieUserInfo;
                if (updatedInfo != null) {
                    updatedInfo.setQuotaTotal(quotaTotal);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pixieUserInfo");
                    throw null;
                }
            }
            PixieUserInfo latestInfo = userIdProvider.pixieUserInfo;
            if (latestInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pixieUserInfo");
                throw null;
            }
            Objects.toString(latestInfo);
            // Both coroutines are launched for each listener, so n listeners start 2n coroutines.
            CommonUtils.launchCoroutineWithDefaults(CoroutineScopes.scopeOf(Dispatchers3.io), null, new SavePixieUserCoroutine(userIdProvider, null), 3);
            CommonUtils.launchCoroutineWithDefaults(CoroutineScopes.scopeOf(Gn0.dispatcher), null, new UserInfoMainTask(userIdProvider, null), 3);
        }
        return Unit.INSTANCE;
    }
}
