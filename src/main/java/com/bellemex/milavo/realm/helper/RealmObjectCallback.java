package com.bellemex.milavo.realm.helper;

import java.util.List;

/**
 * Result of an asynchronous realm write (MilavoRealmBase.updateObjectByIdAsync and the helpers
 * built on it): success gets the object ids the helper wrote, failed the error message. Callers
 * that only handle success may pass a lambda.
 */
public interface RealmObjectCallback {
    void success(List<String> objectIds);

    default void failed(String msg) {
    }
}
