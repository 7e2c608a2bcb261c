package app.core;

import java.util.HashSet;
import java.util.Objects;

import app.core.AL0;
import app.core.Gn0;
import app.core.SB;
import app.core.bg1;
import app.core.c00;
import app.core.v90;

import pixie.ai.network.data.PixieUserInfo;

/**
 * Pushes the user info held in userInfoHolder to the provider of every registered listener.
 */
public final class UserInfoSyncCoroutine extends LambdaImpl implements c00 {
    public final NetworkChangeReceiver owner;
    public final AL0 userInfoHolder;

    public UserInfoSyncCoroutine(NetworkChangeReceiver networkChangeReceiver, AL0 userInfoHolder, Resumable resumable) {
        super(2, resumable);
        this.owner = networkChangeReceiver;
        this.userInfoHolder = userInfoHolder;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new UserInfoSyncCoroutine(this.owner, this.userInfoHolder, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion and returns Unit.
        UserInfoSyncCoroutine coroutine = (UserInfoSyncCoroutine) create((CoroutineScope2) obj, (Resumable) obj2);
        bg1 unit = bg1.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SB suspended = SB.COROUTINE_SUSPENDED;
        v90.throwOnFailure(obj);
        for (UserInfoListener listener : (HashSet<UserInfoListener>) this.owner.receivers) {
            PixieUserInfo userInfo = (PixieUserInfo) this.userInfoHolder.element;
            listener.getClass();
            v90.checkNotNullParameter(userInfo, "userInfo");
            UserIdProvider userIdProvider = listener.provider;
            PixieUserInfo currentInfo = userIdProvider.pixieUserInfo;
            if (currentInfo == null) {
                // A provider whose info was never set fails here, before it is updated.
                v90.throwUninitializedProperty("pixieUserInfo");
                throw null;
            }
            int quotaTotal = currentInfo.getQuotaTotal();
            userIdProvider.pixieUserInfo = userInfo;
            // A negative quota keeps the previously known total
            if (userInfo.getQuotaTotal() < 0L) {
                PixieUserInfo updatedInfo = userIdProvider.pixieUserInfo;
                if (updatedInfo != null) {
                    // This writes into the incoming userInfo object itself, so later listeners
                    // reading the same object see the restored total rather than a negative one.
                    updatedInfo.setQuotaTotal(quotaTotal);
                } else {
                    v90.throwUninitializedProperty("pixieUserInfo");
                    throw null;
                }
            }
            PixieUserInfo latestInfo = userIdProvider.pixieUserInfo;
            if (latestInfo == null) {
                v90.throwUninitializedProperty("pixieUserInfo");
                throw null;
            }
            Objects.toString(latestInfo);
            SchedulerConfig schedulerConfig = SchedulerDefaults.instance;
            // Each listener starts two coroutines, one on the IO dispatcher and one on
            // Gn0.dispatcher. Nothing here orders them.
            CommonUtils.launchCoroutineWithDefaults(CoroutineScopes.scopeOf(Dispatchers3.io), null, new UserInfoIoTask(userIdProvider, null), 3);
            CommonUtils.launchCoroutineWithDefaults(CoroutineScopes.scopeOf(Gn0.dispatcher), null, new UserInfoMainTask(userIdProvider, null), 3);
        }
        return bg1.INSTANCE;
    }
}
