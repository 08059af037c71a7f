package app.chat.internal;

import android.os.Build;

import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.TranslationResponse;
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest;

import combiners.MessageTimestampCombiner;
import contacts.ContactSync;
import contacts.ContactSyncConsumer;
import contacts.ContactSyncStep;
import contacts.PageItemsFunction;
import data.ChannelRepository;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableRange;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.observable.ObservableTakeWhile;
import io.reactivex.internal.operators.observable.ObservableZip;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.internal.util.ErrorMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import localization.LocalizationRepository;
import mapping.ToMaybeFunction;
import model.SendChannelRead;
import model.User;
import okhttp3.ResponseBody;
import overview.OverviewViewModel;
import retrofit2.Response;
import rxutil.FirstOrDefaultFunction;
import sync.SyncController;
import terms.TermsViewModel;
import userlist.UserItem;
import userlist.UserListFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each constructor fixes kind by the type of target it stores, and apply casts target and input by
 * that kind. A target of the wrong type for its kind fails with ClassCastException.
 */
public final class DispatchFunction implements Function {
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object input) {
        // Anything thrown by a branch, checked or unchecked, leaves apply unchanged through
        // rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    ChannelReadSync readSync = (ChannelReadSync) this.target;
                    SendChannelRead sendChannelRead = (SendChannelRead) input;
                    Intrinsics.checkNotNullParameter(readSync, "this$0");
                    Intrinsics.checkNotNullParameter(sendChannelRead, "sendChannelRead");

                    // Kind 0 marks the channel read up to sendChannelRead.messageId. The response
                    // is then mapped by a kind-1 DispatchFunction that holds the same request.
                    Single markChannelRead = readSync.api.markChannelRead(sendChannelRead.channelId, sendChannelRead.messageId);

                    DispatchFunction onResponse = new DispatchFunction(sendChannelRead);
                    Objects.requireNonNull(markChannelRead);
                    SingleFlatMap readRequest = new SingleFlatMap<>(markChannelRead, onResponse);
                    // Kind 0 and kind 1 both pair their result with a Single of
                    // SendChannelRead.EMPTY.
                    return new SingleResumeNext<>(readRequest, Functions.justFunction(Single.just(SendChannelRead.EMPTY)));
                }
                case 1: {
                    SendChannelRead sendChannelRead = (SendChannelRead) this.target;
                    Response response = (Response) input;
                    Intrinsics.checkNotNullParameter(sendChannelRead, "$sendChannelRead");
                    Intrinsics.checkNotNullParameter(response, "it");

                    Single result;
                    // If response.isSuccessful() holds, the original request is emitted. Otherwise the error
                    // body text becomes the message of a RuntimeException.
                    if (response.isSuccessful()) {
                        Objects.requireNonNull(sendChannelRead, "item is null");
                        result = new SingleJust<>(sendChannelRead);
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        // On this path a missing error body throws NullPointerException instead of
                        // producing the error.
                        Intrinsics.checkNotNull(errorBody);
                        result = new SingleError<>(Functions.justCallable(new RuntimeException(errorBody.string())));
                    }
                    return new SingleResumeNext<>(result, Functions.justFunction(Single.just(SendChannelRead.EMPTY)));
                }
                case 2: {
                    // Kind 2 looks up the message with the given id inside this controller's
                    // channel.
                    ChannelController controller = (ChannelController) this.target;
                    String messageId = (String) input;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(messageId, "it");

                    ChannelRepository repository = controller.repository;
                    String channelId = controller.channelId;
                    Objects.requireNonNull(repository);
                    Intrinsics.checkNotNullParameter(channelId, "channelId");
                    Intrinsics.checkNotNullParameter(messageId, "messageId");
                    Single message = repository.messageDao.findMessage(channelId, messageId);
                    Objects.requireNonNull(message);

                    return message instanceof FuseToObservable ? ((FuseToObservable) message).fuseToObservable() : new SingleToObservable<>(message);
                }
                case 3: {
                    MessageInputHandler inputHandler = (MessageInputHandler) this.target;
                    String messageText = (String) input;
                    Intrinsics.checkNotNullParameter(inputHandler, "this$0");
                    Intrinsics.checkNotNullParameter(messageText, "messageText");
                    if (messageText != null) {
                        ObservableJust messageSource = new ObservableJust<>(messageText);
                        ChannelRepository repository = inputHandler.repository;
                        String channelId = inputHandler.channelId;
                        Objects.requireNonNull(repository);
                        Intrinsics.checkNotNullParameter(channelId, "channelId");
                        Observable timestamps = repository.messageDao.loadTimestamps(channelId);
                        // The clock is read once per typed text, when the text is mapped, not when
                        // the timestamps emit.
                        Long now = System.currentTimeMillis();
                        FirstOrDefaultFunction firstOrDefault = new FirstOrDefaultFunction<>(now);
                        Objects.requireNonNull(timestamps);
                        Observable timestamp = new ObservableMap<>(timestamps, firstOrDefault);

                        Observable firstTimestamp = timestamp.take(1L);
                        MessageTimestampCombiner combiner = MessageTimestampCombiner.INSTANCE;
                        Function zipper = Functions.toFunction(combiner);
                        int bufferSize = Flowable.bufferSize();
                        // The sources reach the zipper in this order: text first, then timestamp.
                        // Swapping them changes what MessageTimestampCombiner receives.
                        ObservableSource[] sources = {messageSource, firstTimestamp};
                        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                        return new ObservableZip<>(sources, null, zipper, bufferSize, false);
                    } else {
                        throw new NullPointerException("item is null");
                    }
                }
                case 4: {
                    OverviewViewModel overviewViewModel = (OverviewViewModel) this.target;
                    Unit trigger = (Unit) input;
                    Intrinsics.checkNotNullParameter(overviewViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(trigger, "it");
                    // Kind 4 refreshes the overview item for the stored user id on every trigger.
                    // The trigger value itself is ignored.
                    return overviewViewModel.repository.refresh(overviewViewModel.itemId, overviewViewModel.prefsStorage.getUserId());
                }
                case 5: {
                    SyncController syncController = (SyncController) this.target;
                    Unit trigger = (Unit) input;
                    Intrinsics.checkNotNullParameter(syncController, "this$0");
                    Intrinsics.checkNotNullParameter(trigger, "it");
                    // Kind 5 runs a contact sync over page indexes counted up from 0.
                    ContactSync contactSync = syncController.contactSync;
                    Objects.requireNonNull(contactSync);
                    Observable pageRange = new ObservableRange(0, Integer.MAX_VALUE);
                    ContactSyncStep loadPage = new ContactSyncStep(contactSync, 1);
                    // The prefetch checked here is the same 2 that is passed when pages is built
                    // below.
                    ObjectHelper.verifyPositive(2, "prefetch");
                    Observable pages;
                    if (pageRange instanceof ScalarCallable) {
                        Object page = ((ScalarCallable) pageRange).call();
                        pages = page == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(page, loadPage);
                    } else {
                        pages = new ObservableConcatMap<>(pageRange, loadPage, 2, ErrorMode.IMMEDIATE);
                    }
                    PageItemsFunction pageItems = PageItemsFunction.INSTANCE;
                    ObservableTakeWhile items = new ObservableTakeWhile<>(pages, pageItems);
                    ToMaybeFunction toMaybe = ToMaybeFunction.INSTANCE;
                    Observable synced = new ObservableFlatMapMaybe<>(items, toMaybe, false);
                    // ContactSyncConsumer handles every synced item. ContactSyncStep with kind 2
                    // is applied to the stream afterwards, separate from the kind-1 step that
                    // loads pages.
                    ContactSyncConsumer onItem = new ContactSyncConsumer(contactSync, 2);
                    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
                    Action emptyAction = Functions.EMPTY_ACTION;
                    Observable observed = new ObservableDoOnEach<>(synced, onItem, emptyConsumer, emptyAction, emptyAction);
                    ContactSyncStep finish = new ContactSyncStep(contactSync, 2);
                    return new ObservableMap<>(observed, finish);
                }
                case 6: {
                    WebLoginViewModel webLoginViewModel = (WebLoginViewModel) this.target;
                    User user = (User) input;
                    Intrinsics.checkNotNullParameter(webLoginViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(user, "it");
                    String userId = webLoginViewModel.prefsStorage.getUserId();
                    String refreshToken = webLoginViewModel.prefsStorage.getRefreshToken();
                    // If either the refresh token or the user id is blank, no device is registered
                    // and Unit is emitted instead.
                    if (StringsKt.isBlank(refreshToken) || StringsKt.isBlank(userId)) {
                        return Single.just(Unit.INSTANCE);
                    }
                    CoyoApiInterface coyoApiInterface = webLoginViewModel.api;
                    // Brand and model are joined by one space, e.g. BRAND "brand" and MODEL "m1"
                    // give "brand m1".
                    String deviceName = Build.BRAND + ' ' + Build.MODEL;
                    return coyoApiInterface.registerDevice(userId, new RegisterDeviceRequest(deviceName, refreshToken));
                }
                case 7: {
                    TermsViewModel termsViewModel = (TermsViewModel) this.target;
                    Boolean required = (Boolean) input;
                    Intrinsics.checkNotNullParameter(termsViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(required, "it");
                    // If terms are required, this follows the stored has_to_agree_terms flag,
                    // which defaults to false. Otherwise it emits false.
                    if (required.booleanValue()) {
                        return termsViewModel.prefsStorage.prefs.getBoolean("has_to_agree_terms", Boolean.FALSE).asObservable();
                    }
                    return Observable.just(Boolean.FALSE);
                }
                case 8: {
                    LocalizationRepository localizationRepository = (LocalizationRepository) this.target;
                    Response response = (Response) input;
                    Intrinsics.checkNotNullParameter(localizationRepository, "this$0");
                    Intrinsics.checkNotNullParameter(response, "it");
                    // Kind 8 layers server translations over the current ones. Server values are
                    // put after putAll, so they win on shared keys. For example, current {a=1,
                    // b=2} and a response [b=3, c=4] give {a=1, b=3, c=4}.
                    Iterable<TranslationResponse> translations = (List) response.body();
                    Map localizationMap = null;
                    // A null body keeps the current translations. An empty list yields an
                    // unchanged copy of them.
                    if (translations != null) {
                        Map mutableMap = new LinkedHashMap();
                        mutableMap.putAll(localizationRepository.getTranslations());
                        for (TranslationResponse translationResponse : translations) {
                            mutableMap.put(translationResponse.getKey(), translationResponse.getTranslation());
                        }
                        localizationMap = mutableMap;
                    }
                    if (localizationMap == null) {
                        localizationMap = localizationRepository.getTranslations();
                    }
                    return new ObservableJust<>(localizationMap);
                }
                default: {
                    // The default case serves kind 9. It maps each User to a UserItem, keeping
                    // order.
                    UserListFragment userListFragment = (UserListFragment) this.target;
                    Iterable<User> users = (List) input;
                    Intrinsics.checkNotNullParameter(userListFragment, "this$0");
                    Intrinsics.checkNotNullParameter(users, "it");

                    // The list is sized to the number of users, or to 10 if the iterable has no
                    // known size.
                    List userItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                    for (User user : users) {
                        Intrinsics.checkNotNullParameter(user, "item");
                        userItems.add(new UserItem(user));
                    }
                    return userItems;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 9 has no case of its own in apply and falls to the default branch.
     */
    public DispatchFunction(WebLoginViewModel webLoginViewModel) {
        this.kind = 6;
        this.target = webLoginViewModel;
    }

    public DispatchFunction(UserListFragment userListFragment) {
        this.kind = 9;
        this.target = userListFragment;
    }

    public DispatchFunction(SendChannelRead sendChannelRead) {
        this.kind = 1;
        this.target = sendChannelRead;
    }

    public DispatchFunction(LocalizationRepository localizationRepository) {
        this.kind = 8;
        this.target = localizationRepository;
    }

    public DispatchFunction(TermsViewModel termsViewModel) {
        this.kind = 7;
        this.target = termsViewModel;
    }

    public DispatchFunction(SyncController syncController) {
        this.kind = 5;
        this.target = syncController;
    }

    public DispatchFunction(ChannelController controller) {
        this.kind = 2;
        this.target = controller;
    }

    public DispatchFunction(MessageInputHandler inputHandler) {
        this.kind = 3;
        this.target = inputHandler;
    }

    public DispatchFunction(ChannelReadSync readSync) {
        this.kind = 0;
        this.target = readSync;
    }

    public DispatchFunction(OverviewViewModel overviewViewModel) {
        this.kind = 4;
        this.target = overviewViewModel;
    }

    // rethrows checked exceptions of the mapping calls unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns normally. The RuntimeException return type only lets callers write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
