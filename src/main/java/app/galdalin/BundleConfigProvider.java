package app.galdalin;

import app.multiplatform.Module;

import app.startup2.MmpConfigProvider;

import kama.KamaModule;

import org.jetbrains.annotations.NotNull;

import model.KamaInitConfig;

import app.util.seq.ClassValue;

import kotlin.Unit;

@ClassValue(MmpConfigProvider.class)
public final class BundleConfigProvider implements MmpConfigProvider {

    /**
     * Each KAMA module configuration gets a PelreLorProvider (its default of 5 downloads at once)
     * as the bundle service.
     */
    public static final Unit configureDefaults$lambda$0(KamaInitConfig $this$configure) {
        $this$configure.setService(new PelreLorProvider());
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public Module<?> createMmpConfig() {
        return KamaModule.INSTANCE.configure(agentInfo -> configureDefaults$lambda$0(agentInfo));
    }
}
