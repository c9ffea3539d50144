/*
 * Declares a store of string entries looked up by Key, covering modules, string resources and
 * whole responses, with operations to save, look up, count and clear entries. The two constants
 * name the module cache and the page cache.
 */
package com.cybemex.mobilefirst.core.models;

import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.Set;

public interface CacheRepository {
    String MODULE_REPOSITORY = "ModuleRepositoryCache";
    String PAGE_REPOSITORY = "PageRepositoryCache";

    void saveModule(Key key, String entry);

    String getModule(Key key);

    String findStringResourceByKey(Key key);

    <KeyType extends Key> void save(KeyType key, String entry);

    <KeyType extends Key> void forceSave(KeyType key, String entry);

    <KeyType extends Key> Set<Key> updateResponsesInCache(KeyType key, String removedUrl);

    BaseResponse findByKey(Key key);

    int size();

    void clearAll();

    void clearModule(Key key);

    void removeEntry(String entry);

    void processResponseToCache(SaveToCacheModel saveToCacheModel);
}
