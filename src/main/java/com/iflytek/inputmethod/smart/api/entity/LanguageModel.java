/*
 * Holds one language model's dictionary and engine settings as public fields, with matching
 * getters and setters. ModelBuilder.transform fills only the dictionary fields and the invalid
 * flag. Every other field keeps its Java default until it is set separately.
 */
package com.iflytek.inputmethod.smart.api.entity;

public class LanguageModel {
    public int id;
    public String dictName;
    public String dictPath;
    public int dictSize;
    public int method;
    public int engine;
    public int param;
    public String name;
    public String installDir;
    public int[][] layoutParam;
    /**
     * Volatile, so a value written by setResInvalid on one thread is seen by getResInvalid on
     * another without locking. It starts false.
     */
    public volatile boolean mResInvalid = false;

    public String getDictName() {
        return dictName;
    }

    public String getDictPath() {
        return dictPath;
    }

    public int getDictSize() {
        return dictSize;
    }

    public int getEngine() {
        return engine;
    }

    public int getId() {
        return id;
    }

    public String getIntallDir() {
        return installDir;
    }

    public int[][] getLayoutParam() {
        return layoutParam;
    }

    public int getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public int getParam() {
        return param;
    }

    public boolean getResInvalid() {
        return mResInvalid;
    }

    /**
     * Ids 0 and 1 count as default models. Any other id, including a negative one, does not.
     */
    public boolean isDefault() {
        return id == 0 || id == 1;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictPath(String dictPath) {
        this.dictPath = dictPath;
    }

    public void setDictSize(int dictSize) {
        this.dictSize = dictSize;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntallDir(String installDir) {
        this.installDir = installDir;
    }

    public void setLayoutParam(int[][] layoutParam) {
        this.layoutParam = layoutParam;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public void setResInvalid(boolean invalid) {
        mResInvalid = invalid;
    }

    public static class ModelBuilder {
        /**
         * The name argument is stored as dictName, not in the name field, so getName() returns
         * null on the result. Method, engine, param, installDir and layoutParam stay 0 or null.
         * For example, transform(3, p, 1024, false, n) gives id 3, dictPath p, dictSize 1024 and
         * dictName n.
         */
        public static LanguageModel transform(int lid, String path, int dictSize, boolean resInvalid,
                                              String name) {
            LanguageModel languageModel = new LanguageModel();
            languageModel.setId(lid);
            languageModel.setDictName(name);
            languageModel.setDictPath(path);
            languageModel.setDictSize(dictSize);
            languageModel.setResInvalid(resInvalid);

            return languageModel;
        }
    }
}
