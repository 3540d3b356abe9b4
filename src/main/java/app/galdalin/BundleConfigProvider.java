package app.galdalin;

import app.multiplatform.Module;

import app.startup2.MmpConfigProvider;

import kama.KamaModule;

import org.jetbrains.annotations.NotNull;

import app.router.AgentInfo;

import app.util.seq.ClassValue;

import kotlin.Unit;

@ClassValue(MmpConfigProvider.class)
public final class BundleConfigProvider implements MmpConfigProvider {

    /**
     * Each KAMA module configuration gets an PelreLorHandler with its first constructor
     * argument defaulted (mask 1).
     */
    public static final Unit configureDefaults$lambda$0(AgentInfo $this$configure) {
        $this$configure.install(new PelreLorHandler(0, 1, null));
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public Module<?> mmpConfig() {
        return KamaModule.Companion.configure(agentInfo -> configureDefaults$lambda$0(agentInfo));
    }
}
