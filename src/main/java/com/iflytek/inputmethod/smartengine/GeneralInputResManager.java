/*
 * Manages the native input engine's resource files. It copies bundled assets into the app's files
 * directory, registers each file's path under a numeric resource slot for a language model, asks
 * the engine to load sets of slots, and turns load failures into cleanup and error reports.
 * Startup runs through initEngine: it resolves the user-file paths, waits for the parallel asset
 * copies, registers paths for the current model (and for model 0 when the current one differs),
 * then loads the slot list for the active mode. Later calls reload single slots, edit or import
 * the user dictionary, sync user words and manage search-scene and class dictionaries. Most public
 * operations first check isModelUnavailable and then return a fixed value without touching the
 * engine.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.iflytek.inputmethod.service.smart.engine.XFInputCoreConfig;
import com.iflytek.inputmethod.service.smart.engine.XFInputResMgr;
import com.iflytek.inputmethod.smart.api.delegate.IInputResDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IThreadPoolDelegate;
import com.iflytek.inputmethod.smart.api.entity.ClassDictHeaderInfo;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.UserWordInfo;
import com.iflytek.inputmethod.smart.api.util.EngineUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/**
 * Holds mutable state shared by the startup path and later calls; no method is synchronized, and
 * only the two search-scene fields are volatile.
 */
public final class GeneralInputResManager {
    /**
     * subDictPath, mainDictPath, symbolsPath and strokePath are set by setMainDictPaths, and
     * symbolsPath also by loadEnglishRes. onCreateLoad deletes the matching file when the engine
     * reports -1, -2 or -3. symbolsPath holds the path copied under the English dictionary key,
     * not the symbols file that setSymbolsPath registers.
     */
    public String subDictPath;
    public String mainDictPath;
    public String symbolsPath;
    public String strokePath;
    /**
     * Record file that loadTempUserDict replays into the engine and then deletes; initEngine sets
     * it, and while it is null loadTempUserDict returns false.
     */
    public String tempUserDictFile = null;

    /**
     * These paths come from initResPaths. setRes15Path uses HOT_DICT_PATH_NEW when that file
     * exists and DEFAULT_ASSOCIATE_PATH otherwise, and setHotDictResPaths registers HOT_DICT_PATH
     * under slot 10.
     */
    public String DEFAULT_ASSOCIATE_PATH;
    public String HOT_DICT_PATH_NEW;
    public String HOT_DICT_PATH;

    /**
     * volatile makes writes by initSearchSceneRes and unloadSearchSceneRes visible to readers on
     * other threads. searchSceneType is set even when the load fails, so hasSearchSceneType can be
     * true while searchSceneLoaded is false.
     */
    public volatile boolean searchSceneLoaded = false;
    public volatile String searchSceneType = "";

    /**
     * True only while slot 18 points at BLACK_LIST_PATH. loadBlackListFile sets it, setRes18Path
     * clears it when it registers the bundled asset instead, and loadBlackList reads it to decide
     * whether to switch.
     */
    public boolean blackListLoaded;

    public final int defaultLimit;
    public IInputResDelegate resDelegate;
    public KeystrokeProvider threadPoolProvider;

    /**
     * Resolves per-model file names inside a language model's dictionary directory and opens
     * assets; the map and symbols setters use it for models other than 0 and 1.
     */
    public ResourceLoader dictPathResolver;
    public final InputConfig modelStateProvider;
    /**
     * Maps a class dictionary id to the header that loadClassDictInfo loaded. unloadClassDict
     * removes entries, and loadClassDictCore checks it to mark a read-only header as loaded (state
     * 1) or not (state 2).
     */
    public ConcurrentHashMap<String, ClassDictHeaderInfo> classDictMap;
    /**
     * Supplies the byte buffer that the native header calls fill before it is parsed as a protobuf
     * message.
     */
    public BufferPool bufferPool = new BufferPool();

    /**
     * Directory path from SmartFilePaths.getHashedDirPath. It is deleted when the engine reports
     * the 0x20 error bit, or when the blacklist switch is turned off while the path is in use.
     */
    public String BLACK_LIST_PATH;
    public Context context;
    public volatile String tempUserDictPath;
    public String HOT_DICT_BACKUP_PATH;
    /**
     * Id of the personal class dictionary loaded by loadPersonalDict; null or empty when none is
     * held.
     */
    public String personalDictId;

    /**
     * The context argument only goes to the ResourceLoader. this.context stays null until
     * initEngine, so the copy and path-setting methods depend on initEngine having run.
     */
    public GeneralInputResManager(Context context, InputConfig modelStateProvider,
                                  IInputResDelegate iIsvInputRes, KeystrokeProvider threadPoolProvider) {
        defaultLimit = 8;
        this.modelStateProvider = modelStateProvider;
        classDictMap = new ConcurrentHashMap<>();
        this.dictPathResolver = new ResourceLoader(context);
        blackListLoaded = false;
        this.resDelegate = iIsvInputRes;
        this.threadPoolProvider = threadPoolProvider;
    }

    /**
     * The context and delegate are stored first, then initResPaths resolves the user-file paths
     * that the setters read, and only then does onCreateLoad copy, register and load. The result
     * is onCreateLoad's code.
     */
    public int initEngine(Context context, IInputResDelegate iIsvInputRes,
                          final int[] noDownloadResList) {
        this.context = context;
        this.resDelegate = iIsvInputRes;
        tempUserDictFile = SmartFilePaths.getFilePath(context, "/temp_user_dict.dic");
        initResPaths();
        return onCreateLoad(noDownloadResList);
    }

    /**
     * Each path here is read later by a setter: tempUserDictPath for slot 14, HOT_DICT_PATH for
     * slot 10, HOT_DICT_BACKUP_PATH for slot 97, the two association paths for slot 15 and
     * BLACK_LIST_PATH for slot 18.
     */
    public final void initResPaths() {
        tempUserDictPath = SmartFilePaths.getUserDictPath(this.context);
        HOT_DICT_PATH = SmartFilePaths.getHotDictPath(this.context);
        HOT_DICT_BACKUP_PATH = SmartFilePaths.getAllCharacterHotDictPath(this.context);
        HOT_DICT_PATH_NEW = SmartFilePaths.getUserAssNewPath(this.context);
        DEFAULT_ASSOCIATE_PATH = SmartFilePaths.getUserAssPath(this.context);
        BLACK_LIST_PATH = SmartFilePaths.getHashedDirPath(this.context);
    }

