/*
 * Contract for the owner of the expert adapter and selection state; HomeExpertPresenter needs
 * registerExpertView called before its selection methods.
 */
package home.expert;

import app.home3.HomeFragment;

import com.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface HomeExpertView {
    @NotNull
    public MultiTypeAdapter getAdapter();

    public void updateSelection(@Nullable app.expert.ExpertItem expert);

    public void clearSelection();

    public void registerExpertView(@NotNull HomeFragment fragment);
}
