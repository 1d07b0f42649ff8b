/*
 * Checks picker parameters before use and starts a friends lookup for a tab picker. The validator
 * reads whichever of the friends, chat or tab parameter types it receives. It runs chat-member
 * filter rules, then CUSTOM disable-option rules, then pickable-count bounds, and returns the
 * first failing ClientError or null. The other static method fills absent service-type and friend
 * filters with defaults from DefaultValues. It passes them and the country-code filters to
 * j.a.a().a, together with a b built from the callback, parameters, context, flags and
 * ResultReceiver.
 */
package kakao.a;

import android.content.Context;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.friend.internal.InternalChatParams;
import com.kakao.sdk.friend.internal.InternalFriendsParams;
import com.kakao.sdk.friend.internal.InternalTabParams;
import com.kakao.sdk.friend.model.DefaultValues;
import com.kakao.sdk.friend.model.DisableSelectOption;
import com.kakao.sdk.friend.model.DisableSelectReason;
import com.kakao.sdk.friend.model.PickerChatFilter;
import com.kakao.sdk.friend.model.PickerChatSelectionType;
import com.kakao.sdk.friend.model.PickerFriendFilter;
import com.kakao.sdk.friend.model.PickerServiceTypeFilter;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class i {
    public static final i a = new i();

    public static final void a(i instance, Context context, boolean firstFlag, boolean secondFlag, InternalTabParams internalTabParams, ResultReceiver resultReceiver, Function3 function3) {
        // Only the tab's nested friends parameters are read here; its chat parameters play no part
        // in this call.
        PickerServiceTypeFilter serviceTypeFilter = internalTabParams.getFriendsParams().getServiceTypeFilter();
        if (serviceTypeFilter == null) {
            serviceTypeFilter = DefaultValues.INSTANCE.getDEFAULT_PICKER_SERVICE_TYPE_FILTER();
        }
        PickerFriendFilter friendFilter = internalTabParams.getFriendsParams().getFriendFilter();
        if (friendFilter == null) {
            friendFilter = DefaultValues.INSTANCE.getDEFAULT_PICKER_FRIEND_FILTER();
        }
        // The country-code filters are passed on as stored, with no default substituted, unlike
        // the two filters above.
        j.a.a().a(serviceTypeFilter, friendFilter, internalTabParams.getFriendsParams().getCountryCodeFilters(), new b(function3, internalTabParams, context, firstFlag, secondFlag, resultReceiver));
    }

    /**
     * Validates picker parameters; returns the error to report, or null if they are valid.
     */
    @JvmStatic
    public static final ClientError a(Parcelable parcelable) {
        List<PickerChatFilter> collection;
        Integer maxPickableCount;
        Integer minPickableCount;
        boolean isChatParams = parcelable instanceof InternalChatParams;
        // The chat-member filter checks apply only when the selection type is CHAT_MEMBER, either
        // on chat parameters directly or on the chat parameters nested inside tab parameters;
        // friends parameters skip them.
        if (isChatParams && ((InternalChatParams) parcelable).getSelectionType() == PickerChatSelectionType.CHAT_MEMBER
                || parcelable instanceof InternalTabParams && ((InternalTabParams) parcelable).getChatParams().getSelectionType() == PickerChatSelectionType.CHAT_MEMBER) {
            if (isChatParams) {
                collection = ((InternalChatParams) parcelable).getChatFilters();
                // A null filter list counts as empty, so it passes both checks below.
                if (collection == null) {
                    collection = CollectionsKt.emptyList();
                }
            } else {
                collection = ((InternalTabParams) parcelable).getChatParams().getChatFilters();
                if (collection == null) {
                    collection = CollectionsKt.emptyList();
                }
            }
            // OPEN is tested first, so a list holding both OPEN and DIRECT reports this error
            // rather than the next one.
            if (collection.contains(PickerChatFilter.OPEN)) {
                return new ClientError(ClientErrorCause.BadParameter, "Chat member picker can't contain open chat member");
            }
            // For example, a list of only DIRECT fails here, while DIRECT with REGULAR passes; an
            // empty list passes because neither DIRECT nor MULTI is present.
            if ((collection.contains(PickerChatFilter.DIRECT) || collection.contains(PickerChatFilter.MULTI)) && !collection.contains(PickerChatFilter.REGULAR)) {
                return new ClientError(ClientErrorCause.BadParameter, "'DIRECT' or 'MULTI' have to use with 'REGULAR'. because, chat member picker can't contain open chat member");
            }
        }
        boolean isFriendsParams = parcelable instanceof InternalFriendsParams;
        List<DisableSelectOption> disableSelectOptions;
        if (isFriendsParams) {
            disableSelectOptions = ((InternalFriendsParams) parcelable).getDisableSelectOptions();
        } else if (isChatParams) {
            disableSelectOptions = ((InternalChatParams) parcelable).getDisableSelectOptions();
        } else {
            disableSelectOptions = ((InternalTabParams) parcelable).getDisableSelectOptions();
        }
        if (disableSelectOptions != null) {
            for (DisableSelectOption disableSelectOption : disableSelectOptions) {
                // Only CUSTOM options are checked, and every other reason passes whatever message
                // and uuids it carries. A CUSTOM option needs a message that is non-blank after
                // trimming and a non-empty uuid collection, and the first option failing either
                // check ends validation.
                if (disableSelectOption.getReason() == DisableSelectReason.CUSTOM) {
                    String message = disableSelectOption.getMessage();
                    String trimmedMessage = message == null ? null : StringsKt.trim((CharSequence) message).toString();
                    if (trimmedMessage == null || trimmedMessage.length() == 0) {
                        return new ClientError(ClientErrorCause.BadParameter, "'uuids' and 'message' must be set for 'CUSTOM' option.");
                    }
                    Collection<String> uuids = disableSelectOption.getUuids();
                    if (uuids == null || uuids.isEmpty()) {
                        return new ClientError(ClientErrorCause.BadParameter, "'uuids' and 'message' must be set for 'CUSTOM' option.");
                    }
                }
            }
        }
        if (isFriendsParams) {
            minPickableCount = ((InternalFriendsParams) parcelable).getMinPickableCount();
        } else {
            minPickableCount = isChatParams ? ((InternalChatParams) parcelable).getMinPickableCount() : ((InternalTabParams) parcelable).getMinPickableCount();
        }
        // Missing counts take defaults of 1 and 30, so parameters with neither count set pass all
        // three bounds checks below.
        int minCount = minPickableCount == null ? 1 : minPickableCount.intValue();
        if (isFriendsParams) {
            maxPickableCount = ((InternalFriendsParams) parcelable).getMaxPickableCount();
        } else {
            maxPickableCount = isChatParams ? ((InternalChatParams) parcelable).getMaxPickableCount() : ((InternalTabParams) parcelable).getMaxPickableCount();
        }
        int maxCount = maxPickableCount == null ? 30 : maxPickableCount.intValue();
        // Checks run on min, then max, then their order, and the first failure is returned. For
        // example, min 5 with max 3 passes the first two and fails the third; min 0 fails here
        // whatever max is; max 150 with min 1 fails the second.
        if (minCount < 1) {
            return new ClientError(ClientErrorCause.BadParameter, "Parameter minPickableCount must be greater than 1.");
        }
        if (maxCount > 100) {
            return new ClientError(ClientErrorCause.BadParameter, "Parameter maxPickableCount must be 100 or less.");
        }
        if (minCount > maxCount) {
            return new ClientError(ClientErrorCause.BadParameter, "Parameter maxPickableCount must be greater than or equal to parameter minPickableCount");
        }
        // Null means every check passed.
        return null;
    }
}
