/*
 * Tracks the selected engine type, saves it to preferences, and builds engines for a given type.
 * The native engine is fetched in the constructor, and createEngine uses it for a direct
 * implementation. Without it, or for types it does not cover, createEngine falls back to the
 * factories in EngineModeRegistry. loadDictionary gives the configured dictionary only to the
 * current engine, and only when its type matches the one asked for. The engineType field and
 * getEngineType read different sources: the field holds the last value set, while the getter
 * reports the current engine's type.
 */
package ime.controller;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import app.iflytek.IflytekEngineAdapter;
import app.iflytek.IflytekHandwritingEngine;
import app.iflytek.IflytekNativeEngine;
import app.iflytek.IflytekPinyinEngine;
import app.iflytek.IflytekStrokeEngine;
import app.iflytek.IflytekT9Engine;
import config.DictConfig;
import dictionary.Dictionary;
import engine.CandidateList;
import engine.EngineModeRegistry;
import engine.EngineType;
import ime.event.EventDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.prefs.AppPreferences;
import state.StateHolder;

/**
 * 引擎管理器
 *
 * 管理输入法引擎的创建和引擎类型
 *
 * @property context Android 上下文
 * @property configStore 配置存储
 * @property eventDispatcher 事件分发器
 */
public final class EngineManager {

    public final Context context;
    /**
     * Null when the native engine could not be obtained; createEngine then skips straight to the
     * registry.
     */
    public IflytekNativeEngine nativeEngine;

    /**
     * May be null, in which case loadDictionary does nothing.
     */
    public final Dictionary configStore;

    @NotNull
    public final EventDispatcher eventDispatcher;

    /**
     * Starts as PINYIN and changes through setEngineType; getEngineType does not read it, so the
     * two can differ, for example while currentEngine is null.
     */
    public EngineType engineType;
    /**
     * Read by loadDictionary and getEngineType; while null, the first does nothing and the second
     * returns null.
     */
    public CandidateList currentEngine;
    public final StateHolder stateHolder;
    public DictConfig dictConfig;

    public EngineManager(
            final Context context,
            final Dictionary configStore,
            @NotNull final EventDispatcher eventDispatcher
    ) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        this.context = context;
        this.configStore = configStore;
        this.eventDispatcher = eventDispatcher;
        this.engineType = EngineType.PINYIN;
        this.stateHolder = new StateHolder();
        // The Chinese engines need the SDK: initialise it now, so the mode list knows whether they exist.
        this.nativeEngine = IflytekEngineAdapter.getNativeEngine(context);
    }

    /**
     * Hands the dictionary to the current engine (the PINYIN, T9 and STROKE engines load one).
     */
    public final void loadDictionary(@NotNull final EngineType type) {
        final CandidateList engine = this.currentEngine;
        // With a T9 engine current, loadDictionary(PINYIN) does nothing; the dictionary reaches
        // only an engine of the requested type.
        if (engine != null && this.configStore != null && engine.getType() == type) {
            engine.setDictionary(this.configStore);
        }
    }

    public final void setEngineType(@NotNull final EngineType engineType) {
        this.engineType = engineType;
        final String value = engineType.name();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Saved as the enum name, such as "PINYIN", with apply, which writes in the background. If
        // preferences are not yet set up, only the field changes.
        final SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (sharedPreferences != null) {
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                final SharedPreferences.Editor putString = edit.putString("last_chinese_engine_type", value);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    @Nullable
    public final EngineType getEngineType() {
        final CandidateList inputEngine = this.currentEngine;
        return inputEngine != null ? inputEngine.getType() : null;
    }

    @Nullable
    public final CandidateList createEngine(@NotNull final EngineType type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        final IflytekNativeEngine nativeEngine = this.nativeEngine;
        CandidateList engine = null;
        if (nativeEngine != null) {
            // 本地引擎可用时，按引擎类型直接创建对应实现
            final CandidateList created;
            // Chooses by ordinal: 0, 2, 3 and 4 build the pinyin, T9, stroke and handwriting
            // classes. Any other ordinal, such as 1, falls through to the registry, so reordering
            // EngineType changes which class is built.
            switch (type.ordinal()) {
                case 0:
                    created = new IflytekPinyinEngine();
                    break;
                case 2:
                    created = new IflytekT9Engine();
                    break;
                case 3:
                    created = new IflytekStrokeEngine();
                    break;
                case 4:
                    created = new IflytekHandwritingEngine();
                    break;
                default:
                    created = null;
                    break;
            }
            if (created != null) {
                return created;
            }
        }
        final LinkedHashMap factories = EngineModeRegistry.engineFactories;
        // A type missing from the registry returns null; a type present with a null factory throws
        // IllegalArgumentException.
        if (factories.containsKey(type)) {
            final kotlin.jvm.functions.Function0 factory = (kotlin.jvm.functions.Function0) factories.get(type);
            if (factory == null) {
                throw new IllegalArgumentException("Unknown engine type: " + type);
            }
            engine = (CandidateList) factory.invoke();
        }
        return engine;
    }

}
