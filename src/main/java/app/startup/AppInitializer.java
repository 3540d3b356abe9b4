/*
 * Startup task that, on create, registers work to run once privacy consent is granted and, on
 * start, touches the chat repository singleton.
 */
package app.startup;

import privacy.PrivacyController;

import org.jetbrains.annotations.NotNull;

import chat.repository.ChatRepository;

import android.app.Application;

import kotlin.Unit;

import init.InitTask;

import app.util.seq.ClassValue;

@ClassValue(InitTask.class)
public final class AppInitializer implements InitTask {

    @Override
    public void onCreate(@NotNull Application application) {
        // The callback runs only after PrivacyController reports consent, and it returns
        // Unit.INSTANCE because the callback yields a Kotlin Unit.
        PrivacyController.INSTANCE.doOnPrivacyGranted(() -> {
            createScope();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onAttach(@NotNull Application application) {
        // Attach and isEnabled delegate to the defaults in InitTask.DefaultImpls, so their
        // behavior follows those.
        InitTask.DefaultImpls.onAttach(this, application);
    }

    @Override
    public void onStart(@NotNull Application application) {
        // Reading the singleton forces the repository class to initialize.
        ChatRepository repository = ChatRepository.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return InitTask.DefaultImpls.isEnabled(this);
    }

    /**
     * Has no body besides returning Unit.INSTANCE.
     */
    public static final Unit createScope() {
        return Unit.INSTANCE;
    }

}
