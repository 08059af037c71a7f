package app.chat.internal;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import model.SendChannelRead;

/**
 * Marks channels read on the backend.
 */
public final class ChannelReadSync {
    public final CoyoApiInterface api;

    public ChannelReadSync(CoyoApiInterface api) {
        this.api = api;
    }

    /** Emits the request once the backend took it, or SendChannelRead.EMPTY when it failed. */
    @SuppressWarnings("unchecked")
    public Single<SendChannelRead> markRead(SendChannelRead request) {
        return Single.just(request).flatMap(new DispatchFunction(this)).subscribeOn(Schedulers.io());
    }
}
