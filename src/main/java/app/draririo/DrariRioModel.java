/*
 * Splits the repository's single bot list into two row lists, claw (type 1) and hermes (type 2).
 * Both lists are rebuilt as fresh ClawChatItem wrappers on every repository emission. They are
 * merged with the loading flag into an empty signal. The loading, clawUpdated and hermesUpdated
 * flags are plain holders that outside code sets. The two lists and the empty signal compute only
 * while observed, because they come from Transformations.map and a mediator.
 */
package app.draririo;

import androidx.annotation.NonNull;

import log.Logger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.bot.Bot;
import app.dradavia.repository.ClawbotRepository;

import app.util.LiveDataExtKt;

/**
 * claw model
 */
public final class DrariRioModel implements DrariRioState {
    @NonNull
    public final LiveData<List<DrariRioAdapter.ClawChatItem>> hermesBotList;
    @NonNull
    public final LiveData<Boolean> empty;
    @NonNull
    public final MutableLiveData<Boolean> loading;
    @NonNull
    public final MutableLiveData<Boolean> clawUpdated;
    @NonNull
    public final MutableLiveData<Boolean> hermesUpdated;
    /**
     * Keeps only bots whose type is 1 and drops all others. A null repository value stays null
     * rather than becoming an empty list; the empty check below treats both the same.
     */
    @NonNull
    public final LiveData<List<DrariRioAdapter.ClawChatItem>> clawBotList = Transformations.map(ClawbotRepository.INSTANCE.getBotListLiveData(),list -> {
        // Logs the incoming list size under the tag "zzz", or "null" when there is no list.
        Logger.log$default(Logger.INSTANCE, "zzz", null, () -> {
            return "clawBotList update " + (list != null? list.size():null);
        }, 2, null);
        List<DrariRioAdapter.ClawChatItem> clawChatItem = null;
        if (list != null){
            clawChatItem = new ArrayList<>();
            for (Bot bot : list) {
                DrariRioAdapter.ClawChatItem item = bot.getType() == 1 ?
                        new DrariRioAdapter.ClawChatItem(new MutableLiveData<>(bot)) : null;
                if (item != null) {
                    clawChatItem.add(item);
                }
            }

        }
        return clawChatItem;
    });

    public DrariRioModel() {
        ClawbotRepository clawbotRepository = ClawbotRepository.INSTANCE;
        DrariRioModel drariRioModel = this;

        // Same filter as clawBotList but for type 2. Both maps observe the same repository
        // LiveData, so one emission updates both lists.
        this.hermesBotList = Transformations.map(clawbotRepository.getBotListLiveData(), list -> {
            Logger.log$default(Logger.INSTANCE, "zzz", null, () -> {
                return "hermesBotList update " + (list != null? list.size():null);
            }, 2, null);
            List<DrariRioAdapter.ClawChatItem> clawChatItem = null;
            if (list != null){
                clawChatItem = new ArrayList<>();
                for (Bot bot : list) {
                    DrariRioAdapter.ClawChatItem item = bot.getType() == 2 ?
                            new DrariRioAdapter.ClawChatItem(new MutableLiveData<>(bot)) : null;
                    if (item != null) {
                        clawChatItem.add(item);
                    }
                }

            }
            return clawChatItem;
        });
        this.loading = new MutableLiveData<>(false);
        MediatorLiveData<Boolean> empty = new MediatorLiveData<>();

        // merge3 reads clawBotList, hermesBotList and loading through their getters. clawBotList
        // is set by its field initializer, which runs before this constructor body; hermesBotList
        // and loading must stay assigned above this line, or merge3 would get null.
        this.empty = LiveDataExtKt.merge3(empty, drariRioModel.getClawBotList(), drariRioModel.getHermesBotList(), drariRioModel.getLoading(), false,
                (Function3<List, List, Boolean, Boolean>) (clawChatItems, hermesChatItems, isLoading) -> {
                    boolean clawEmpty = clawChatItems == null || clawChatItems.isEmpty();
                    boolean hermesEmpty = hermesChatItems == null || hermesChatItems.isEmpty();

                    // Example: both lists empty with loading false gives true, and both empty with
                    // loading true gives false. A null loading value counts as not loading.
                    return clawEmpty && hermesEmpty && !Intrinsics.areEqual(isLoading, Boolean.TRUE);
                });
        // Both update flags start false and are not changed anywhere in this class.
        this.clawUpdated = new MutableLiveData<>(false);
        this.hermesUpdated = new MutableLiveData<>(false);
    }


    @Override
    @NonNull
    public LiveData<List<DrariRioAdapter.ClawChatItem>> getHermesBotList() {
        return this.hermesBotList;
    }

    @Override
    @NonNull
    public LiveData<Boolean> getEmpty() {
        return this.empty;
    }

    @Override
    @NonNull
    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @Override
    @NonNull
    public MutableLiveData<Boolean> getClawUpdated() {
        return this.clawUpdated;
    }

    @Override
    @NonNull
    public MutableLiveData<Boolean> getHermesUpdated() {
        return this.hermesUpdated;
    }

    @Override
    @NonNull
    public LiveData<List<DrariRioAdapter.ClawChatItem>> getClawBotList() {
        return this.clawBotList;
    }
}
