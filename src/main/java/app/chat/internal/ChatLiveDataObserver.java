package app.chat.internal;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.support.UiUtils;

import com.quaranix.messenger.android.feature.channel.ScrollBehavior;

import data.ChannelRepository;
import errors.ErrorHandler;
import handlers.ResultConsumer;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unread.UnreadCountFunction;

import java.util.Objects;

/**
 * Kind 0 scrolls to the newest message. Any other kind loads the unread count.
 */
public final class ChatLiveDataObserver implements Observer {
    public final int kind;
    public final ChannelController owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ChannelController controller = this.owner;
                PagedList pagedMessages = (PagedList) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");

                // Null or empty pages and any other scroll behaviour leave the list where it is.
                if (pagedMessages != null && pagedMessages.size() > 0 && controller.scrollBehavior == ScrollBehavior.SCROLL_TO_LAST_MESSAGE) {
                    // Waits a quarter of the list's animation duration, with integer division,
                    // e.g. 400 ms gives 100 ms.
                    long delay = UiUtils.getAnimationDuration(controller.fragment.getBinding().getMessageList()) / 4;
                    UiUtils.postDelayed(controller.fragment.getBinding().getMessageList(), delay, new ScrollToLastMessage(pagedMessages, controller));
                    return;
                }
                return;
            }
            default: {
                ChannelController controller = this.owner;
                PagedList pagedMessages = (PagedList) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");

                ChannelRepository repository = controller.repository;
                String channelId = controller.channelId;
                // The current user's id is passed both as me and as contactId.
                String me = controller.prefsStorage.getUserId();
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                Intrinsics.checkNotNullParameter(me, "me");
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                Intrinsics.checkNotNullParameter(me, "contactId");
                Observable unreadCount = repository.channelDao.countUnread(channelId, me).take(1L).flatMap(new UnreadCountFunction(repository, channelId, me), false, Integer.MAX_VALUE);
                // The unread stream emits message ids. The kind-2 DispatchFunction looks up each
                // of them inside this channel.
                Observable updates = unreadCount.flatMap(new DispatchFunction(controller), false, Integer.MAX_VALUE).take(1L).observeOn(controller.mainScheduler);
                ResultConsumer onResult = new ResultConsumer(controller);
                ErrorHandler errorHandler = controller.errorHandler;
                // Failures go to the controller's ErrorHandler instead of onResult.
                updates.subscribe(onResult, new ResultConsumer(errorHandler), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                return;
            }
        }
    }

    public ChatLiveDataObserver(ChannelController controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }
}
