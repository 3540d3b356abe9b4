/*
 * Derives the expert header's display values from two inputs, a list of expert ids and the current
 * ExpertItem. Name, title, description, "made by" text and starter tags are each mapped from
 * expertInfo by a static helper that passes null through. expertIdLive combines both inputs
 * through pickExpertId, and expertEnabled maps that id through isValidId. Because the initializers
 * call getters, each source field must stay declared above the fields derived from it.
 */
package app.chat.model2;

/**
 * Delegate for managing chat expert-related state and logic.
 * Handles expert info, tags, and expert selection.
 */
public final class ChatExpertModel implements app.chat.model2.ChatModelContracts.ChatExpertSource {
    /**
     * Candidate ids. When the list is non-empty, its first element wins over expertInfo's own id.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>> expertIds = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The single source for every mapped text and tag field below.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<app.expert.ExpertItem> expertInfo = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.String> expertName = androidx.lifecycle.Transformations.map(getExpertInfo(), expert -> nameText(expert));
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.String> expertTitle = androidx.lifecycle.Transformations.map(getExpertInfo(), expert -> titleText(expert));
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.String> expertDesc = androidx.lifecycle.Transformations.map(getExpertInfo(), expert -> descText(expert));
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.String> expertMadeBy = androidx.lifecycle.Transformations.map(getExpertInfo(), expert -> madeByText(expert));
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.util.List<app.chat.ExpertStarterAdapter.ExpertStarterItem>> expertTags = androidx.lifecycle.Transformations.map(getExpertInfo(), expert -> toTagList(expert));
    /**
     * Combines expertIds and expertInfo through pickExpertId.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MediatorLiveData<java.lang.Long> expertIdLive = app.util.LiveDataExtKt.combine$default(new androidx.lifecycle.MediatorLiveData<>(), getExpertIds(), getExpertInfo(), false,
            (kotlin.jvm.functions.Function2<java.util.List<java.lang.Long>, app.expert.ExpertItem, java.lang.Long>) (ids, expert) -> pickExpertId(ids, expert), 4, null);
    /**
     * Depends on expertIdLive, so it must stay declared after it.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> expertEnabled = androidx.lifecycle.Transformations.map(getExpertIdLive(), expertId -> isValidId(expertId));
    
    public ChatExpertModel() {
        super();
    }
    
    /**
     * Prefers the first id of the list, then the expert's own id.
     */
    public static final java.lang.Long pickExpertId(java.util.List<java.lang.Long> ids, app.expert.ExpertItem expert) {
        // For example, ids [7, 9] with an expert whose id is 3 give 7. An empty or null list gives
        // 3, and a null list with a null expert gives null.
        java.lang.Long expertId;
        if (ids != null) {
            expertId = collections.CollectionsKt___CollectionsKt.firstOrNull(ids);
            if (expertId != null) {
                return expertId;
            }
        }
        if (expert != null) {
            expertId = expert.getId();
        } else {
            expertId = null;
        }
        return expertId;
    }
    
    /**
     * Returns null when there is no expert or no creator. Otherwise it joins the R.string.made_by
     * text, a space and the creator, so creator "studio" becomes "<made_by text> studio".
     */
    public static final java.lang.String madeByText(app.expert.ExpertItem expert) {
        if (expert != null) {
            java.lang.String creator = expert.getCreator();
            if (creator != null) {
                return com.pelneren.yingshi.common.util.ContextExtKt.getString(com.pelneren.yingshi.business.chat.impl.R.string.made_by) + " " + creator;
            }
        }
        return null;
    }
    
    /**
     * These accessors return null when no expert is set, rather than a default text.
     */
    public static final java.lang.String descText(app.expert.ExpertItem expert) {
        return expert != null ? expert.getDescription() : null;
    }
    
    public static final java.lang.String nameText(app.expert.ExpertItem expert) {
        return expert != null ? expert.getName() : null;
    }
    
    public static final java.lang.String titleText(app.expert.ExpertItem expert) {
        return expert != null ? expert.getTitle() : null;
    }
    
    /**
     * Works in three passes: it takes each starter's text, keeps the texts that hasText accepts,
     * and wraps each kept text in an ExpertStarterItem, keeping the starters' order. A null expert
     * or a null starter list yields null, not an empty list.
     */
    public static final java.util.List<app.chat.ExpertStarterAdapter.ExpertStarterItem> toTagList(app.expert.ExpertItem expert) {
        if (expert != null) {
            java.util.List<app.expert.ExpertStarter> starters = expert.getStarters();
            if (starters != null) {
                // Presizes the list to the starter count; collectionSizeOrDefault falls back to 10
                // only for a non-Collection iterable.
                java.util.ArrayList<java.lang.String> texts = new java.util.ArrayList<>(collections.CollectionsKt__IterablesKt.collectionSizeOrDefault(starters, 10));
                for (app.expert.ExpertStarter starter : starters) {
                    texts.add(starter.getText());
                }
                java.util.ArrayList<java.lang.String> filtered = new java.util.ArrayList<>();
                java.util.Iterator<java.lang.String> iterator = texts.iterator();
                while (iterator.hasNext()) {
                    java.lang.String s = iterator.next();
                    if (app.util.StringExtKt.hasText(s)) {
                        filtered.add(s);
                    }
                }
                java.util.ArrayList<app.chat.ExpertStarterAdapter.ExpertStarterItem> items = new java.util.ArrayList<>(collections.CollectionsKt__IterablesKt.collectionSizeOrDefault(filtered, 10));
                for (java.lang.String s : filtered) {
                    items.add(new app.chat.ExpertStarterAdapter.ExpertStarterItem(s));
                }
                return items;
            }
        }
        return null;
    }
    
    /**
     * Null, zero and negative ids all disable the expert; for example, 0 gives false and 5 gives
     * true.
     */
    public static final java.lang.Boolean isValidId(java.lang.Long expertId) {
        return expertId != null && expertId > 0L;
    }
    
    /**
     * Returns the instance that the field initializers read.
     */
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>> getExpertIds() {
        return expertIds;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<app.expert.ExpertItem> getExpertInfo() {
        return expertInfo;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.String> getExpertName() {
        return expertName;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.String> getExpertTitle() {
        return expertTitle;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.String> getExpertDesc() {
        return expertDesc;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.String> getExpertMadeBy() {
        return expertMadeBy;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.util.List<app.chat.ExpertStarterAdapter.ExpertStarterItem>> getExpertTags() {
        return expertTags;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MediatorLiveData<java.lang.Long> getExpertIdLive() {
        return expertIdLive;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getExpertEnabled() {
        return expertEnabled;
    }
}
