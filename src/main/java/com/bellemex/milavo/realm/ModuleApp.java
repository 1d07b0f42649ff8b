/*
 * Lists the eight model classes that this module adds to the persistent realm's schema, together
 * with ModuleServer, as configured in MilavoRealmBaseHelper.
 */
package com.bellemex.milavo.realm;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmMacar;
import com.bellemex.milavo.realm.data.RmNotify;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.realm.data.RmReportHistory;
import com.bellemex.milavo.realm.data.RmSearchKeyword;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.data.RmUser;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
    RmUser.class, RmMacar.class, RmType.class, RmPlace.class, RmDiary.class, RmNotify.class, RmSearchKeyword.class, RmReportHistory.class
})
public class ModuleApp {
}
