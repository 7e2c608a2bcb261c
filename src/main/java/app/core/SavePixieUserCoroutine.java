/*
 * Coroutine body that saves the user info held by a UserIdProvider. It encodes the PixieUserInfo
 * to a JSON string with the default Json instance and its generated serializer. It then stores
 * that string in preferences under the key "pix_user_info" through PrefsUtils and AppContext.
 * invoke builds a fresh instance through create and runs invokeSuspend at once; nothing suspends.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import pixie.ai.network.data.PixieUserInfo;
import pixie.clear.todo.TodoApp;

public final class SavePixieUserCoroutine extends LambdaImpl implements Function2 {
    /**
     * Read when the body runs, so the info saved is whatever the provider holds then.
     */
    public final UserIdProvider userState;

    public SavePixieUserCoroutine(UserIdProvider userIdProvider, Continuation resumable) {
        super(2, resumable);
        this.userState = userIdProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        // Each new instance uses the same provider.
        return new SavePixieUserCoroutine(this.userState, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePixieUserCoroutine savePixieUserCoroutine = (SavePixieUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        savePixieUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Json.Default json = Json.Default;
        PixieUserInfo pixieUserInfo = this.userState.pixieUserInfo;
        if (pixieUserInfo == null) {
            // The provider's pixieUserInfo must be set before this runs; otherwise
            // UninitializedPropertyAccessException is thrown and nothing is saved.
            Intrinsics.throwUninitializedPropertyAccessException("pixieUserInfo");
            throw null;
        }
        json.getSerializersModule();
        String encodeToString = json.encodeToString((SerializationStrategy) PixieUserInfo.Companion.serializer(), pixieUserInfo);
        TodoApp todoApp = TodoApp.instance;
        // Code that reads this data back must use the same key and decode with the same
        // serializer.
        PrefsUtils.saveString(AppContext.getContext(), "pix_user_info", encodeToString);
        return Unit.INSTANCE;
    }
}