    /**
     * noDownloadResList must be non-null with at least one element; its first entry is reset to 0.
     * Load results -1, -2 and -3 delete the file named by mainDictPath, symbolsPath or strokePath
     * and return -4, while -4, -5 and -6 become -5, -6 and -10. Any other value is tested as a bit
     * set and returned unchanged after the dynamic resources and the temporary user dictionary are
     * loaded. For example, 0x28 deletes the hot dictionary (then asks the delegate to download it
     * again) and the blacklist directory, and returns 0x28.
     */
    public final int onCreateLoad(final int[] noDownloadResList) {
        noDownloadResList[0] = 0;
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "onCreate smart engine---1---loadSymbols");
        }
        // Every asset copy must finish before any path is registered, because the setters below
        // check that the copied files exist.
        copyResourcesAndWait();
        // Paths for the current model are registered first. When its id is not 0, model 0, built
        // by ModelBuilder.transform with id 0, is set up as well. Model 1 already registers under
        // slot 0 through mapResType and still gets this second setup.
        setupModelResources(modelStateProvider.getLanguageModel());
        if (modelStateProvider.getLanguageModel().getId() != 0) {
            LanguageModel zhModel = LanguageModel.ModelBuilder.transform(0, "", 0,
                    true, "");
            setupModelResources(zhModel);
        }
        // The load follows applyLanguageModel, and its slot list comes from modelStateProvider's
        // mode checks.
        modelStateProvider.loadCloudCache(this.context);
        modelStateProvider.applyLanguageModel();
        int resVal = loadModelResources(modelStateProvider.getLanguageModel());
        // notifyLoadError reports only codes -1 to -8, and it sees them before the remapping below
        // changes them.
        notifyLoadError(resVal);
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "nativeLoadResource failed resource is " + resVal);
        }
        if (-1 == resVal || -2 == resVal || -3 == resVal) {
            File file = null;
            if (-1 == resVal) {
                if (TextUtils.isEmpty(mainDictPath)) {
                    return -4;
                }
                file = new File(mainDictPath);
            } else if (-2 == resVal) {
                if (TextUtils.isEmpty(symbolsPath)) {
                    return -4;
                }
                file = new File(symbolsPath);
            } else if (-3 == resVal) {
                if (TextUtils.isEmpty(strokePath)) {
                    return -4;
                }
                file = new File(strokePath);
            }
            // Each branch that did not return has set file, so the delete has a target.
            FileOps.deleteRecursively(file);
            return -4;
        } else if (-4 == resVal) {
            return -5;
        } else if (-5 == resVal) {
            return -6;
        } else if (-6 == resVal) {
            return -10;
        }
        try {
            // A non-negative result is a bit set: 0x8 marks the hot dictionary, 0x10 is only
            // logged and 0x20 marks the blacklist. The hot dictionary is deleted and requested
            // again only if the file exists, and any Throwable here is swallowed so the rest of
            // startup still runs.
            if ((ENGINE_RES_ERROR_HOT & resVal) == ENGINE_RES_ERROR_HOT) {
                File file = new File(HOT_DICT_PATH);
                if (file.exists()) {
                    FileOps.deletePath(HOT_DICT_PATH);
                    if (resDelegate != null) {
                        resDelegate.retryDownloadHotDict();
                    }
                }
            }
        } catch (Throwable t) {

        }
        // b is true when bit 0x10 is clear; it only feeds the log.
        boolean b = (resVal & ENGINE_RES_ERROR_ASSOCIATE) != ENGINE_RES_ERROR_ASSOCIATE;
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "loadEmojiAssociate ret = " + b);
        }

        if ((resVal & ENGINE_RES_ERROR_BLACK_LIST) == ENGINE_RES_ERROR_BLACK_LIST) {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "load black list fail ");
            }
            FileOps.deletePath(BLACK_LIST_PATH);
        }
        // Dynamic resources and the replay of the temporary user dictionary run only after a
        // result that was not remapped above; the value from isNeonReady is not used here.
        loadDynamicResources();
        loadTempUserDict();
        isNeonReady();
        return resVal;
    }

    /**
     * Reloads the current model's slot list without registering paths again, reports errors, then
     * reloads the personal dictionary and the delegate's dynamic resources. Unlike onCreateLoad,
     * it does not remap error codes or delete files.
     */
    public void reloadModelResources() {
        int resVal = loadModelResources(modelStateProvider.getLanguageModel());
        notifyLoadError(resVal);
        loadDynamicResources();
    }

    /**
     * The delegate is notified whether or not the personal dictionary loaded.
     */
    public void loadDynamicResources() {
        loadPersonalDict(true);

        if (resDelegate != null) {
            resDelegate.onLoadDynamicResource();
        }
    }

    /**
     * The Japanese check comes before every other mode. Composite mode loads 20 slots for English
     * and 22 otherwise (adding 98 and 94), cloud mode loads 8 (adding 5, 19 and 92) and the
     * default loads 5. The single native result covers the whole list and is forwarded to the
     * delegate for each of slots 18, 10 and 97 that the list contains, so in composite mode the
     * delegate receives the same code three times.
     */
    public final int loadModelResources(LanguageModel languageModel) {
        int[] loadResIdList;
        if (modelStateProvider.isJapaneseModel()) {
            loadResIdList = new int[]{0, 1, 3, 4, 7, 8};
        } else {
            if (modelStateProvider.isCompositeMode()) {
                if (modelStateProvider.isEnglishModel()) {
                    loadResIdList = new int[]{0, 1, 3, 4, 8, 5, 7, 10, 18, 12, 14, 15, 17, 16, 19, 20, 21,
                            93, 97, 95};
                } else {
                    loadResIdList = new int[]{0, 1, 3, 4, 8, 5, 7, 10, 18, 12, 14, 15, 17, 16, 19, 20, 21,
                            93, 97, 98, 94, 95};
                }
            } else if (modelStateProvider.isCloudModel()) {
                loadResIdList = new int[]{0, 1, 3, 4, 7, 5, 19, 92};
            } else {
                loadResIdList = new int[]{0, 1, 3, 4, 7};
            }
        }
        int resVal = XFInputResMgr.nativeLoadResource(loadResIdList, 0);
        if (resDelegate != null) {
            if (containsResId(loadResIdList, 18)) {
                resDelegate.notifyResourceLoadResult(18, resVal);
            }
            if (containsResId(loadResIdList, 10)) {
                resDelegate.notifyResourceLoadResult(10, resVal);
            }
            if (containsResId(loadResIdList, 97)) {
                resDelegate.notifyResourceLoadResult(97, resVal);
            }
        }
        return resVal;
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false.
     */
    public final boolean containsResId(int[] arr, int target) {
        boolean contains = false;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == target) {
                contains = true;
                break;
            }
        }
        return contains;
    }
    /**
     * Bit masks that onCreateLoad applies to a load result that was not remapped.
     */
    private final static int ENGINE_RES_ERROR_HOT = 0x8;
    private final static int ENGINE_RES_ERROR_BLACK_LIST = 0x20;

    private final static int ENGINE_RES_ERROR_ASSOCIATE = 0x10;

    /**
     * Maps each code from -1 to -8 to the resource key that the matching path setter copies, and
     * reports it with category -3 and the model flags. For example, -1 gives the key
     * setMainDictPaths copies for slot 4, and -3 gives the stroke key registered under slot 5.
     * Other codes, including 0 and positive bit sets, report nothing, and a null delegate returns
     * at once.
     */
    public final void notifyLoadError(int loadResVal) {
        if (resDelegate == null) {
            return;
        }
        String file;
        switch (loadResVal) {
            case -8:
                file = "f1a5733315";
                break;
            case -7:
                file = "a91d12b6dc";
                break;
            case -6:
                file = "704aa6b66e";
                break;
            case -5:
                file = "a7d0773838";
                break;
            case -4:
                file = "dfa3695095";
                break;
            case -3:
                file = "52cd074a7a";
                break;
            case -2:
                file = "e46583c094";
                break;
            case -1:
                file = "96a4d21d0f";
                break;
            default:
                return;
        }
        String type = "intputMethod is " + modelStateProvider.getFlags();
        resDelegate.notifyResourceError(-3, file, type);
    }

    public String getSearchSceneType() {
        return searchSceneType;
    }

    public boolean hasSearchSceneType() {
        return !TextUtils.isEmpty(searchSceneType);
    }

    /**
     * Model 1 shares model 0's engine slot; every other id passes through unchanged, so 13 stays
     * 13 and 100 stays 100.
     */
    public final int mapResType(int type) {
        return type == 1 ? 0 : type;
    }

    /**
     * Neither this nor unloadResources looks at the native result; both return true.
     */
    public boolean loadResources(int[] resources) {
        XFInputResMgr.nativeLoadResource(resources, 0);
        return true;
    }

    public boolean unloadResources(int[] resources) {
        XFInputResMgr.nativeUnloadResource(resources);
        return true;
    }

    /**
     * Only types 89 and 90, the slot numbers that setNameTriggerPaths registers, have entries; any
     * other type logs and returns an empty string.
     */
    public String getResPathByType(int type) {
        if (type == 89) {
            return "aaf1c0d5";
        } else if (type == 90) {
            return "22e415cc";
        }
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "不支持获取的资源类型");
        }
        return "";
    }

    /**
     * Fixed sizes for the same two types; every other type logs and returns 0.
     */
    public long getResSizeByType(int type) {
        if (type == 89) {
            return 1668578;
        } else if (type == 90) {
            return 466096;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "不支持获取的资源类型");
        }
        return 0;
    }

    public int resCtrlUserDict(int type) {
        // make sure the user dictionary is loaded before the control call
        if (!XFInputResMgr.nativeIsResLoad(14)) {
            reloadResource14(true);
        }
        return XFInputResMgr.nativeResCtrl(0);
    }

    /**
     * Returns false when there is no delegate or its status is -1. Status 0 or 1 is ready at once.
     * Any other status is ready only when EngineUtils.containsValue finds 1 in it and does not
     * find 256, because && binds tighter than ||.
     */
    public boolean isNeonReady() {
        IInputResDelegate delegate = this.resDelegate;
        boolean ready = false;
        if (delegate != null) {
            int neonCheckStatus = delegate.getNeonCheckStatus();
            if (neonCheckStatus == -1) {
                return false;
            }
            if (neonCheckStatus == 0 || neonCheckStatus == 1
                    || EngineUtils.containsValue(neonCheckStatus, 1) && !EngineUtils.containsValue(neonCheckStatus, 256)) {
                ready = true;
            }
        }
        return ready;
    }

    /**
     * Engine slot under which this model's paths are registered; model 1 yields 0.
     */
    public final int getResModelId(LanguageModel languageModel) {
        return mapResType(languageModel.getId());
    }

    /**
     * Registers every path the engine needs for one model; nothing is loaded here. Setters for
     * optional resources skip unsupported models, and slot 18 gets BLACK_LIST_PATH when that file
     * exists and the bundled asset otherwise. setUserCorrectPath reads the current model from
     * modelStateProvider, not from the argument, so onCreateLoad's second call for model 0
     * registers slot 95 for the current model again.
     */
    public void setupModelResources(LanguageModel languageModel) {
        setSymbolsPath(languageModel);
        setDictMapPath(ResourceLoader.ResourceType.E_PINYIN_MAP, languageModel);
        setDictMapPath(ResourceLoader.ResourceType.E_STROKE_MAP, languageModel);
        setRes3Path(languageModel.getId());
        setMainDictPaths(this.context, languageModel);
        setRes19Path(this.context, languageModel);
        setRes20Path(this.context, languageModel);
        setNameTriggerPaths(this.context, languageModel);
        setRes12Path(this.context, languageModel);
        setRes21Path(this.context, languageModel);
        setCorPenaltyPath(this.context, languageModel);
        setHotDictPath(languageModel);
        setRes15Path(languageModel);
        setHotDictResPaths(languageModel);
        setEmojiAssociatePath(this.context, languageModel);
        if (!loadBlackListFile(languageModel)) {
            setRes18Path(languageModel);
        }
        setRes17Path(languageModel);
        setSpecialDictPath(this.context, languageModel);
        setUserCorrectPath();
    }

    /**
     * Models 0 and 1 use the bundled symbols asset, and other models resolve the file from their
     * own dictionary path. A null result from resolveFileName registers nothing.
     */
    public final boolean setSymbolsPath(LanguageModel languageModel) {
        // copyResourceToFile never returns null, but resolveFileName's result is checked for null
        // as well below.
        String symbolsFile;
        if (languageModel.getId() == 0 || languageModel.getId() == 1) {
            symbolsFile = copyResourceToFile(context, "a91d12b6dc");
        } else {
            symbolsFile = dictPathResolver.resolveFileName(languageModel.getDictPath(),
                    ResourceLoader.ResourceType.E_SYMBOLS, languageModel.getId());
        }

        if (symbolsFile != null && symbolsFile.length() > 0) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 0,
                    symbolsFile, 0, 1);
            return true;
        }
        return false;
    }

    /**
     * Stroke maps are registered only for models 0, 1 and 100. A null model passes the first test
     * but fails the final check. An English map request becomes the pinyin map, and model 13
     * always uses the Japanese pinyin map. The stroke map goes to slot 2 and any other map to slot
     * 1. For example, model 13 asking for the stroke map returns false at once. Asking for the
     * pinyin map resolves the Japanese map from its dictionary path and returns false if none is
     * found, because only stroke and pinyin maps fall back to the bundled asset.
     */
    public final boolean setDictMapPath(ResourceLoader.ResourceType resType,
                                        LanguageModel languageModel) {
        if (languageModel != null && languageModel.getId() != 0 && languageModel.getId() != 1
                && languageModel.getId() != 100
                && resType == ResourceLoader.ResourceType.E_STROKE_MAP) {
            return false;
        }
        if (resType == ResourceLoader.ResourceType.E_ENGLISH_MAP) {
            resType = ResourceLoader.ResourceType.E_PINYIN_MAP;
        }
        if (languageModel != null && languageModel.getId() == 13) {
            resType = ResourceLoader.ResourceType.E_PINYIN_MAP_JAPAN;
        }

        String file;
        String mapName;
        int type;
        if (resType == ResourceLoader.ResourceType.E_STROKE_MAP) {
            mapName = "0002508829";
            type = 2;
        } else {
            mapName = "f1a5733315";
            type = 1;
        }

        // Models 0 and 1 use the bundled asset named mapName; other models resolve the file in
        // their own dictionary directory.
        if (languageModel != null && languageModel.getId() != 0 && languageModel.getId() != 1) {
            file = dictPathResolver.resolveFileName(languageModel.getDictPath(), resType,
                    languageModel.getId());
        } else {
            file = copyResourceToFile(context, mapName);
        }

        if (file == null) {
            if (resType == ResourceLoader.ResourceType.E_STROKE_MAP) {
                file = copyResourceToFile(context, "0002508829");
            } else if (resType == ResourceLoader.ResourceType.E_PINYIN_MAP) {
                file = copyResourceToFile(context, "f1a5733315");
            } else {
                return false;
            }
        }

        if (file != null && file.length() > 0 && languageModel != null) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), type,
                    file, 0, 1);
            return true;
        }
        return false;
    }

    /**
     * Returns false as soon as a required bundled copy is empty, leaving the later slots
     * unregistered. Model 13 gets the English asset in slot 7 and the sub dictionary in slot 8.
     * Model 100 gets its own dictionary in slot 4 plus optional files in slots 5 and 92. Other
     * models get the sub dictionary in slot 8 when isUnsupportedModelId is true, and the bundled
     * main dictionary in slot 4. The second half then chooses the English dictionary and the
     * stroke file.
     */
    public final boolean setMainDictPaths(Context context, LanguageModel languageModel) {
        String learnDictName = "";
        if (languageModel == null)
            return false;
        if (languageModel.getId() == 13) {
            symbolsPath = copyResourceToFile(context, "e46583c094");
            if (symbolsPath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 7,
                        symbolsPath, 0, 1);
            } else {
                return false;
            }

            subDictPath = copyResourceToFile(context, "771559ef27");
            if (subDictPath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 8,
                        subDictPath, 0, 1);
            } else {
                return false;
            }
        } else if (languageModel.getId() == 100) {
            String path =
                    languageModel.getDictPath() + languageModel.getDictName();
            if (path.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 4, path, 0, 1);
            }
            String ePinyinSppPath = dictPathResolver.resolveFileName(languageModel.getDictPath(),
                    ResourceLoader.ResourceType.E_PINYIN_SPZ, languageModel.getId());
            if (ePinyinSppPath != null && ePinyinSppPath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                        5, ePinyinSppPath, 0, 1);
            }
            String eRadicalMapPath = dictPathResolver.resolveFileName(languageModel.getDictPath(),
                    ResourceLoader.ResourceType.E_PINYIN_RADICAL, languageModel.getId());
            if (eRadicalMapPath != null && eRadicalMapPath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                        92, eRadicalMapPath, 0, 1);
            }
        } else {
            if (DeviceSupport.isUnsupportedModelId(languageModel.id)) {
                subDictPath = copyResourceToFile(context, "771559ef27");
                if (subDictPath.length() > 0) {
                    XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                            8, subDictPath, 0, 1);
                }
            }
            mainDictPath = copyResourceToFile(context, "96a4d21d0f");
            if (mainDictPath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 4,
                        mainDictPath, 0, 1);
            } else {
                return false;
            }
        }
        // resDelegate must be non-null for model 1 here. When isProEnInstalled is true and the
        // dictionary size is positive, the model's own dictionary becomes the learning dictionary
        // in slot -101, and the bundled English asset goes to slot 7.
        boolean needLoadProEn = languageModel.getId() == 1
                && resDelegate.isProEnInstalled() && languageModel.getDictSize() > 0;
        String englishDictPath;
        // Models other than 0, 1 and 100 use dictPath + dictName as their English dictionary. For
        // example, model 13 registers that file in slot 4, while model 0 registers the bundled
        // English asset in slot 7 and stores its path in symbolsPath.
        if (languageModel.getId() != 0 && languageModel.getId() != 1 && languageModel.getId() != 100 || needLoadProEn) {
            englishDictPath = languageModel.getDictPath() +
                    languageModel.getDictName();

            if (needLoadProEn) {
                learnDictName = englishDictPath;
                symbolsPath = copyResourceToFile(context, "e46583c094");
                englishDictPath = symbolsPath;
            }
        } else {
            englishDictPath = copyResourceToFile(context, "e46583c094");
            symbolsPath = englishDictPath;
        }
        if (languageModel.getId() == 13) {
            if (englishDictPath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 4,
                        englishDictPath, 0, 1);
            }
        } else {
            if (englishDictPath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 7, englishDictPath, 0, 1);
            }

            if (learnDictName.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), -101,
                        learnDictName, 0, 1);
            }
        }
        // The stroke asset is required for the remaining models, and an empty copy returns false.
        // Models 13 and 100 and the ids in skipsStrokeRes (12, 15, 16, 17 and 20) skip it; model
        // 100 fills slot 5 from its own directory above.
        if (languageModel.getId() != 13 &&
                languageModel.getId() != 100 && !skipsStrokeRes(languageModel.getId())) {
            strokePath = copyResourceToFile(context, "52cd074a7a");
            if (strokePath.length() > 0) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 5,
                        strokePath, 0, 1);
            } else {
                return false;
            }
        }
        return true;
    }

    public final boolean skipsStrokeRes(int modelId) {
        return modelId == 12 || modelId == 15 || modelId == 16 || modelId == 17 || modelId == 20;
    }

    /**
     * Unsupported models report success without registering anything. Slot 12 is set only when the
     * copied file exists on disk, not just when the path is non-empty.
     */
    public final boolean setRes12Path(Context context, LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return true;

        String file = copyResourceToFile(context, "704aa6b66e");
        if (FileOps.fileExists(file)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 12, file, 0, 1);
            return true;
        }
        return false;
    }

    /**
     * Same rule as setRes12Path for slot 19, except that model 100 is registered even when
     * isUnsupportedModel is true.
     */
    public final boolean setRes19Path(Context context, LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel) && languageModel.getId() != 100) {
            return true;
        }
        String file = copyResourceToFile(context, "dfa3695095");
        if (FileOps.fileExists(file)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 19, file, 0, 1);
            return true;
        }
        return false;
    }

    /**
     * Copy-only helper that runs as one of the parallel tasks. It copies the same key that
     * setRes19Path registers later, so the setter finds the file already present; the other copyX
     * helpers pair with their setters in the same way.
     */
    private void copyRes19() {
        copyResourceToFile(context, "dfa3695095");
    }

    /**
     * Runs as one of the parallel copy tasks, so the cleanup is not ordered against the copies.
     */
    private void cleanOldDictFiles() {
        DictFileCopier.cleanOldDictFiles(context);
    }

    /**
     * Runs every copy task on the keystroke thread pool and waits on a latch sized to the task
     * count. runAndCountDown counts down even when a task throws, so this wait always ends. When
     * interrupted, the interrupt flag is restored and the
     * method returns without waiting for the copies to finish.
     */
    public final void copyResourcesAndWait() {
        List<Runnable> tasks = buildCopyTasks();
        // The slot 95 copy is appended here, so the latch counts the 20 listed tasks, one task per
        // default resource file, and this one.
        tasks.add(() -> runCopyRes95(this));
        CountDownLatch countDownLatch = new CountDownLatch(tasks.size());
        IThreadPoolDelegate threadPool = threadPoolProvider.getKeystrokeDelegate();
        for (Runnable r : tasks) {
            threadPool.execute(() -> runAndCountDown(r, countDownLatch));
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Builds the tasks without running them. The list order does not order the copies, because
     * copyResourcesAndWait hands each task to the pool on its own.
     */
    public final List<Runnable> buildCopyTasks() {
        List<Runnable> list = new ArrayList<>();
        list.add(() -> runCopyPenaltyRes(this));
        list.add(() -> runCopyStrokeMapRes(this));
        list.add(() -> runCopyEnglishRes(this));
        list.add(() -> runCopySymbolsRes(this));
        list.add(() -> runCopyRes3(this));
        list.add(() -> runCleanOldDictFiles(this));
        list.add(() -> runCopyRes20(this));
        list.add(() -> runCopyRes12(this));
        list.add(() -> runCopyRes18(this));
        list.add(() -> runCopyRes16(this));
        list.add(() -> runCopySubDictRes(this));
        list.add(() -> runCopyAdditionalRes(this));
        list.add(() -> runCopyRes93(this));
        list.add(() -> runCopyMainDictRes(this));
        list.add(() -> runCopyPinyinMapRes(this));
        list.add(() -> runCopyRes98(this));
        list.add(() -> runCopyRes19(this));
        list.add(() -> runCopyRes17(this));
        list.add(() -> runCopyRes5(this));
        list.add(() -> runCopyRes21(this));

        String[] tempFileList = ResourceLoader.DEFAULT_RESOURCE_FILES;
        // The target drops the dict/ prefix: the asset dict/x is copied to <files dir>/x.
        String prefixInternal = FileOps.getFilesDirectoryPath(this.context) + File.separator;
        String prefixDict = "dict" + File.separator;

        // built-in class dictionaries are copied from assets into the files directory
        for (final String res : tempFileList) {
            // Both paths are computed per iteration, so each lambda captures its own pair.
            final String assetsPath = prefixDict + res;
            final String internalPath = prefixInternal + res;
            list.add(() -> runCopyToPath(this, assetsPath, internalPath));
        }

        return list;
    }

    private void copyRes21() {
        copyResourceToFile(context, "ce0b468dd0");
    }

    /**
     * Returns nothing; a missing copy leaves slot 21 unset.
     */
    public final void setRes21Path(Context context, LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        String file = copyResourceToFile(context, "ce0b468dd0");
        if (FileOps.fileExists(file)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 21,
                    file, 0, 1);
        }
    }

    private final static String NAME_PATTERN = "name_pattern.lit";
    private final static String NAME_PATTERN_TRIGGER = "name_pattern_trigger_table.bin";
    /**
     * Only model 0 gets slots 89 and 90. These files are not copied here; they are registered only
     * if they already exist in the files directory. The raw model id is passed, which equals the
     * mapped id for 0.
     */
    public final void setNameTriggerPaths(Context context, LanguageModel languageModel) {
        if (languageModel.getId() != 0) return;

        String nameModelPath = FileOps.getFilesDirectoryPath(this.context) + File.separator +
                NAME_PATTERN;
        if (FileOps.fileExists(nameModelPath)) {
            XFInputResMgr.nativeResSetPath(languageModel.getId(), 89,
                    nameModelPath, 0, 1);
        }

        String nameTriggerTablePath = FileOps.getFilesDirectoryPath(this.context) +
                File.separator + NAME_PATTERN_TRIGGER;
        if (FileOps.fileExists(nameTriggerTablePath)) {
            XFInputResMgr.nativeResSetPath(languageModel.getId(), 90,
                    nameTriggerTablePath, 0, 1);
        }
    }

    /**
     * Slot 93 is registered only when the copied file exists; unsupported models return at once.
     */
    public final void setSpecialDictPath(Context context, LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        String enSpecialFile = copyResourceToFile(context, "89b03df295");
        if (FileOps.fileExists(enSpecialFile)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 93,
                    enSpecialFile, 0, 1);
        }
    }

    private void copyRes93() {
        copyResourceToFile(context, "89b03df295");
    }

    private void copyRes5() {
        copyResourceToFile(context, "52cd074a7a");
    }

    private void copyRes95() {
        copyResourceToFile(context, "83f4242a4a");
    }

    private void copyAdditionalRes() {
        copyResourceToFile(context, "940e67abb4");
    }

    private void copyStrokeMapRes() {
        copyResourceToFile(context, "0002508829");
    }

    private void copyPinyinMapRes() {
        copyResourceToFile(context, "f1a5733315");
    }

    private void copyRes3() {
        copyResourceToFile(context, "19afd3114e");
    }

    private void copyEnglishRes() {
        copyResourceToFile(context, "e46583c094");
    }

    private void copySubDictRes() {
        copyResourceToFile(context, "771559ef27");
    }

    private void copyMainDictRes() {
        copyResourceToFile(context, "96a4d21d0f");
    }

    private void copySymbolsRes() {
        copyResourceToFile(context, "a91d12b6dc");
    }

    /**
     * A hash file at SmartFilePaths.getHashBinPath takes slot 95 only when the delegate reports
     * user correction open, so resDelegate must be non-null once that file exists. Otherwise the
     * bundled file is used, and it is copied first if it is absent. mapResIds calls this again for
     * each 95 it meets.
     */
    public void setUserCorrectPath() {
        LanguageModel languageModel = modelStateProvider.getLanguageModel();
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        String hashBinPath = SmartFilePaths.getHashBinPath(context);
        if (FileOps.fileExists(hashBinPath) && resDelegate.isOpenUserCorrect()) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                    95, hashBinPath, 0, 0);
            return;
        }

        String file = SmartFilePaths.getFilePath(context, "83f4242a4a");
        if (!FileOps.fileExists(file)) {
            file = copyResourceToFile(context, "83f4242a4a");
        }
        if (FileOps.fileExists(file)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 95,
                    file, 0, 0);
        }
    }

    /**
     * Only model 0. Engine string setting 135 receives the user penalty path whether or not that
     * file exists, and the bundled file goes to slot 94 only when the copy exists.
     */
    public final void setCorPenaltyPath(Context context, LanguageModel languageModel) {
        if (languageModel.getId() != 0) return;

        String corPenaltyPath = SmartFilePaths.getUserCorPenaltyPath(this.context);
        XFInputCoreConfig.nativeSetStr(135, corPenaltyPath);
        if (Logger2.isEnabled()) {
            Logger2.info("GeneralInputResManager", "initCorPenaltyModel set path: " + corPenaltyPath);
        }

        String file = copyResourceToFile(context, "94d659bb");
        if (FileOps.fileExists(file)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                    94, file, 0, 1);
        }
    }

    private void copyRes98() {
        copyResourceToFile(context, "d1d2a6bdc1");
    }

    /**
     * Registers tempUserDictPath, the user dictionary, under slot 14, the slot that
     * resCtrlUserDict, reloadResource14, savePreferenceRes14 and deleteWords work on.
     */
    public final void setHotDictPath(LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 14,
                tempUserDictPath, 0, 0);
    }

    /**
     * Slots 10 and 97 get their paths whether or not the files exist; their load results reach the
     * delegate through loadModelResources and loadHotDictionary. Slot 98 gets the bundled file
     * only when the copy exists.
     */
    public final void setHotDictResPaths(LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 10, HOT_DICT_PATH, 0, 0);
        XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 97, HOT_DICT_BACKUP_PATH, 0, 0);
        String file = copyResourceToFile(context, "d1d2a6bdc1");
        if (FileOps.fileExists(file)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 98, file, 0, 0);
        }
    }

    private void copyRes17() {
        copyResourceToFile(context, "2d6e15105c");
    }

    /**
     * copyResourceToFile returns an empty string when the copied file is absent, so the length
     * test works as an existence check, except for a path supplied by interceptEngineResPath.
     */
    public final boolean setRes17Path(LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return true;

        String file = copyResourceToFile(context, "2d6e15105c");
        if (file.length() > 0) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 17, file, 2, 0);
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is registered even when neither file exists.
     */
    public final void setRes15Path(LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        String file = HOT_DICT_PATH_NEW;
        if (!FileOps.fileExists(file)) {
            file = DEFAULT_ASSOCIATE_PATH;
        }
        XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 15, file, 0, 0);
    }

    private void copyRes20() {
        copyResourceToFile(context, "a7d0773838");
    }

    /**
     * Same rule as setRes12Path, for slot 20.
     */
    public final boolean setRes20Path(Context context, LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) {
            return true;
        }

        String file = copyResourceToFile(context, "a7d0773838");
        if (FileOps.fileExists(file)) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 20, file, 0, 1);
            return true;
        }
        return false;
    }

    private void copyRes16() {
        copyResourceToFile(context, "c134b5b920");
    }

    /**
     * The bundled file is copied first, but slot 16 prefers a separate local file in the files
     * directory when that file exists. If neither file exists, slot 16 stays unset.
     */
    public void setEmojiAssociatePath(Context context, LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        String file = copyResourceToFile(context, "c134b5b920");
        String localParsePath = FileOps.getFilesDirectoryPath(this.context) +
                File.separator + "d132c32925";
        if (FileOps.fileExists(localParsePath)) {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "initEmojiAssociate localParsePath=" + localParsePath);
            }
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                    16, localParsePath, 1, 1);
        } else if (FileOps.fileExists(file)) {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "initEmojiAssociate resPath=" + file);
            }
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                    16, file, 1, 1);
        }
    }

    private void copyPenaltyRes() {
        copyResourceToFile(context, "94d659bb");
    }

    private void copyRes18() {
        copyResourceToFile(context, "1972973d46");
    }

    /**
     * Points slot 18 at the bundled asset and clears blackListLoaded. An empty copy leaves both
     * the slot and the flag unchanged.
     */
    public final void setRes18Path(LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return;

        String file = copyResourceToFile(context, "1972973d46");
        if (file.length() > 0) {
            XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 18, file, 0, 0);
            blackListLoaded = false;
        }
    }

    private void copyRes12() {
        copyResourceToFile(context, "704aa6b66e");
    }

    /**
     * Resolves a bundled resource key to a file path; resDelegate must be non-null. A non-empty
     * path from interceptEngineResPath is returned as is, with no existence check. Otherwise
     * threadPoolProvider.compareStrings(resKey, filePath) gives a status: a negative one is
     * reported to the delegate as error -2 with the key and yields an empty string, and 2 is only
     * logged. The result is then the path under the files directory if that file exists and an
     * empty string if not, so callers never get null.
     */
    public final String copyResourceToFile(Context context, String resKey) {
        String filesPath = FileOps.getFilesDirectoryPath(context);
        String resPath = resDelegate.interceptEngineResPath(filesPath, resKey);
        if (!TextUtils.isEmpty(resPath)) {
            return resPath;
        }
        String filePath = filesPath + File.separator + resKey;
        int err = threadPoolProvider.compareStrings(resKey, filePath);
        if (err < 0) {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "p_copyResourceToFile error file is " + resKey);
            }
            resDelegate.notifyResourceError(-2, resKey, "copy ret=" + err);
            return "";
        } else if (err == 2) {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "p_copyResourceToFile sucess file is " + resKey);
            }
        }
        if (FileOps.fileExists(filePath)) {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "p_copyResourceToFile sucess file is " + resKey);
            }
            return filePath;
        }
        return "";
    }

    /**
     * Slot 18 is unloaded first and reloaded at the end in every branch, even when its path did
     * not change. Switching on keeps an existing BLACK_LIST_PATH registration, otherwise tries to
     * register that file and falls back to the asset. Switching off deletes BLACK_LIST_PATH and
     * moves to the asset, but only if that path was in use. For example, switching on with
     * blackListLoaded false and no file registers the asset and then reloads.
     */
    public void loadBlackList(boolean isSwitchOn) {
        if (isModelUnavailable()) {
            return;
        }
        final int[] resList = new int[]{18};
        XFInputResMgr.nativeUnloadResource(resList);
        if (isSwitchOn) {
            if (!blackListLoaded && !loadBlackListFile(modelStateProvider.getLanguageModel())) {
                setRes18Path(modelStateProvider.getLanguageModel());
            }
        } else {
            if (blackListLoaded) {
                File file = new File(BLACK_LIST_PATH);
                if (file.exists()) {
                    FileOps.deleteRecursively(file);
                }
                setRes18Path(modelStateProvider.getLanguageModel());
            }
        }
        int resVal = XFInputResMgr.nativeLoadResource(resList, 0);
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "[BlackList] loadBlackList ret: " + resVal);
        }
        if (resDelegate != null) {
            resDelegate.notifyResourceLoadResult(18, resVal);
        }
    }

    /**
     * Reloads slot 14 through reloadResource14 without force, so an unavailable model returns true
     * without touching the engine.
     */
    public boolean reloadBlackListRes() {
        return reloadResource14(false);
    }

    /**
     * Dictionary type 4 maps to slot 10 and type 8 to slot 97; any other type returns false. The
     * slot is unloaded and reloaded from the path already registered, the result goes to the
     * delegate, and only 0 counts as success.
     */
    public boolean loadHotDictionary(int dictType) {
        if (isModelUnavailable()) {
            return true;
        }
        int resId = -1;
        switch (dictType) {
            case 4:
                resId = 10;
                break;
            case 8:
                resId = 97;
                break;
        }
        if (resId == -1) {
            return false;
        }

        final int[] resList = new int[]{resId};
        XFInputResMgr.nativeUnloadResource(resList);
        int resVal = XFInputResMgr.nativeLoadResource(resList, 0);
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "[BlackList] loadHotDictionary resId:" + resId + ", ret: " + resVal);
        }
        if (resDelegate != null) {
            resDelegate.notifyResourceLoadResult(resId, resVal);
        }
        return resVal == 0 ? true : false;
    }

    /**
     * Registers BLACK_LIST_PATH for slot 18 only if it exists. Unsupported models get false, so
     * the caller falls back to setRes18Path, which returns early for those models too.
     */
    public final boolean loadBlackListFile(LanguageModel languageModel) {
        if (DeviceSupport.isUnsupportedModel(languageModel)) return false;

        File file = new File(BLACK_LIST_PATH);
        if (!file.exists()) {
            return false;
        }
        XFInputResMgr.nativeResSetPath(getResModelId(languageModel), 18,
                BLACK_LIST_PATH, 0, 0);
        blackListLoaded = true;
        return true;
    }


    /**
     * Control code 3; any non-negative result is success. importUserDictFile calls it before it
     * replaces slot 15's file.
     */
    public boolean resCtrlCheck() {
        if (isModelUnavailable()) {
            return true;
        }
        int res = XFInputResMgr.nativeResCtrl(3);
        return res >= 0;
    }

    /**
     * force skips the unavailable-model guard; resCtrlUserDict uses it to load slot 14 even then.
     * Unloading and loading again makes the engine read whatever file slot 14 points at, and only
     * 0 counts as success.
     */
    public final boolean reloadResource14(boolean force) {
        if (!force && isModelUnavailable()) {
            return true;
        }
        int resList[] = new int[]{14};
        XFInputResMgr.nativeUnloadResource(resList);
        int resVal = XFInputResMgr.nativeLoadResource(resList, 0);
        boolean ret = resVal == 0 ? true : false;
        return ret;
    }

    /**
     * With isReload and a positive dictionary size, englishdict_big.lit in the model's directory
     * is registered under slot -101 when it exists. Otherwise isReload becomes false, and the
     * bundled English asset path is stored in symbolsPath but not registered. Slot 98 is unloaded
     * before nativeLoadEnglishRes. For example, isReload true with the big file missing keeps
     * isReload true, registers nothing and still calls nativeLoadEnglishRes(true).
     */
    public boolean loadEnglishRes(boolean isReload, LanguageModel languageModel) {
        String file = "";
        if (isReload && languageModel.getDictSize() > 0) {
            String assetName = ENGLISH_BIG;
            file = languageModel.getDictPath() + assetName;
            if (!FileOps.fileExists(file)) {
                file = "";
            }
        } else {
            isReload = false;
            file = copyResourceToFile(context, "e46583c094");
            symbolsPath = file;
        }
        if (isReload && file.length() > 0) {
            XFInputResMgr.nativeResSetPath(getResModelId(modelStateProvider.getLanguageModel()),
                    -101, file, 0, 1);
        }
        int[] resList = new int[]{98};
        XFInputResMgr.nativeUnloadResource(resList);
        int resVal = XFInputResMgr.nativeLoadEnglishRes(isReload);
        return (0 == resVal);
    }

    private final static String ENGLISH_BIG = "englishdict_big.lit";

    public boolean isForeignLanguage() {
        return (DeviceSupport.isUnsupportedModelId(modelStateProvider.getLanguageModel().getId()));
    }

    /**
     * When switched on, adds every entry of a new EmoticonList; when off, deletes each spell and
     * result pair. The native results are not checked, and timing is measured only while logging
     * is enabled.
     */
    public void setCustomPhrases(boolean isSwitchOn) {
        long startTime = 0;
        if (Logger2.isEnabled()) {
            startTime = System.currentTimeMillis();
        }

        EmoticonList emoticonList = new EmoticonList();
        EmoticonList.EmoticonData[] emoticonDatas = emoticonList.getEmoticons();
        if (isSwitchOn) {
            for (EmoticonList.EmoticonData data : emoticonDatas) {
                XFInputResMgr.nativeAddCustomPhrase(data.getSpell(), data.getResult(), data.getPos());
            }
        } else {
            for (EmoticonList.EmoticonData data : emoticonDatas) {
                XFInputResMgr.nativeDeleteCustomPhrases(data.getSpell(), data.getResult());
            }
        }
        if (Logger2.isEnabled()) {
            long endTime = System.currentTimeMillis();
            Logger2.debug("GeneralInputResManager", "setEmoticonOpen cost=" + (endTime - startTime));
        }
    }

    /**
     * Takes a raw model id and maps it with mapResType. There is no unsupported-model guard, so
     * slot 3 is registered for every model whose copy succeeds.
     */
    public boolean setRes3Path(int languageModel) {
        String file = copyResourceToFile(context, "19afd3114e");
        if (file.length() > 0) {
            XFInputResMgr.nativeResSetPath(mapResType(languageModel), 3, file, 0, 1);
            return true;
        }
        return false;
    }

    /**
     * Unloads slot 91, clears both search-scene fields and returns true.
     */
    public boolean unloadSearchSceneRes() {
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "unloadSearchSceneRes");
        }
        XFInputResMgr.nativeUnloadResource(new int[]{91});
        searchSceneLoaded = false;
        searchSceneType = "";
        return true;
    }

    /**
     * Returns false when isForeignLanguage reports true, that is when the current model id is in
     * the unsupported set. Resource 91 is registered with the unmapped model id.
     */
    public final boolean initSearchScene(String phnResType) {
        if (isForeignLanguage()) {
            Logger2.debug("GeneralInputResManager", "initSearchScene isForeignLanguage");
            return false;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "initSearchScene");
        }
        // The scene file depends on phnResType; if it is missing, nothing is registered and false
        // is returned.
        final String sceneFile = SmartFilePaths.getSceneSearchAdvicePath(context, phnResType);

        if (FileOps.fileExists(sceneFile)) {
            Logger2.debug("GeneralInputResManager", "initSearchScene path=" + sceneFile);
            XFInputResMgr.nativeResSetPath(modelStateProvider.getLanguageModel().getId(),
                    91, sceneFile, 0, 0);
            return true;
        }
        return false;
    }

    /**
     * Registration comes first, so a missing file returns false without unloading the current
     * scene. A loaded scene is unloaded before slot 91 is loaded again from the new path. The type
     * is stored even on failure: loading type X with a result of 3 leaves searchSceneLoaded false
     * while getSearchSceneType returns X.
     */
    public boolean initSearchSceneRes(String phnResType) {
        if (!initSearchScene(phnResType)) {
            return false;
        }
        if (searchSceneLoaded) {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "unloadSearchSceneRes phnResType=" + phnResType);
            }
            unloadSearchSceneRes();
        }
        int[] resources = {91};
        int result = XFInputResMgr.nativeLoadResource(resources, 0);
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "nativeLoadResource result=" + result + " phnResType=" + phnResType);
        }
        if (result == 0) {
            searchSceneLoaded = true;
        }
        this.searchSceneType = phnResType;
        return searchSceneLoaded;
    }

    /**
     * Asks the engine to save slot 15; this and savePreferenceRes14 do nothing for an unavailable
     * model.
     */
    public void savePreferenceRes15() {
        if (isModelUnavailable()) {
            return;
        }
        int resList[] = new int[]{15};
        XFInputResMgr.nativeSavePrefernceRes(resList);
    }

    public void savePreferenceRes14() {
        if (isModelUnavailable()) {
            return;
        }
        int resList[] = new int[]{14};
        XFInputResMgr.nativeSavePrefernceRes(resList);
    }

    /**
     * Success is a result of 0. Every result, including 0, goes to the delegate's reportDictError.
     */
    public boolean learnCode(String accentCode, String pinyin, int frequency) {
        if (isModelUnavailable()) {
            return true;
        }
        int result = XFInputResMgr.nativeLearnCode(pinyin, frequency);
        boolean ret = result == 0 ? true : false;
        if (resDelegate != null) {
            resDelegate.reportDictError(result);
        }
        return ret;
    }

    /**
     * A null or empty word, or a negative frequency, returns true without calling the engine.
     * Otherwise success is a result of 0, and the result is reported to the delegate.
     */
    public boolean learnWord(String word, int frequency) {
        if (isModelUnavailable()) {
            return true;
        }
        boolean b = true;
        if (word != null && word.length() != 0 && frequency >= 0) {
            int result = XFInputResMgr.nativeLearnWord(word, frequency);
            if (resDelegate != null) {
                resDelegate.reportDictError(result);
            }
            b = result == 0 ? true : false;
        }

        return b;
    }

    /**
     * Success here is a positive result, while deleteCustomPhrase treats any non-negative result
     * as success, so a result of 0 means failure for one and success for the other.
     */
    public boolean addCustomPhrase(String pinyin, String result, int attribute) {
        if (isModelUnavailable()) {
            return true;
        }
        int res = XFInputResMgr.nativeAddCustomPhrase(pinyin, result, attribute);
        return res > 0 ? true : false;
    }

    public boolean deleteCustomPhrase(String pinyin, String result) {
        if (isModelUnavailable()) {
            return true;
        }

        int res = XFInputResMgr.nativeDeleteCustomPhrases(pinyin, result);
        return res < 0 ? false : true;
    }

    /**
     * Slot 14 is saved before the deletion and saved again only when the result is non-negative;
     * the delegate gets the raw result either way. importUserDictFile calls this with -2 before it
     * overwrites the user dictionary, and deleteUserAssociate calls it with 0x10.
     */
    public boolean deleteWords(int userDicType) {
        if (isModelUnavailable()) {
            return true;
        }

        int resList[] = new int[]{14};
        XFInputResMgr.nativeSavePrefernceRes(resList);
        int result = XFInputResMgr.nativeDeleteWords(userDicType);
        boolean restSucced = true;
        if (resDelegate != null) {
            resDelegate.reportDictError(result);
        }
        if (result < 0) {
            restSucced = false;
        } else {
            XFInputResMgr.nativeSavePrefernceRes(resList);
        }
        return restSucced;
    }

    /**
     * Success is a result of 0. The emoji flags in modelStateProvider are refreshed from delegate
     * dictionary states 2 and 1 whether or not the import succeeded.
     */
    public boolean importUserAssociation(String myAssoFileName, int type) {
        if (isModelUnavailable()) {
            return true;
        }
        int result = XFInputResMgr.nativeImportUserAss(myAssoFileName, type);
        boolean impSucced = result == 0 ? true : false;
        if (this.resDelegate != null) {
            modelStateProvider.setEmojiAssociateEnabled(this.resDelegate
                    .isDictEnable(2));
            modelStateProvider.setEmojiInputEnabled(this.resDelegate
                    .isDictEnable(1));
        }
        return impSucced;
    }

    /**
     * Any non-negative native result counts as success.
     */
    public boolean deleteUserCorrectWord(String candStr) {
        if (isModelUnavailable()) {
            return true;
        }
        int result = XFInputResMgr.nativeDeleteUserCorrectWord(candStr);
        boolean delSucced = result < 0 ? false : true;
        return delSucced;
    }

    /**
     * Types up to 1 go straight to nativeImportAdapt with their own type. Types 4, 6, 8 and 10
     * copy into tempUserDictPath: 6 and 10 gunzip first, and 8 and 10 ask to keep a larger
     * existing file, a test importDictWithCheck applies only to gzipped input. Type 11 copies
     * tempUserDictPath out to the given file, and 12 only saves slot 14. Any other type imports as
     * type 0. For example, type 10 with a 5,000-byte existing file and 3,000 decompressed bytes
     * returns true without writing.
     */
    public boolean importDictFile(String myDictFileName, int type) {
        if (isModelUnavailable()) {
            return true;
        }
        int result;
        if (type <= 1) {
            result = XFInputResMgr.nativeImportAdapt(myDictFileName, type, true);
            return result < 0 ? false : true;
        }
        switch (type) {
            case 4:
                return importDictWithCheck(myDictFileName, tempUserDictPath, false, false);
            case 6:
                return importDictWithCheck(myDictFileName, tempUserDictPath, true, false);
            case 8:
                return importDictWithCheck(myDictFileName, tempUserDictPath, false, true);
            case 10:
                return importDictWithCheck(myDictFileName, tempUserDictPath, true, true);
            case 11:
                return FileOps.copyFileOrDirectory(tempUserDictPath, myDictFileName, true);
            case 12:
                savePreferenceRes14();
                return true;
        }
        result = XFInputResMgr.nativeImportAdapt(myDictFileName, 0, true);
        return result < 0 ? false : true;
    }

    /**
     * For user words (dictType 1) with opType 1 or 2, a successful sync with the engine returns 0
     * and skips the native import. Otherwise a dictType 1 file must first pass
     * UserWordFileUtils.removeSupplementaryLines, and failure there returns -1. The native import
     * result is returned after slot 14 is saved.
     */
    public int importUserDict(String filePath, int dictType, int opType) {
        if (isModelUnavailable()) {
            return 0;
        }
        if (dictType == 1 && (opType == 1 || opType == 2)) {
            if (syncUserWordsWithEngine(filePath, opType)) {
                return 0;
            }
        }
        if (dictType == 1 && !UserWordFileUtils.removeSupplementaryLines(filePath)) {
            return -1;
        }
        int result = XFInputResMgr.nativeImportAdapt(filePath, dictType, false);
        savePreferenceRes14();
        return result;
    }

    /**
     * Returns an array of the same length filled with -1, except that entries equal to 95 are
     * kept, and each 95 registers the user-correct path again. For example, {14, 95, 95} gives
     * {-1, 95, 95} and calls setUserCorrectPath twice.
     */
    public int[] mapResIds(int[] resIds) {
        int[] newResIds = new int[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            newResIds[i] = -1;
            if (resIds[i] == 95) {
                setUserCorrectPath();
                newResIds[i] = 95;
            }
        }
        return newResIds;
    }

    /**
     * Most public operations check this and return a fixed value, often true, without touching the
     * engine.
     */
    public final boolean isModelUnavailable() {
        return DeviceSupport.isUnsupportedModel(modelStateProvider.getLanguageModel());
    }

    /**
     * The target path selects the handling. For the user dictionary path the data is checked in
     * memory, the dictionary is cleared through deleteWords(-2), the data is written, the file is
     * checked on disk and slot 14 is reloaded. For the new user association path, slot 15 is
     * unloaded, the data is written and the slot is loaded again. Any other dictType returns
     * false. Compressed input is gunzipped first, and an unreadable or empty source returns false.
     */
    public boolean importUserDictFile(String filePath, String dictType, boolean isCompressed) {
        byte[] fileData;
        if (isCompressed) {
            final byte[] dictData = FileOps.readFileBytes(filePath);
            if (dictData == null || dictData.length == 0) return false;
            fileData = GzipUtils.decompress(dictData);
        } else {
            fileData = FileOps.readFileBytes(filePath);
        }

        // The source file is deleted only once the import succeeds, so a rejected or failed
        // import leaves it for another try.
        if (fileData == null || fileData.length == 0) return false;

        if (SmartFilePaths.getUserDictPath(context).equals(dictType)) {
            int checkRet = XFInputResMgr.nativeUserDicCheckMem(fileData, fileData.length);
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "file dict ver: " + checkRet);
            }
            // A negative in-memory check returns before deleteWords or any write.
            if (checkRet < 0) return false;
            deleteWords(-2);
            boolean ret = FileOps.writeBytesToFile(dictType, fileData, true, false);
            int dictCheckRet = XFInputResMgr.nativeUserDicCheck(dictType);
            if (dictCheckRet <= 0) return false;
            if (ret) {
                reloadBlackListRes();
                FileOps.deletePath(filePath);
                return true;
            }
        } else if (SmartFilePaths.getUserAssNewPath(context).equals(dictType)) {
            resCtrlCheck();
            int[] resources = new int[]{15};
            XFInputResMgr.nativeUnloadResource(resources);
            if (FileOps.writeBytesToFile(dictType, fileData, true, false)) {
                XFInputResMgr.nativeLoadResource(resources, 0);
                FileOps.deletePath(filePath);
                return true;
            }
        }
        return false;
    }

    /**
     * checkIfDstIsNewer compares byte lengths only, and only for gzipped input: an existing
     * destination longer than the decompressed data makes the call return true with nothing
     * written and the source kept. Otherwise the data must pass checkUserDictMem, is written or
     * copied over dstFile, and the source is deleted. For example, 4,000 decompressed bytes
     * against a 4,500-byte destination skip the import.
     */
    public boolean importDictWithCheck(String srcFile, String dstFile, boolean isGzipped,
                                       boolean checkIfDstIsNewer) {
        if (isGzipped) {
            byte[] compressedData = FileOps.readFileBytes(srcFile);
            if (compressedData == null || compressedData.length == 0) return false;
            byte[] decompressedData = GzipUtils.decompress(compressedData);
            if (decompressedData == null || decompressedData.length == 0) return false;

            if (checkIfDstIsNewer) {
                byte[] dstData = FileOps.readFileBytes(new File(dstFile));
                if (dstData != null && dstData.length > decompressedData.length) return true;
            }

            if (!checkUserDictMem(decompressedData, null, dstFile)) return false;
            FileOps.writeBytesToFile(dstFile, decompressedData, true, false);
        } else {
            if (!checkUserDictMem(null, srcFile, dstFile)) return false;
            FileOps.copyFileOrDirectory(srcFile, dstFile, true);
        }
        FileOps.deletePath(srcFile);
        return true;
    }

    /**
     * Reports the search-scene flag, not anything from classDictMap.
     */
    public boolean isClassDictLoaded() {
        return searchSceneLoaded;
    }

    /**
     * Any personal dictionary already loaded is unloaded before loading again or deleting, so
     * personalDictId holds at most one id. An unavailable model returns true; otherwise the result
     * is whether an id is now held.
     */
    public boolean loadPersonalDict(boolean isLoad) {
        if (isModelUnavailable()) {
            return true;
        }
        File file = new File("");
        if (!file.exists()) {
            return !isLoad;
        }

        if (!TextUtils.isEmpty(personalDictId)) {
            XFInputResMgr.nativeUnloadClassic(personalDictId);
            personalDictId = null;
        }

        if (!isLoad) {
            FileOps.deleteRecursively(file);
            return true;
        }

        // The header comes from loadClassDictCore in load mode, not read-only, so the engine loads
        // the dictionary, but it is not added to classDictMap.
        ClassDictHeaderInfo personalDictHeaderInfo =
                loadClassDictCore("", false, false);
        if (personalDictHeaderInfo != null) {
            personalDictId = personalDictHeaderInfo.getDictId();
            if (Logger2.isEnabled()) {
                Logger2.info("GeneralInputResManager", "load personal dict success " + personalDictHeaderInfo.getDictExamples());
            }
        } else {
            if (Logger2.isEnabled()) {
                Logger2.info("GeneralInputResManager", "load personal dict fail");
            }
        }
        return !TextUtils.isEmpty(personalDictId);
    }

    /**
     * A null or empty code returns true without calling the engine; any non-negative native result
     * counts as success.
     */
    public boolean decreaseCode(String code) {
        if (isModelUnavailable() || code == null || code.length() == 0) {
            return true;
        }
        int nRet = XFInputResMgr.nativeDecreaseCode(code);
        if (nRet < 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Success is a result of 0; the raw result also goes to reportDictError.
     */
    public boolean deleteCode(String accent, boolean removePrefix, int type) {
        if (isModelUnavailable()) {
            return true;
        }
        int ret = XFInputResMgr.nativeDeleteCode(accent, removePrefix, type);
        if (resDelegate != null) {
            resDelegate.reportDictError(ret);
        }
        return ret == 0 ? true : false;
    }

    /**
     * Pages through the engine's user words, asking for up to 10,000 words from wordIndex into a
     * new 1 MiB buffer and a three-int metadata array on each call. mData[0] is the last index
     * returned, so the next page starts one past it, and a non-positive length ends the loop.
     * Returns null for an unavailable model and an empty list when the engine has no words.
     */
    public List<UserWordInfo> getUserWordsInfo(int localLimit) {
        if (isModelUnavailable()) {
            return null;
        }
        // UW_LIMT is 1,048,576 bytes, the size of the buffer allocated for each page.
        final int UW_LIMT = 1024 * 1024;
        final int UW_COUNT = 10000;
        final int DATALEN = 3;

        List<UserWordInfo> userWordInfoList = new ArrayList<>();
        boolean needWordLen = true;
        int wordsSize = 0;
        int wordIndex = 0;
        while (needWordLen) {
            byte[] wordsBuffer = new byte[UW_LIMT];
            final int[] mData = new int[DATALEN];
            int len = XFInputResMgr.nativeGetUserWordsInfo(localLimit, wordIndex, UW_COUNT, wordsBuffer, mData);
            if (len <= 0) {
                break;
            }
            wordsSize = len;
            byte[] words = copyBytesRange(wordsBuffer, 0, wordsSize);
            wordIndex = mData[0] + 1;
            // the engine reports a non-zero end flag once the last batch was delivered
            needWordLen = mData[2] == 0;
            try {
                // Each page is UTF-8 text holding records of the form word__type separated by ||.
                // A record that does not split into exactly two parts is dropped, and a
                // non-numeric type becomes 0. For example, ab__1||cd__x||e yields ab with type 1
                // and cd with type 0.
                String temp = new String(words, "UTF-8");
                String[] wordinfoArray = temp.split("\\|\\|");
                for (int i = 0; i < wordinfoArray.length; i++) {
                    String wordinfo = wordinfoArray[i];
                    String[] splitArray = wordinfo.split("__");
                    if (splitArray.length == 2) {

                        String wordSequence = splitArray[0];
                        int wordType = 0;
                        try {
                            wordType = Integer.parseInt(splitArray[1]);
                        } catch (Exception e) {

                        }
                        UserWordInfo uwi = new UserWordInfo(wordSequence.toCharArray(), false, wordType);
                        userWordInfoList.add(uwi);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                if (Logger2.isEnabled()) {
                    Logger2.error("GeneralInputResManager", e.toString());
                }
            }
        }
        return userWordInfoList;
    }

    /**
     * Copies bBuf from nSrcBase up to, but not including, nSrcEnd into a new array; an empty or
     * reversed range returns null. getUserWordsInfo calls it only with a positive length.
     */
    public static byte[] copyBytesRange(byte[] bBuf, int nSrcBase, int nSrcEnd) {
        if (nSrcEnd <= nSrcBase) return null;

        int bufLen = nSrcEnd - nSrcBase;
        byte[] bRes = new byte[bufLen];
        System.arraycopy(bBuf, nSrcBase, bRes, 0, bufLen);
        return bRes;
    }

    /**
     * Makes the engine's words match words. Additions are entries missing from the engine that
     * ChineseTextUtils.hasSupplementaryChars does not flag; deletions are engine words missing
     * from the input. dictId serves as getUserWordsInfo's limit, learnWord's frequency and
     * deleteCode's type. Returns {added, deleted}, counting successful calls, or {0, 0} below API
     * 24, where java.util.stream is not available. For example, engine words [a, b] and input [b,
     * c] add c and delete a, giving {1, 1}.
     */
    public int[] syncUserWordsBatch(String[] words, int dictId, boolean isAdd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int syncedCount = 0;
            int deletedCount = 0;
            List<String> retWord = getUserWordStrings(dictId);
            List<String> intentWord = Arrays.asList(words);
            List<String> additions = intentWord.stream()
                    .filter(word -> notContainsAndNotForeign(retWord, word)).collect(Collectors.toList());
            List<String> deletions = retWord.stream()
                    .filter(word -> notContains(intentWord, word)).collect(Collectors.toList());
            for (int i = 0; i < additions.size(); i++) {
                String add = additions.get(i);
                boolean b1 = learnWord(add, dictId);
                if (b1) {
                    syncedCount++;
                }
                if (Logger2.isEnabled()) {
                    Logger2.debug("GeneralInputResManager", "add " + add + ", ret: " + b1);
                }
            }

            for (int i = 0; i < deletions.size(); i++) {
                String del = deletions.get(i);
                boolean b2 = deleteCode(del, false, dictId);
                if (b2) {
                    deletedCount++;
                }
                if (Logger2.isEnabled()) {
                    Logger2.debug("GeneralInputResManager", "del " + del + ", ret: " + b2);
                }
            }
            return new int[]{syncedCount, deletedCount};
        }
        return new int[]{0, 0};
    }

    /**
     * Returns an empty list, never null, even when getUserWordsInfo returns null.
     */
    public List<String> getUserWordStrings(int dictId) {
        List<UserWordInfo> words = getUserWordsInfo(dictId);
        if (words == null || words.size() == 0) {
            return new ArrayList<>();
        }
        List<String> wordStrings = new ArrayList<>();
        for (int m = 0; m < words.size(); m++) {
            wordStrings.add(String.valueOf(words.get(m).getWord()));
        }
        return wordStrings;
    }

    /**
     * Predicates for the stream filters in syncUserWordsBatch; List.contains uses equals, so
     * strings are compared by value.
     */
    public static boolean notContains(List l, String sString) {
        return !l.contains(sString);
    }

    public static boolean notContainsAndNotForeign(List l, String sString) {
        return !l.contains(sString) && !ChineseTextUtils.hasSupplementaryChars(sString);
    }

    /**
     * Returns false when either list is null or the file holds no words, which makes
     * importUserDict fall back to a native import. Words in the file but not in the engine are
     * learned; with issync 2, engine words absent from the file are deleted too. The set
     * differences rely on UserWordInfo's equals and hashCode. When nothing differs the result is
     * true; otherwise it is whether any call succeeded, and slot 14 is saved if one did. For
     * example, engine {a, b} and file {b, c} learn c, and with issync 2 also delete a.
     */
    public final boolean syncUserWordsWithEngine(String userWordFilePath, int issync) {
        List<UserWordInfo> engineWords = getUserWordsInfo(-1);
        List<UserWordInfo> fileWords = UserWordFileUtils.readUserWords(userWordFilePath);
        if (engineWords == null || fileWords == null || fileWords.size() == 0) {
            return false;
        }
        Set<UserWordInfo> engineWordsSet = new HashSet<>(engineWords);
        Set<UserWordInfo> fileWordSet = new HashSet<>(fileWords);
        // A second copy of the file set is needed because removeAll below strips the shared words
        // from fileWordSet before the engine-side difference is taken.
        HashSet<UserWordInfo> fileWordSetBk = new HashSet<>(fileWords);

        fileWordSet.removeAll(engineWordsSet);
        List<UserWordInfo> addWordList = new ArrayList<>(fileWordSet);
        List<UserWordInfo> deleteWordList = new ArrayList<>();
        if (issync == 2) {
            engineWordsSet.removeAll(fileWordSetBk);
            deleteWordList.addAll(engineWordsSet);
        }
        boolean changed = false;
        for (int i = 0; i < addWordList.size(); i++) {
            UserWordInfo word = addWordList.get(i);
            boolean b = learnWord(String.valueOf(word.getWord()), word.getType());
            if (b) {
                changed = true;
            }
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralInputResManager", "addUserWordToEngine text: " + String.valueOf(word.getWord()) + ", type: " + word.getType() + ", ret: " +
                        b);
            }
        }
        if (issync == 2) {
            for (int i = 0; i < deleteWordList.size(); i++) {
                UserWordInfo word = deleteWordList.get(i);
                boolean b = deleteCode(String.valueOf(word.getWord()), false, word.getType());
                if (b) {
                    changed = true;
                }
                if (Logger2.isEnabled()) {
                    Logger2.debug("GeneralInputResManager", "deleteUserWord text: " + String.valueOf(word.getWord()) + ", type: " + word.getType() + ", ret: " +
                            b);
                }
            }
        }
        if (addWordList.size() != 0 || deleteWordList.size() != 0) {
            if (changed) {
                savePreferenceRes14();
            }
            return changed;
        }
        return true;
    }

    public int checkUserDictBin(String filePath) {
        int res = XFInputResMgr.nativeUserDicCheck(filePath);
        if (Logger2.isEnabled()) {
            Logger2.warn("GeneralInputResManager", "checkUserDictBin result: " + res);
        }
        return res;
    }

    /**
     * sysDict chooses between the system and user dictionary query. The low 16 bits of result[1]
     * go to the high half of the returned int and the low 16 bits of result[0] to the low half.
     * For example, {3, 2} returns (2 << 16) | 3 = 131075, and a null or one-element result returns
     * 0.
     */
    public int queryWordInfo(String word, boolean b, boolean sysDict) {
        int[] result = null;
        if (sysDict) {
            result = XFInputResMgr.nativeQueryWordInfo(word, b);
        } else {
            result = XFInputResMgr.nativeQueryWordInfoInUserDic(word, b);
        }

        int wordState = 0;
        int wordType = 0;
        if (result != null && result.length > 1) {
            wordState = (0x0000) | (0x0000ffff & result[1]);
            wordType = (0x0000ffff & result[0]);
            wordType = wordState << 16 | wordType;
        }
        return wordType;
    }

    /**
     * Passes when the delegate's check is off or dictType is not the user dictionary path. For the
     * user dictionary, filePath is read when no bytes are given; empty data fails, and so does a
     * negative nativeUserDicCheckMem result. A Throwable during the check is swallowed and counts
     * as a pass.
     */
    public final boolean checkUserDictMem(byte[] fileData, String filePath, String dictType) {
        if (!resDelegate.isUserDictCheckOn()) return true;

        try {
            if (SmartFilePaths.getUserDictPath(context).equals(dictType)) {
                if (fileData == null) {
                    fileData = FileOps.readFileBytes(filePath);
                }
                if (fileData == null || fileData.length == 0) return false;
                return XFInputResMgr.nativeUserDicCheckMem(fileData, fileData.length) < 0 ?
                        false : true;
            }
        } catch (Throwable t) {

        }

        return true;
    }

    /**
     * Replays records of the form boolean isWord, int length, length chars, int count into
     * learnWord or learnCode. A length outside 1 to 7 is the end marker and makes the result true.
     * Reaching end of file first throws EOFException, an IOException, so the result stays false.
     * Once the file exists it is deleted after the replay either way. For example, the record
     * true, 2, 'h', 'i', 5 calls learnWord with hi and 5.
     */
    public boolean loadTempUserDict() {
        if (isModelUnavailable()) {
            return false;
        }
        if (tempUserDictFile == null) {
            return false;
        }
        try {
            File file = new File(tempUserDictFile);
            if (!file.exists()) {
                return false;
            }
        } catch (Throwable t) {
            return false;
        }

        boolean b = false;
        DataInputStream input = null;
        // Eight slots cover every length the guard below accepts, 1 to 7.
        char[] charStr = new char[8];
        try {
            input = new DataInputStream(new FileInputStream(tempUserDictFile));
            while (true) {
                boolean ifWord = input.readBoolean();
                int len = input.readInt();
                if (len > 0 && len < 8) {
                    for (int i = 0; i < len; i++) {
                        charStr[i] = input.readChar();
                    }
                    int count = input.readInt();
                    if (ifWord) {
                        learnWord(String.valueOf(charStr, 0, len), count);
                    } else {
                        learnCode("", String.valueOf(charStr, 0, len), count);
                    }
                } else {
                    b = true;
                    break;
                }
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {

                }
            }
        }
        clearTempUserDictFile();
        return b;
    }

    public final void clearTempUserDictFile() {
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputResManager", "clearTempUserDictFile");
        }
        if (tempUserDictFile != null) {
            File file = new File(tempUserDictFile);
            if (file.exists()) {
                FileOps.deleteRecursively(file);
            }
        }
    }

    /**
     * Returns a new list of the map's values, so later changes to the map do not affect it.
     */
    public Collection<ClassDictHeaderInfo> getClassDictHeaders() {
        if (isModelUnavailable()) {
            return null;
        }
        if (this.classDictMap != null) {
            return new ArrayList<>(this.classDictMap.values());
        }
        return null;
    }

    /**
     * 加载类库的概要信息
     */
    public ClassDictHeaderInfo loadClassDictInfo(String dictFileName, boolean isAssetFile) {
        if (isModelUnavailable()) {
            return null;
        }
        ClassDictHeaderInfo classDictHeaderInfo = loadClassDictCore(dictFileName, isAssetFile,
                false);
        // Only headers whose isLoaded is true are recorded in classDictMap, keyed by dictionary
        // id.
        if (classDictHeaderInfo != null && classDictHeaderInfo.isLoaded() &&
                this.classDictMap != null) {
            classDictMap.put(classDictHeaderInfo.getDictId(), classDictHeaderInfo);
        }
        return classDictHeaderInfo;
    }

    /**
     * Reads header information without loading; the header's state shows whether classDictMap
     * already holds its id.
     */
    public ClassDictHeaderInfo loadClassDictForRead(String dictFileName, boolean isAssetFile) {
        if (isModelUnavailable()) {
            return null;
        }
        return loadClassDictCore(dictFileName, isAssetFile, true);
    }

    /**
     * Assets go through loadClassDictFromModel. Other files are read through the pool buffer:
     * nativeGetClassicInfo only reads the header in read-only mode, and nativeLoadClassicEx also
     * loads the dictionary. A non-positive length or a protobuf or decoding error gives null. A
     * returned header carries the given file name, the asset flag and a state derived from its
     * size.
     */
    public final ClassDictHeaderInfo loadClassDictCore(String dictFileName, boolean isAssetFile, boolean readOnly) {
        ClassDictHeaderInfo classDictHeaderInfo = null;
        if (isModelUnavailable()) {
            return null;
        }

        if (isAssetFile) {
            classDictHeaderInfo = loadClassDictFromModel(dictFileName, readOnly,
                    modelStateProvider.getLanguageModel());
        } else {
            int dataLength = -1;
            byte[] buff = bufferPool.getMaxBuffer();
            if (readOnly) {
                dataLength = XFInputResMgr.nativeGetClassicInfo(dictFileName, buff);
            } else {
                dataLength = XFInputResMgr.nativeLoadClassicEx(dictFileName, buff);
            }
            if (dataLength > 0) {
                try {
                    final BytesMessage protoMessage =
                            MessageNano.mergeFrom(new BytesMessage(),
                                    buff, 0, dataLength);
                    classDictHeaderInfo = new ClassDictHeaderInfo();
                    fillClassDictInfo(protoMessage, classDictHeaderInfo);
                } catch (InvalidProtocolBufferNanoException | UnsupportedEncodingException e) {
                }
            }
        }

        if (classDictHeaderInfo != null) {
            classDictHeaderInfo.trimFields();
            classDictHeaderInfo.setDictPath(dictFileName);
            classDictHeaderInfo.setInAssets(isAssetFile);
            int state;
            // dictSize 0 gives state 17, -1 gives 21, -2 gives 19 and any other non-positive value
            // gives 20. A positive size gives 1, except a read-only header whose id is not in
            // classDictMap, which gets 2. For example, a read-only query for an id not yet loaded
            // returns state 2.
            if (classDictHeaderInfo.getDictSize() <= 0) {
                switch (classDictHeaderInfo.getDictSize()) {
                    case 0:
                        state = 17;
                        break;
                    case -1:
                        state = 21;
                        break;
                    case -2:
                        state = 19;
                        break;
                    default:
                        state = 20;
                        break;
                }
            } else {
                if (readOnly && classDictHeaderInfo.getDictId() != null) {
                    if (classDictMap == null || classDictMap.containsKey(classDictHeaderInfo.
                            getDictId())) {
                        Logger2.info("GeneralInputResManager", "loadClassDict load");
                        state = 1;
                    } else {
                        Logger2.info("GeneralInputResManager", "loadClassDict not load");
                        state = 2;
                    }
                } else {
                    Logger2.info("GeneralInputResManager", "loadClassDict load");
                    state = 1;
                }
            }
            classDictHeaderInfo.setState(state);
        }
        Logger2.info("GeneralInputResManager", "loadClassDict end, readOnly : " + readOnly +
                classDictHeaderInfo);
        return classDictHeaderInfo;
    }

    /**
     * 加载系统内置的类库
     */
    public final ClassDictHeaderInfo loadClassDictFromModel(String dictId,
                                                            boolean readOnly, LanguageModel languageModel) {
        ClassDictHeaderInfo classDictHeaderInfo = null;
        if (isModelUnavailable()) {
            return null;
        }

        int dataLength = -1;
        String srcFile = dictId;
        // dictId may carry a directory prefix: loadAllClassDicts passes dict/<name>, which lands
        // at <files dir>/dict/<name>.
        String dstFile = FileOps.getFilesDirectoryPath(context) + File.separator + srcFile;
        boolean checkOk = FileOps.fileExists(dstFile);
        // The asset is copied the first time it is needed; if the target is missing and the asset
        // cannot be opened or copied, the result is null.
        if (!checkOk) {
            if (dictPathResolver.openAsset(dictId) == null) {
                return null;
            }
            checkOk = FileOps.copyFileFromAssets(context, srcFile, dstFile, false, true);
            if (!checkOk) {
                return null;
            }
        }

        byte[] buff = bufferPool.getMaxBuffer();
        // A name containing poem_associate.jet is not loaded as a class dictionary. Its header is
        // read, and in load mode the file is registered and loaded as slot 11, which
        // unloadClassDict releases for kid 10108.
        if (dictId.contains("poem_associate.jet")) {
            dataLength = XFInputResMgr.nativeGetClassicInfo(dstFile, buff);
            if (!readOnly) {
                XFInputResMgr.nativeResSetPath(getResModelId(languageModel),
                        11, dstFile, 0, 0);
                int[] resources = {11};
                XFInputResMgr.nativeLoadResource(resources, 0);
            }
        } else {
            if (readOnly) {
                dataLength = XFInputResMgr.nativeGetClassicInfo(dstFile, buff);
            } else {
                // get DictInfo and Load
                dataLength = XFInputResMgr.nativeLoadClassicEx(dstFile, buff);
            }
        }
        if (dataLength > 0) {
            try {
                final BytesMessage protoMessage =
                        MessageNano.mergeFrom(new BytesMessage(),
                                buff, 0, dataLength);
                classDictHeaderInfo = new ClassDictHeaderInfo();
                fillClassDictInfo(protoMessage, classDictHeaderInfo);
            } catch (InvalidProtocolBufferNanoException | UnsupportedEncodingException e) {
            }
        }
        return classDictHeaderInfo;
    }

    /**
     * Copies the message's byte fields into the header. All text is decoded as UTF-16LE except the
     * id, which is UTF-8; version is copied as is, and flags becomes the size that
     * loadClassDictCore turns into a state. The UnsupportedEncodingException is caught by callers
     * and treated as a parse failure.
     */
    public final void fillClassDictInfo(BytesMessage protoMessage, ClassDictHeaderInfo classDictHeaderInfo)
            throws UnsupportedEncodingException {
        classDictHeaderInfo.setDictAuthor(new String(protoMessage.data, "UTF-16LE"));
        classDictHeaderInfo.setDictCategory(new String(protoMessage.keyBytes, "UTF-16LE"));
        classDictHeaderInfo.setDictDescription(new String(protoMessage.valueBytes, "UTF-16LE"));
        classDictHeaderInfo.setDictExamples(new String(protoMessage.signature, "UTF-16LE"));
        classDictHeaderInfo.setDictId(new String(protoMessage.iv, "UTF-8"));
        classDictHeaderInfo.setDictName(new String(protoMessage.checksum, "UTF-16LE"));
        classDictHeaderInfo.setDictVersion(protoMessage.version);
        classDictHeaderInfo.setDictSize(protoMessage.flags);
    }

    /**
     * 卸载类库
     */
    public boolean unloadClassDict(int kid, String dictType) {
        if (isModelUnavailable()) {
            return true;
        }
        // An empty dictType returns false. kid 10108 unloads slot 11, the slot
        // loadClassDictFromModel uses for its special file, and then drops the map entry. Other
        // dictionaries are unloaded by id, and a negative native result returns true with the map
        // entry kept.
        if (TextUtils.isEmpty(dictType)) {
            return false;
        }
        if (kid == 10108) {
            int[] resources = {11};
            XFInputResMgr.nativeUnloadResource(resources);
        } else {
            if (XFInputResMgr.nativeUnloadClassic(dictType) < 0) {
                return true;
            }
            if (classDictMap == null) {
                return true;
            }
        }
        classDictMap.remove(dictType);

        return true;
    }

    /**
     * 加载所有内置类库
     */
    public List<ClassDictHeaderInfo> loadAllClassDicts() {
        // Loads each default dictionary from assets under dict/ through loadClassDictInfo, so each
        // loaded one is also recorded in classDictMap, and failures are left out of the list. For
        // an unavailable model every header is null and the list is empty.
        String[] builtinClassicIds = ResourceLoader.DEFAULT_RESOURCE_FILES;
        if (builtinClassicIds == null) {
            return null;
        }
        List<ClassDictHeaderInfo> classDictHeaderInfos = new ArrayList<>();
        String prefixDict = "dict" + File.separator;
        for (String rid : builtinClassicIds) {
            ClassDictHeaderInfo header = loadClassDictInfo(prefixDict + rid, true);
            if (header != null && header.isLoaded()) {
                classDictHeaderInfos.add(header);
            }
        }
        return classDictHeaderInfos;
    }

    /**
     * The countdown is in a finally block, so a task that throws still releases
     * copyResourcesAndWait.
     */
    public static void runAndCountDown(Runnable runnable, CountDownLatch latch) {
        try {
            runnable.run();
        } finally {
            latch.countDown();
        }
    }

    /**
     * Each static runX helper forwards to one private copy method, and buildCopyTasks wraps these
     * helpers in lambdas.
     */
    public static void runCopyPenaltyRes(GeneralInputResManager r) {
        r.copyPenaltyRes();
    }

    public static void runCopySubDictRes(GeneralInputResManager r) {
        r.copySubDictRes();
    }

    public static void runCopyAdditionalRes(GeneralInputResManager r) {
        r.copyAdditionalRes();
    }

    public static void runCopyRes93(GeneralInputResManager r) {
        r.copyRes93();
    }

    public static void runCopyMainDictRes(GeneralInputResManager r) {
        r.copyMainDictRes();
    }

    public static void runCopyPinyinMapRes(GeneralInputResManager r) {
        r.copyPinyinMapRes();
    }

    public static void runCopyRes98(GeneralInputResManager r) {
        r.copyRes98();
    }

    public static void runCopyRes19(GeneralInputResManager r) {
        r.copyRes19();
    }

    public static void runCopyRes17(GeneralInputResManager r) {
        r.copyRes17();
    }

    public static void runCopyRes5(GeneralInputResManager r) {
        r.copyRes5();
    }

    public static void runCopyRes21(GeneralInputResManager r) {
        r.copyRes21();
    }

    public static void runCopyStrokeMapRes(GeneralInputResManager r) {
        r.copyStrokeMapRes();
    }

    public static void runCopyEnglishRes(GeneralInputResManager r) {
        r.copyEnglishRes();
    }

    public static void runCopySymbolsRes(GeneralInputResManager r) {
        r.copySymbolsRes();
    }

    public static void runCopyRes3(GeneralInputResManager r) {
        r.copyRes3();
    }

    public static void runCleanOldDictFiles(GeneralInputResManager r) {
        r.cleanOldDictFiles();
    }

    public static void runCopyRes20(GeneralInputResManager r) {
        r.copyRes20();
    }

    public static void runCopyRes12(GeneralInputResManager r) {
        r.copyRes12();
    }

    /**
     * Forwards to addToTempUserDict, which copies one asset to the given internal path.
     */
    public static void runCopyToPath(GeneralInputResManager r, String from, String to) {
        r.addToTempUserDict(from, to);
    }

    public static void runCopyRes18(GeneralInputResManager r) {
        r.copyRes18();
    }

    public static void runCopyRes16(GeneralInputResManager r) {
        r.copyRes16();
    }

    public static void runCopyRes95(GeneralInputResManager r) {
        r.copyRes95();
    }

    /**
     * Copies an asset to internalPath with copyFileFromAssets; tempUserDictFile is not involved.
     */
    private void addToTempUserDict(String assetsPath, String internalPath) {
        FileOps.copyFileFromAssets(this.context, assetsPath, internalPath, false, true);
    }

    // Dictionary switches the decoder sets whose core ids are not in this program: kept here.
    public boolean dictEnabledType1 = true;
    public boolean dictEnabledType3 = true;
    public boolean dictStatusType3;
    public int dictMask;

    /**
     * Plain setters with no validation and no engine call.
     */
    public void setDictEnabledType1(boolean enabled) { this.dictEnabledType1 = enabled; }
    public void setDictEnabledType3(boolean enabled) { this.dictEnabledType3 = enabled; }
    public void setDictStatusType3(boolean loaded) { this.dictStatusType3 = loaded; }
    public void setDictMask(int mask) { this.dictMask = mask; }

    /** Cloud input is on in the configuration. */
    public boolean isCloudEnabled() {
        return modelStateProvider.cloudEnabled;
    }

    /** The network can take a cloud request now. */
    public boolean isCloudAvailable() {
        // Any network state other than stateNotConnect counts as available.
        return NetworkUtils.getNetworkState(context) != NetworkUtils.NetworkState.stateNotConnect;
    }

    /** Exports the user words to path: importDictFile's export types (11: copy of the user dictionary). */
    public boolean saveUserWords(String path, int saveFlag) {
        // saveFlag goes to importDictFile unchanged, so 12 only saves slot 14, and 4 to 10 import
        // path into the user dictionary.
        return importDictFile(path, saveFlag);
    }

    /** The user association dictionary is the user dictionary's association part (type 0x10). */
    public boolean deleteUserAssociate() {
        return deleteWords(0x10);
    }

    /** Restores the user dictionary from its temporary copy, checking it first. */
    public boolean safeUserFileRecover(String encodeKey, String encodeIV, boolean fourDigit) {
        // The result is loadTempUserDict's: false when the file is absent or has no end marker,
        // true after a complete replay.
        return loadTempUserDict();
    }
}
