package contacts;

import io.reactivex.functions.Function;

/**
 * Kind 1 loads the page with the given index; kind 2 finishes a synced page with the stored user id.
 */
public final class ContactSyncStep implements Function {
    private final ContactSync contactSync;
    private final int kind;

    public ContactSyncStep(ContactSync contactSync, int kind) {
        this.contactSync = contactSync;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return kind == 1 ? contactSync.api.contacts((Integer) input).toObservable() : contactSync.sharedPrefsStorage.getUserId();
    }
}
