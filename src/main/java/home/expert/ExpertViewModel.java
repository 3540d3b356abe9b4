package home.expert;

import app.home3.HomeFragment;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Y_2;

import java.util.List;

/**
 * Holds the expert list state. observeState takes HomeFragment's view model.
 */
public abstract interface ExpertViewModel {
    @NotNull
    public abstract Y_2<List<ExpertBinder.ExpertItem>> getItems();

    @NotNull
    public abstract Y_2<Boolean> getLoading3();

    public abstract void dismissAll();

    public abstract void observeState(@NotNull HomeFragment.ViewModel viewModel);
}
