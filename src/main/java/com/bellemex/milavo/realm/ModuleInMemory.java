/*
 * Lists the three model classes that make up the in-memory realm's schema.
 */
package com.bellemex.milavo.realm;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmImage;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
    RmHistory.class, RmDiary.class, RmImage.class
})
public class ModuleInMemory {
}
