/*
 * Binds annotated methods of a subclass to a DispatchEngine that is built lazily on the first
 * ensureInitialized. The target class comes from the constructor, else from a TypeLabel class
 * name, else from a TypeBinding class. Every method carrying MethodMetadata, in the subclass and
 * all its superclasses, is registered under its label and routed back reflectively to this
 * instance. While such a method runs, the thread-local currentCall holds the call so currentValue
 * and currentResult can read it. The value is handed to the engine before build and again on each
 * later setValue.
 */
package app.dispatch;

import android.text.TextUtils;

import java.lang.reflect.Method;

import annotations.MethodMetadata;
import annotations.TypeBinding;
import annotations.TypeLabel;

public abstract class ReflectiveDispatcher {
    /**
     * Kept per thread so dispatches on different threads each see their own call; it is cleared in
     * the finally block after every invocation.
     */
    public final ThreadLocal<DispatchEngine.Call> currentCall = new ThreadLocal<>();

    public final Class<?> hostClass;

    public final Object lock = new Object();
    public DispatchEngine engine;
    public Object cachedResult;

    public volatile Object value;

    public ReflectiveDispatcher(Class<?> hostClass) {
        this.hostClass = hostClass;
    }

    public ReflectiveDispatcher() {
        this(null);
    }

    /**
     * Builds once under lock and returns the cached build result afterwards. Any failure,
     * including a name Class.forName cannot resolve, is wrapped in DispatchException. With no host
     * class and neither annotation, the engine gets a null class.
     */
    public Object ensureInitialized() throws DispatchException {
        try {
            synchronized (lock) {
                // A null build result leaves this check true, so the engine is rebuilt on the next
                // call.
                if (this.cachedResult == null) {
                    Class<?> clazz = hostClass;
                    if (clazz == null) {
                        Class<?> ruleClass = getClass();
                        TypeBinding rule = ruleClass.getAnnotation(TypeBinding.class);
                        TypeLabel label = ruleClass.getAnnotation(TypeLabel.class);
                        // TypeLabel wins over TypeBinding when both annotations are present.
                        if (label != null) {
                            clazz = Class.forName(label.value());
                        } else if (rule != null) {
                            clazz = rule.value();
                        }
                    }
                    DispatchEngine engine = new DispatchEngine(clazz);

                    Class<?> currentClazz = getClass();
                    // Walks up through every superclass so inherited annotated methods register
                    // too. getDeclaredMethods includes private methods, which is why setAccessible
                    // is needed below.
                    while (currentClazz != null) {

                        Method[] methods = currentClazz.getDeclaredMethods();
                        for (Method method : methods) {
                            MethodMetadata metadata = method.getAnnotation(MethodMetadata.class);
                            if (metadata == null) {
                                continue;
                            }

                            String label = metadata.value();
                            // An empty annotation value falls back to the method name.
                            if (TextUtils.isEmpty(label)) {
                                label = method.getName();
                            }
                            engine.register(new DispatchEngine.Entry(label, method.getParameterTypes()) {
                                @Override
                                public void invoke(DispatchEngine.Call call) {

                                    try {
                                        // A call without a value is skipped and its result is left
                                        // unset.
                                        if (call.value == null) {
                                            return;
                                        }

                                        if (!method.isAccessible()) {
                                            method.setAccessible(true);
                                        }

                                        // The call must be set before invoke so the target method
                                        // can read it through currentValue or currentResult.
                                        getCurrentCall(ReflectiveDispatcher.this)
                                                .set(call);
                                        Object result = method
                                                .invoke(ReflectiveDispatcher.this, call.args);
                                        call.setResult(result);

                                    } catch (Throwable e) {
                                        // An exception thrown by the target method arrives wrapped
                                        // in InvocationTargetException and is wrapped again here.
                                        throw new DispatchException(e);
                                    } finally {
                                        getCurrentCall(ReflectiveDispatcher.this)
                                                .set(null);
                                    }

                                }
                            }, false);
                        }

                        currentClazz = currentClazz.getSuperclass();
                    }

                    // The value is set before build so the engine starts with whatever setValue
                    // stored earlier. The engine field is assigned only after build, so setValue
                    // calls made before then update only the value field.
                    engine.setValue(value);
                    cachedResult = engine.build();
                    this.engine = engine;

                }
                return this.cachedResult;
            }
        } catch (Throwable e) {
            throw new DispatchException(e);
        }
    }

    public Object currentValue() {
        DispatchEngine.Call call = currentCall.get();
        return call == null ? null : call.value;
    }

    public Object currentResult() {
        DispatchEngine.Call call = currentCall.get();
        return call == null ? null : call.getResult();
    }

    public static ThreadLocal<DispatchEngine.Call> getCurrentCall(ReflectiveDispatcher dispatcher) {
        return dispatcher.currentCall;
    }

    /**
     * Takes the same lock as initialization, so a concurrent value reaches the engine either
     * through the field read before build or through this forward.
     */
    public void setValue(Object value) {
        synchronized (lock) {
            this.value = value;
            if (engine != null) {
                engine.setValue(value);
            }
        }
    }
}
