/*
 * Declares what an expert-list view model exposes: the observable item list and loading flag,
 * dismissAll, and a hook that observes the home fragment's view model.
 */
package home.expert;

import app.home3.HomeFragment;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public abstract interface ExpertViewModel {
    @NotNull
    public abstract MutableLiveData<List<ExpertBinder.ExpertItem>> getItems();

    @NotNull
    public abstract MutableLiveData<Boolean> getLoading3();

    public abstract void dismissAll();

    public abstract void observeState(@NotNull HomeFragment.ViewModel viewModel);
}
