/*
 * Turns texts pushed into the texts subject into stored messages of one channel. Each text goes
 * through DispatchFunction, and the result is read as a pair of a string and a Long. The handler
 * then inserts, through the repository's message DAO, a Message with a random UUID id, this
 * channel and the sender.
 */
package app.chat.internal;

import data.ChannelRepository;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import model.Message;

import java.util.UUID;

/**
 * Stores each typed text as a message of the channel, sent by senderId.
 */
public final class MessageInputHandler {
    public final ChannelRepository repository;
    public final String channelId;
    /**
     * A PublishSubject drops texts pushed before a subscription, and the constructor subscribes at
     * once.
     */
    public final PublishSubject<String> texts = PublishSubject.create();

    @SuppressWarnings("unchecked")
    public MessageInputHandler(ChannelRepository repository, String channelId, String senderId) {
        this.repository = repository;
        this.channelId = channelId;
        texts.flatMap(new DispatchFunction(this)).subscribe(typed -> {
            Pair<String, Long> message = (Pair<String, Long>) typed;
            repository.messageDao.insert(new Message(UUID.randomUUID().toString(), channelId, senderId, message.getFirst(), message.getSecond(), null));
        });
    }
}
