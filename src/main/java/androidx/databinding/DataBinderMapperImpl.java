package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper and, through it, those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaranix.messenger.android.DataBinderMapperImpl());
    }
}
